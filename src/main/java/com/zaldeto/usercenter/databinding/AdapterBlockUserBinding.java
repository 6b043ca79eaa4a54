/*
 * Data-binding base for the adapter_block_user layout. It exposes the leftMenu text view and a
 * bindable BlockUserEntity model. The inflate overloads and bind go through ViewDataBinding using
 * that layout id, and the variants without a component use DataBindingUtil's default component.
 * setModel is abstract, so writing mModel is left to a concrete subclass.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.BlockUserEntity;
import com.zaldeto.usercenter.R;

public abstract class AdapterBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftMenu;

  @Bindable
  protected BlockUserEntity mModel;

  protected AdapterBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenu = leftMenu;
  }

  public abstract void setModel(@Nullable BlockUserEntity item);

  @Nullable
  public BlockUserEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_block_user with the given root and attach flag and returns
    // its binding.
    return ViewDataBinding.<AdapterBlockUserBinding>inflateInternal(inflater, R.layout.adapter_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<AdapterBlockUserBinding>inflateInternal(inflater, R.layout.adapter_block_user, null, false, component);
  }

  public static AdapterBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding resolved for adapter_block_user to be this type.
    return (AdapterBlockUserBinding)bind(component, view, R.layout.adapter_block_user);
  }
}
