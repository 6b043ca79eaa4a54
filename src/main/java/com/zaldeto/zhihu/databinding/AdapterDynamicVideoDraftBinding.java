/*
 * Declares the typed holder for a video-draft row built from R.layout.adapter_dynamic_video_draft,
 * exposing its thirteen views as final fields. Among them are a selection checkbox, a cover image,
 * a play icon and its container, a duration label, draft text and time labels, and edit and submit
 * buttons. The bound DraftDynamicEntity is kept in mModel and written by the subclass's setModel.
 * The inflate and bind factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which create or wrap the
 * layout through the ViewDataBinding helpers.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.DraftDynamicEntity;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class AdapterDynamicVideoDraftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ibCheck;

  @NonNull
  public final RImageView itemCover;

  @NonNull
  public final ImageView itemPlayer;

  @NonNull
  public final FrameLayout itemPlayerContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RLinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvDraftEdit;

  @NonNull
  public final TextView tvDraftNum;

  @NonNull
  public final RTextView tvDraftSubmit;

  @NonNull
  public final TextView tvDraftTime;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final RFrameLayout videoPlayer;

  /**
   * Null until setModel runs, so getModel may return null; the subclass reads it when it pushes
   * values to the views.
   */
  @Bindable
  protected DraftDynamicEntity mModel;

  /**
   * The thirteen view arguments come from the subclass's mapped view array in a fixed order; they
   * are stored once and the fields stay fixed for the binding's life. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected AdapterDynamicVideoDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ibCheck, RImageView itemCover, ImageView itemPlayer,
      FrameLayout itemPlayerContainer, RelativeLayout rlBottom, RLinearLayout rlContent,
      TextView tvContent, RTextView tvDraftEdit, TextView tvDraftNum, RTextView tvDraftSubmit,
      TextView tvDraftTime, TextView tvVideoDuration, RFrameLayout videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCheck = ibCheck;
    this.itemCover = itemCover;
    this.itemPlayer = itemPlayer;
    this.itemPlayerContainer = itemPlayerContainer;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvDraftEdit = tvDraftEdit;
    this.tvDraftNum = tvDraftNum;
    this.tvDraftSubmit = tvDraftSubmit;
    this.tvDraftTime = tvDraftTime;
    this.tvVideoDuration = tvVideoDuration;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setModel(@Nullable DraftDynamicEntity model);

  @Nullable
  public DraftDynamicEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterDynamicVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDynamicVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the video-draft layout and returns its binding, cast to this type;
    // attachToRoot true also adds the row to root.
    return ViewDataBinding.<AdapterDynamicVideoDraftBinding>inflateInternal(inflater, R.layout.adapter_dynamic_video_draft, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDynamicVideoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call and forwarded with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDynamicVideoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row root's layout_* attributes are not turned into layout params.
    return ViewDataBinding.<AdapterDynamicVideoDraftBinding>inflateInternal(inflater, R.layout.adapter_dynamic_video_draft, null, false, component);
  }

  public static AdapterDynamicVideoDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDynamicVideoDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_dynamic_video_draft layout; the generic
    // binding found or created for it is cast to this type.
    return (AdapterDynamicVideoDraftBinding)bind(component, view, R.layout.adapter_dynamic_video_draft);
  }
}
