/*
 * Inflates the adapter_item_list_ticket layout, or attaches to an already inflated one, and
 * returns it typed as this abstract binding. Every non-deprecated overload forwards to a
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so the layout id appears only in
 * those twins. The library builds the concrete subclass, and this class only casts it.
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
 * Data binding for R.layout.adapter_item_list_ticket. The layout declares no variables and no views with an id, so
 * the binding holds only its root.
 */
public abstract class AdapterItemListTicketBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base class tracks; the concrete subclass
   * passes 0 because nothing is bound.
   */
  protected AdapterItemListTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, so the returned
    // binding already owns the new view tree.
    return ViewDataBinding.<AdapterItemListTicketBinding>inflateInternal(inflater, R.layout.adapter_item_list_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemListTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params; the caller must add it to a
    // container.
    return ViewDataBinding.<AdapterItemListTicketBinding>inflateInternal(inflater, R.layout.adapter_item_list_ticket, null, false, component);
  }

  public static AdapterItemListTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemListTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_item_list_ticket layout.
    return (AdapterItemListTicketBinding)bind(component, view, R.layout.adapter_item_list_ticket);
  }
}
