/*
 * Binds a bottom input bar: a LinearLayout holding an REditText for typed text and an RTextView
 * for submitting it. Callers create the bar through inflate, or bind it over a view already in the
 * hierarchy. Either way, bind checks that both children exist and produces a holder with final
 * references to them and to the root.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class BottomCommendEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * This is typed as REditText, so it accepts text entry, unlike the RTextView beside it.
   */
  @NonNull
  public final REditText tvUserCommend;

  private BottomCommendEditBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvSubmit,
      @NonNull REditText tvUserCommend) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvUserCommend = tvUserCommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommendEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommendEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked. A null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.bottom_commend_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommendEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_submit is resolved before tv_user_commend, so when both are absent the message names
    // tv_submit.
    missingId: {
      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_commend;
      REditText tvUserCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException otherwise.
      return new BottomCommendEditBinding((LinearLayout) rootView, tvSubmit, tvUserCommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
