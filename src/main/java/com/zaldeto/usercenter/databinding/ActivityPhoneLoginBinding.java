/*
 * Wraps the activity_phone_login layout, a ConstraintLayout root with five id-tagged children, in
 * final typed fields. Both inflate overloads end in bind, which looks up each id in a fixed order.
 * bind then either builds the binding or throws naming the first missing id.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final RTextView login;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvCodeHint;

  /**
   * Private; bind is its only caller and passes the five views in this order, so keep both lists
   * aligned.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText code, @NonNull TextView codeBtn, @NonNull RTextView login,
      @NonNull TextView prompt, @NonNull TextView tvCodeHint) {
    this.rootView = rootView;
    this.code = code;
    this.codeBtn = codeBtn;
    this.login = login;
    this.prompt = prompt;
    this.tvCodeHint = tvCodeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.code;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      ClearEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.login;
      RTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. If login is absent, the block exits with id set
      // to R.id.login, and prompt and tv_code_hint are never searched.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, code, codeBtn, login,
          prompt, tvCodeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
