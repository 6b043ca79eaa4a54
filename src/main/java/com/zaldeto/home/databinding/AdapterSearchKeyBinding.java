/*
 * Wraps the adapter_search_key layout, whose root RTextView is the only view it exposes. The
 * inflate overloads inflate the layout and pass the root to bind, which checks it for null and
 * casts it.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterSearchKeyBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private AdapterSearchKeyBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_key, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchKeyBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an RTextView.
    return new AdapterSearchKeyBinding((RTextView) rootView);
  }
}
