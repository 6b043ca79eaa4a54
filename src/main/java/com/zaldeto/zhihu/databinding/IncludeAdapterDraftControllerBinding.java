/*
 * Declares the data-binding base for a row with two RTextViews, two text views and a bindable
 * DynamicEntity model. The protected constructor fills the view fields, while setModel is left
 * abstract for a concrete subclass to implement. Each static inflate and bind overload passes this
 * layout's resource to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.DynamicEntity;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RTextView;

public abstract class IncludeAdapterDraftControllerBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvDraftEdit;

  @NonNull
  public final TextView tvDraftNum;

  @NonNull
  public final RTextView tvDraftSubmit;

  @NonNull
  public final TextView tvDraftTime;

  /**
   * This field is protected so a subclass's setModel can store into it. getModel returns whatever
   * was last stored, or null until something is stored.
   */
  @Bindable
  protected DynamicEntity mModel;

  protected IncludeAdapterDraftControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView tvDraftEdit, TextView tvDraftNum, RTextView tvDraftSubmit,
      TextView tvDraftTime) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDraftEdit = tvDraftEdit;
    this.tvDraftNum = tvDraftNum;
    this.tvDraftSubmit = tvDraftSubmit;
    this.tvDraftTime = tvDraftTime;
  }

  public abstract void setModel(@Nullable DynamicEntity model);

  @Nullable
  public DynamicEntity getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeAdapterDraftControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdapterDraftControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout and builds the binding for it. attachToRoot
    // follows the usual LayoutInflater rules for root.
    return ViewDataBinding.<IncludeAdapterDraftControllerBinding>inflateInternal(inflater, R.layout.include_adapter_draft_controller, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAdapterDraftControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdapterDraftControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAdapterDraftControllerBinding>inflateInternal(inflater, R.layout.include_adapter_draft_controller, null, false, component);
  }

  public static IncludeAdapterDraftControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAdapterDraftControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (IncludeAdapterDraftControllerBinding)bind(component, view, R.layout.include_adapter_draft_controller);
  }
}
