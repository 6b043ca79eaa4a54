/*
 * Wraps the dialog_layout_loading layout, whose RelativeLayout root is returned both by getRoot()
 * and as rvLayout. bind does no child lookups, so it only checks for null and casts.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.zhihu.R;

public final class DialogLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvLayout;

  private DialogLayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutLoadingBinding bind(@NonNull View rootView) {
    // The root is the only view used, so null is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvLayout is the root itself, not a descendant, so it needs no lookup and cannot be missing.
    RelativeLayout rvLayout = (RelativeLayout) rootView;

    return new DialogLayoutLoadingBinding((RelativeLayout) rootView, rvLayout);
  }
}
