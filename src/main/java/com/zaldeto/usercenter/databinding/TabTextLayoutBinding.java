/*
 * Binds the tab_text_layout layout, whose root is a TextView. The root is exposed twice: once
 * through getRoot and once as the tvCustom field. Both inflate overloads end in bind, which
 * rejects null and casts the single view. No child lookup takes place.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.usercenter.R;

public final class TabTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvCustom refers to the same TextView object as the root, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final TextView tvCustom;

  private TabTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvCustom) {
    this.rootView = rootView;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as tvCustom directly rather than searched for by id. This cast throws
    // ClassCastException if the view passed in is not a TextView.
    TextView tvCustom = (TextView) rootView;

    return new TabTextLayoutBinding((TextView) rootView, tvCustom);
  }
}
