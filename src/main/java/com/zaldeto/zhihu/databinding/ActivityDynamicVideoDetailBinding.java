/*
 * Declares the typed view fields and the bindable model for the activity_dynamic_video_detail
 * layout, plus static factories that inflate or bind that layout through the data-binding runtime.
 * The class is abstract: inflateInternal and bind hand back a concrete subclass, which implements
 * setModel and pushes the model's values into the views. mModel holds the current
 * DynamicDetailEntity, and getModel reads it back.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.model.response.DynamicDetailEntity;
import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.ui.video.expandable.ExpandableTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDynamicVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibFull;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RImageView ivProductImg;

  @NonNull
  public final RTextView ivProductPrice;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llUgcInfo;

  @NonNull
  public final RLinearLayout rlCommend;

  @NonNull
  public final RLinearLayout rlProduct;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAnswerCollect;

  @NonNull
  public final TextView tvAnswerCommend;

  @NonNull
  public final TextView tvAnswerLike;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final FrameLayout videoPlayer;

  /**
   * Written by the subclass's setModel and read by getModel. It may be null, in which case the
   * bound views receive null values.
   */
  @Bindable
  protected DynamicDetailEntity mModel;

  /**
   * Subclasses pass in views they have already resolved. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActivityDynamicVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibFull, CircleImageView ivAvatar, RImageView ivProductImg,
      RTextView ivProductPrice, LinearLayout llInfo, LinearLayout llUgcInfo,
      RLinearLayout rlCommend, RLinearLayout rlProduct, RelativeLayout rlUserInfo,
      RecyclerView rvTopic, TextView tvAnswerCollect, TextView tvAnswerCommend,
      TextView tvAnswerLike, ExpandableTextView tvContent, RTextView tvFollow, TextView tvNickName,
      TextView tvUserAddress, FrameLayout videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFull = ibFull;
    this.ivAvatar = ivAvatar;
    this.ivProductImg = ivProductImg;
    this.ivProductPrice = ivProductPrice;
    this.llInfo = llInfo;
    this.llUgcInfo = llUgcInfo;
    this.rlCommend = rlCommend;
    this.rlProduct = rlProduct;
    this.rlUserInfo = rlUserInfo;
    this.rvTopic = rvTopic;
    this.tvAnswerCollect = tvAnswerCollect;
    this.tvAnswerCommend = tvAnswerCommend;
    this.tvAnswerLike = tvAnswerLike;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
    this.tvUserAddress = tvUserAddress;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and scheduling a rebind.
   */
  public abstract void setModel(@Nullable DynamicDetailEntity model);

  @Nullable
  public DynamicDetailEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityDynamicVideoDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityDynamicVideoDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_video_detail, null, false, component);
  }

  public static ActivityDynamicVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime choose the binding that matches the view. The cast assumes
    // the view was inflated from this layout.
    return (ActivityDynamicVideoDetailBinding)bind(component, view, R.layout.activity_dynamic_video_detail);
  }
}
