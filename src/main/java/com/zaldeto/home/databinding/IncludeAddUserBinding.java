/*
 * Wraps the include_add_user layout, whose root is an RRelativeLayout, in a ViewBinding holder.
 * Both inflate overloads build the view tree and pass its root to bind, which checks it for null
 * and casts it; no child views are looked up, so getRoot is the only way to reach the inflated
 * views.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RRelativeLayout;

@SuppressWarnings("unused")
public final class IncludeAddUserBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  private IncludeAddUserBinding(@NonNull RRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root rather than the
    // parent; the parent only supplies layout parameters, and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.include_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an RRelativeLayout, for example the
    // root of a different layout.
    return new IncludeAddUserBinding((RRelativeLayout) rootView);
  }
}
