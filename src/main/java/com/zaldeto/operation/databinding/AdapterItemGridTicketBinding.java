/*
 * Gives typed entry points to the adapter_item_grid_ticket layout. Each overload without a
 * component argument passes DataBindingUtil's default component on to its deprecated twin. Those
 * twins hand the layout id to ViewDataBinding, which does the inflating or binding.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.operation.R;

/**
 * Data binding for R.layout.adapter_item_grid_ticket. The layout declares no variables and no views with an id, so
 * the binding holds only its root.
 */
public abstract class AdapterItemGridTicketBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields to watch; the only subclass shown passes
   * 0.
   */
  protected AdapterItemGridTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemGridTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemGridTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<AdapterItemGridTicketBinding>inflateInternal(inflater, R.layout.adapter_item_grid_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemGridTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemGridTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached anywhere, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<AdapterItemGridTicketBinding>inflateInternal(inflater, R.layout.adapter_item_grid_ticket, null, false, component);
  }

  public static AdapterItemGridTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemGridTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_item_grid_ticket layout.
    return (AdapterItemGridTicketBinding)bind(component, view, R.layout.adapter_item_grid_ticket);
  }
}
