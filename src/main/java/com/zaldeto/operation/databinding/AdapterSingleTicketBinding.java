/*
 * Holds typed references to the views of the adapter_single_ticket layout and to the InviteCoupon
 * model variable, and creates them by inflating that layout or by binding a view already inflated
 * from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, and uses the default binding component when the caller gives none. The concrete
 * subclass builds the view list and writes coupon values into the text views.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.InviteCoupon;
import com.zaldeto.operation.R;

/**
 * Data binding for R.layout.adapter_single_ticket. It binds one InviteCoupon, model, and a
 * subclass fills the ticket texts from it.
 */
public abstract class AdapterSingleTicketBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRmb2;

  @NonNull
  public final TextView tvTicketBottom1;

  @NonNull
  public final TextView tvTicketNum1;

  @NonNull
  public final TextView tvTicketPrice1;

  /**
   * Read by getModel and by the subclass when it rebinds. The subclass's setModel assigns it
   * together with a dirty bit, so the change is picked up on the next bind.
   */
  @Bindable
  protected InviteCoupon mModel;

  /**
   * Called by the subclass with views already pulled out of the inflated hierarchy. The count
   * tells the base class how many observable local fields it tracks.
   */
  protected AdapterSingleTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline7, TextView tvHint, TextView tvRmb2,
      TextView tvTicketBottom1, TextView tvTicketNum1, TextView tvTicketPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline7 = guideline7;
    this.tvHint = tvHint;
    this.tvRmb2 = tvRmb2;
    this.tvTicketBottom1 = tvTicketBottom1;
    this.tvTicketNum1 = tvTicketNum1;
    this.tvTicketPrice1 = tvTicketPrice1;
  }

  /**
   * Abstract so the subclass can store the model, mark it dirty and schedule a rebind. A null
   * model still rebinds, with the texts set from null values.
   */
  public abstract void setModel(@Nullable InviteCoupon model);

  @Nullable
  public InviteCoupon getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSingleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is built for R.layout.adapter_single_ticket, whatever root is passed.
    return ViewDataBinding.<AdapterSingleTicketBinding>inflateInternal(inflater, R.layout.adapter_single_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSingleTicketBinding>inflateInternal(inflater, R.layout.adapter_single_ticket, null, false, component);
  }

  /**
   * Only valid for a view inflated from adapter_single_ticket, because the tag on that view
   * selects the binding class.
   */
  @NonNull
  public static AdapterSingleTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSingleTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.adapter_single_ticket.
    return (AdapterSingleTicketBinding)bind(component, view, R.layout.adapter_single_ticket);
  }
}
