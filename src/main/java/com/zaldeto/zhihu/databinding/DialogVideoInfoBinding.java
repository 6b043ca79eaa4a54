/*
 * Abstract data-binding class for the dialog_video_info layout. It exposes the avatar, the user
 * info containers, the collapse and content text views, the follow button and the nickname, plus a
 * bindable DynamicDetailEntity model. Instances come from ViewDataBinding.inflateInternal or bind
 * with the layout ID, and the non-deprecated overloads supply DataBindingUtil's default component.
 * A concrete subclass implements setModel, while getModel reads mModel directly.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.DynamicDetailEntity;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llUgcInfo;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvCollapsed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected DynamicDetailEntity mModel;

  /**
   * The child views arrive already resolved. The binding component, root and local field count go
   * to ViewDataBinding.
   */
  protected DialogVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llUgcInfo,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvCollapsed,
      @NonNull TextView tvContent, @NonNull RTextView tvFollow, @NonNull TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llUgcInfo = llUgcInfo;
    this.rlUserInfo = rlUserInfo;
    this.tvCollapsed = tvCollapsed;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
  }

  /**
   * Abstract here, so how the model reaches mModel and the views depends on the concrete subclass.
   */
  public abstract void setModel(@Nullable DynamicDetailEntity model);

  @Nullable
  public DynamicDetailEntity getModel() {
    return mModel;
  }

  @NonNull
  public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, then the call shares the same inflateInternal path
    // as the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_video_info and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogVideoInfoBinding>inflateInternal(inflater, R.layout.dialog_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<DialogVideoInfoBinding>inflateInternal(inflater, R.layout.dialog_video_info, null, false, component);
  }

  public static DialogVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the dialog_video_info layout ID, and the result is cast to
    // this abstract type.
    return (DialogVideoInfoBinding)bind(component, view, R.layout.dialog_video_info);
  }
}
