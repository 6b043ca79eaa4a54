/*
 * Declares the data-binding surface for the adapter_hot_address layout: one TextView reference and
 * a String model that a subclass pushes into that view. Each inflate and bind overload delegates
 * to a ViewDataBinding helper with this layout id, and the shorter overloads supply
 * DataBindingUtil's default component. setModel is abstract so the subclass can record the change
 * in its own state before notifying observers.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.operation.R;

public abstract class AdapterHotAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * The subclass writes this in setModel, which also flags the change and requests a rebind.
   * Assigning it directly would skip both steps.
   */
  @Bindable
  protected String mModel;

  protected AdapterHotAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterHotAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHotAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHotAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is handed straight to inflation here.
    return ViewDataBinding.<AdapterHotAddressBinding>inflateInternal(inflater, R.layout.adapter_hot_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterHotAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHotAddressBinding>inflateInternal(inflater, R.layout.adapter_hot_address, null, false, component);
  }

  @NonNull
  public static AdapterHotAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHotAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_hot_address inflated through data binding. The layout id
    // selects the binding class that is cast here, so a view from another layout makes the cast
    // fail.
    return (AdapterHotAddressBinding)bind(component, view, R.layout.adapter_hot_address);
  }
}
