/*
 * Declares typed fields for the views of the adapter_item_hro_product layout and holds a bindable
 * InvitePresent model, leaving setModel to a subclass. The static inflate methods build the layout
 * and its binding from a LayoutInflater, and bind wraps a view that was already inflated. The
 * overloads that take no component pass the default one from DataBindingUtil.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.InvitePresent;
import com.zaldeto.operation.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

/**
 * Typed access to the views of adapter_item_hro_product. The seven view fields are final and
 * are set once, in the constructor.
 */
public abstract class AdapterItemHroProductBinding extends ViewDataBinding {
  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageView rgGift1;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Holds the model last stored by the subclass; it is null until one is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected InvitePresent mModel;

  /**
   * The subclass passes the views in this order. _localFieldCount is the number of observable
   * fields the base class tracks for change callbacks.
   */
  protected AdapterItemHroProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout fvCover, ImageView rgGift1, RImageView rvCover, TextView tvOldPrice,
      TextView tvProductName, TextView tvProductPrice, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvCover = fvCover;
    this.rgGift1 = rgGift1;
    this.rvCover = rvCover;
    this.tvOldPrice = tvOldPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  /**
   * Declared here so that callers can set the model without knowing the concrete binding class.
   */
  public abstract void setModel(@Nullable InvitePresent model);

  @Nullable
  public InvitePresent getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemHroProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHroProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adds it to root only when attachToRoot is true, and returns
    // the binding for the new view.
    return ViewDataBinding.<AdapterItemHroProductBinding>inflateInternal(inflater, R.layout.adapter_item_hro_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemHroProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHroProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a layout itself.
    return ViewDataBinding.<AdapterItemHroProductBinding>inflateInternal(inflater, R.layout.adapter_item_hro_product, null, false, component);
  }

  public static AdapterItemHroProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemHroProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_item_hro_product layout.
    return (AdapterItemHroProductBinding)bind(component, view, R.layout.adapter_item_hro_product);
  }
}
