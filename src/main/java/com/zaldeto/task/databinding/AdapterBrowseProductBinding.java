/*
 * An abstract data-binding base class for the adapter_browse_product layout, exposing six typed
 * views with no bindable variables. Each factory routes through ViewDataBinding: the inflate
 * overloads call inflateInternal with this layout id, and bind calls the base bind with the view
 * and layout id. The data-binding mapper then returns the concrete instance for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the ones
 * that take an explicit component are reached only through those defaults or by direct callers.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.task.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public abstract class AdapterBrowseProductBinding extends ViewDataBinding {
  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final RTextView tvIsBrowse;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks. The view arguments are stored unchanged in the public fields.
   */
  protected AdapterBrowseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout fvCover, RImageView rvCover, RTextView tvIsBrowse, TextView tvProductName,
      TextView tvProductPrice, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvCover = fvCover;
    this.rvCover = rvCover;
    this.tvIsBrowse = tvIsBrowse;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @NonNull
  public static AdapterBrowseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBrowseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The generic return type and
    // this layout id together decide which binding class comes back.
    return ViewDataBinding.<AdapterBrowseProductBinding>inflateInternal(inflater, R.layout.adapter_browse_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBrowseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBrowseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching, like the one-argument
    // inflate that calls it.
    return ViewDataBinding.<AdapterBrowseProductBinding>inflateInternal(inflater, R.layout.adapter_browse_product, null, false, component);
  }

  public static AdapterBrowseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBrowseProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for adapter_browse_product being a subclass of
    // this class.
    return (AdapterBrowseProductBinding)bind(component, view, R.layout.adapter_browse_product);
  }
}
