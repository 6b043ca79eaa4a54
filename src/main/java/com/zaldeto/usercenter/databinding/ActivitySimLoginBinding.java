/*
 * Binds the activity_sim_login layout, which exposes no child views: the binding holds only its
 * FrameLayout root. inflate creates the tree and passes it to bind, which just checks and casts
 * the root.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.usercenter.R;

public final class ActivitySimLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySimLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sim_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimLoginBinding bind(@NonNull View rootView) {
    // Explicit null check because @NonNull is only an annotation; a null argument fails here with
    // message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout; no children are looked
    // up, so nothing else can fail.
    return new ActivitySimLoginBinding((FrameLayout) rootView);
  }
}
