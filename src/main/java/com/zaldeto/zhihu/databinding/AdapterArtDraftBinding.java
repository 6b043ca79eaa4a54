/*
 * Declares the data-binding view holder for a draft list item: seven view references plus the
 * DraftDynamicEntity model that drives them. The class is abstract; setModel is implemented by the
 * concrete binding, which also turns model values into view state. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.adapter_art_draft, and the overloads without a component
 * argument supply DataBindingUtil's default component.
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

import com.zaldeto.model.response.DraftDynamicEntity;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class AdapterArtDraftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ibCheck;

  @NonNull
  public final RLinearLayout rlContent;

  @NonNull
  public final RTextView tvDraftEdit;

  @NonNull
  public final TextView tvDraftNum;

  @NonNull
  public final RTextView tvDraftSubmit;

  @NonNull
  public final TextView tvDraftTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected DraftDynamicEntity mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can watch; the views arrive
   * already looked up.
   */
  protected AdapterArtDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ibCheck, RLinearLayout rlContent, RTextView tvDraftEdit, TextView tvDraftNum,
      RTextView tvDraftSubmit, TextView tvDraftTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCheck = ibCheck;
    this.rlContent = rlContent;
    this.tvDraftEdit = tvDraftEdit;
    this.tvDraftNum = tvDraftNum;
    this.tvDraftSubmit = tvDraftSubmit;
    this.tvDraftTime = tvDraftTime;
    this.tvTitle = tvTitle;
  }

  /**
   * In the concrete binding this schedules a rebind rather than updating views at once.
   */
  public abstract void setModel(@Nullable DraftDynamicEntity model);

  @Nullable
  public DraftDynamicEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterArtDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArtDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for that layout id,
    // attaching to parent only when attachToParent is true.
    return ViewDataBinding.<AdapterArtDraftBinding>inflateInternal(inflater, R.layout.adapter_art_draft, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterArtDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArtDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterArtDraftBinding>inflateInternal(inflater, R.layout.adapter_art_draft, null, false, component);
  }

  @NonNull
  public static AdapterArtDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArtDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_art_draft, since the binding class is
    // chosen from that layout id.
    return (AdapterArtDraftBinding)bind(component, view, R.layout.adapter_art_draft);
  }
}
