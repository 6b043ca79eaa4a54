/*
 * Binds the layout_line_setting layout, whose root is a LinearLayout with no named children, so
 * the binding carries only the root. The inflate overloads inflate the layout detached, attach it
 * on request, and hand the root to bind, which rejects null and casts.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.usercenter.R;

public final class LayoutLineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLineSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below attaches the root, so parent has to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.layout_line_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineSettingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException for any root that is not a LinearLayout.
    return new LayoutLineSettingBinding((LinearLayout) rootView);
  }
}
