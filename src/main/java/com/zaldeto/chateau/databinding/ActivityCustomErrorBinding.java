/*
 * Wraps the activity_custom_error layout so callers reach its reset button and error text through
 * typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which checks
 * that both children exist and casts the root to LinearLayout before building the immutable
 * holder.
 */
package com.zaldeto.chateau.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.chateau.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityCustomErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnReset;

  @NonNull
  public final TextView tvError;

  private ActivityCustomErrorBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnReset,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params generated by any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation, and attaching is done
    // separately below. A true flag therefore needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_custom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_reset;
      RTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityCustomErrorBinding((LinearLayout) rootView, btnReset, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
