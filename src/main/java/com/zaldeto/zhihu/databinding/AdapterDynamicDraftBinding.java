/*
 * Declares the typed holder for one draft-list row built from R.layout.adapter_dynamic_draft. It
 * exposes the row's eight views as final fields and keeps the bound DraftDynamicEntity in mModel.
 * The subclass supplies the views through the protected constructor and implements setModel, which
 * stores the model and schedules a rebind. The inflate and bind factories either create the layout
 * or wrap an existing root. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that takes one.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.core.widget.nine.BGANinePhotoLayout;
import com.zaldeto.model.response.DraftDynamicEntity;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class AdapterDynamicDraftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ibCheck;

  @NonNull
  public final BGANinePhotoLayout ivSingPic;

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

  /**
   * Assigned by the subclass's setModel and read by its bindings; it stays null until a model is
   * set, so getModel can return null.
   */
  @Bindable
  protected DraftDynamicEntity mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already looked up from the inflated layout and are stored once, so these fields never
   * change after construction.
   */
  protected AdapterDynamicDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ibCheck, BGANinePhotoLayout ivSingPic, RLinearLayout rlContent, TextView tvContent,
      RTextView tvDraftEdit, TextView tvDraftNum, RTextView tvDraftSubmit, TextView tvDraftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCheck = ibCheck;
    this.ivSingPic = ivSingPic;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvDraftEdit = tvDraftEdit;
    this.tvDraftNum = tvDraftNum;
    this.tvDraftSubmit = tvDraftSubmit;
    this.tvDraftTime = tvDraftTime;
  }

  public abstract void setModel(@Nullable DraftDynamicEntity model);

  @Nullable
  public DraftDynamicEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterDynamicDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDynamicDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the draft-row layout and returns the binding created for it, cast
    // to this type; attachToRoot true also adds the row to root.
    return ViewDataBinding.<AdapterDynamicDraftBinding>inflateInternal(inflater, R.layout.adapter_dynamic_draft, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDynamicDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDynamicDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout_* attributes on the row root, because there
    // is no parent to turn them into layout params.
    return ViewDataBinding.<AdapterDynamicDraftBinding>inflateInternal(inflater, R.layout.adapter_dynamic_draft, null, false, component);
  }

  public static AdapterDynamicDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDynamicDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_dynamic_draft layout; the generic binding
    // returned for it is cast to this type.
    return (AdapterDynamicDraftBinding)bind(component, view, R.layout.adapter_dynamic_draft);
  }
}
