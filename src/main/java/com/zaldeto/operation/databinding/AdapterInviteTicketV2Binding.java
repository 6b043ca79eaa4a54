/*
 * Declares the data-binding surface for the adapter_invite_ticket_v2 layout. It has the same
 * guidelines, text views and InviteCoupon model as adapter_invite_ticket, plus a CornerLabelView.
 * The inflate and bind overloads route through ViewDataBinding helpers with the v2 layout id, and
 * use DataBindingUtil's default component unless one is passed. The view fields are final and set
 * once by the constructor, while the model changes through the abstract setModel.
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

public abstract class AdapterInviteTicketV2Binding extends ViewDataBinding {
  /**
   * CornerLabelView comes from com.zaldeto.core.widget; it is the one view this layout adds beyond
   * adapter_invite_ticket.
   */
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
   * Returned by getModel. A subclass assigns it inside setModel, where the change can also be
   * flagged.
   */
  @Bindable
  protected InviteCoupon mModel;

  /**
   * The CornerLabelView comes first, before the guidelines, so a subclass passing views must
   * follow this order. Fields sharing a type would accept a swapped argument without a compile
   * error.
   */
  protected AdapterInviteTicketV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerLabelView clLabel, Guideline guideline1, Guideline guideline7,
      TextView tvHint, TextView tvRmb2, TextView tvTicketBottom1, TextView tvTicketNum1,
      TextView tvTicketPrice1) {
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
  public static AdapterInviteTicketV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInviteTicketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInviteTicketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing adapter_invite_ticket_v2 rather than adapter_invite_ticket decides which binding
    // class the helper returns, and so whether this cast holds.
    return ViewDataBinding.<AdapterInviteTicketV2Binding>inflateInternal(inflater, R.layout.adapter_invite_ticket_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterInviteTicketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteTicketV2Binding>inflateInternal(inflater, R.layout.adapter_invite_ticket_v2, null, false, component);
  }

  @NonNull
  public static AdapterInviteTicketV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInviteTicketV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout, since the layout id decides the
    // binding class that bind returns.
    return (AdapterInviteTicketV2Binding)bind(component, view, R.layout.adapter_invite_ticket_v2);
  }
}
