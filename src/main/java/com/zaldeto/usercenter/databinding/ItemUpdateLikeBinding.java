/*
 * Binds the item_update_like layout, whose root is a single TextView with no named children, so
 * the binding holds only that root. Both inflate overloads end in bind, which checks the root for
 * null and casts it.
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

public final class ItemUpdateLikeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemUpdateLikeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_update_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateLikeBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is rejected here with a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the view passed in is not a TextView.
    return new ItemUpdateLikeBinding((TextView) rootView);
  }
}
