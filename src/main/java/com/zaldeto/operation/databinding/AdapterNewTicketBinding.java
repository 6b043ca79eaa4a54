/*
 * Exposes the views of the adapter_new_ticket layout, including two guidelines and a corner label,
 * as typed final fields, and holds one bindable InviteCoupon model. An inflate overload builds a
 * new view tree, and bind wraps one already built from this layout. Both pass the layout id to the
 * data binding library. The concrete subclass implements setModel and fills the views, and
 * getModel returns the stored coupon.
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

import com.zaldeto.core.widget.CornerLabelView;
import com.zaldeto.model.response.InviteCoupon;
import com.zaldeto.operation.R;

public abstract class AdapterNewTicketBinding extends ViewDataBinding {
  @NonNull
  public final CornerLabelView clLabel;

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
   * Written only by the subclass's setModel. It is null until a coupon is set.
   */
  @Bindable
  protected InviteCoupon mModel;

  /**
   * Views arrive already cast from the subclass's lookup array and stay fixed for the life of the
   * binding.
   */
  protected AdapterNewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerLabelView clLabel, Guideline guideline1, Guideline guideline7, TextView tvHint,
      TextView tvRmb2, TextView tvTicketBottom1, TextView tvTicketNum1, TextView tvTicketPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLabel = clLabel;
    this.guideline1 = guideline1;
    this.guideline7 = guideline7;
    this.tvHint = tvHint;
    this.tvRmb2 = tvRmb2;
    this.tvTicketBottom1 = tvTicketBottom1;
    this.tvTicketNum1 = tvTicketNum1;
    this.tvTicketPrice1 = tvTicketPrice1;
  }

  public abstract void setModel(@Nullable InviteCoupon model);

  @Nullable
  public InviteCoupon getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewTicketBinding>inflateInternal(inflater, R.layout.adapter_new_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterNewTicketBinding>inflateInternal(inflater, R.layout.adapter_new_ticket, null, false, component);
  }

  public static AdapterNewTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout on the given view to this type.
    return (AdapterNewTicketBinding)bind(component, view, R.layout.adapter_new_ticket);
  }
}
