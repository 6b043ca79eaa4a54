/*
 * Binds the activity_change_phone_code layout: a LinearLayout root with a ClearEditText code field
 * and three TextViews for prompt, code hint and tv_obtain. Both inflate overloads create the view
 * tree and pass it to bind, which looks up the four children by id in a fixed order and either
 * builds the binding or throws NullPointerException naming the first missing id.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.usercenter.R;

public final class ActivityChangePhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edCode;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvObtain;

  /**
   * Reached only from bind, once edCode, prompt, tvCodeHint and tvObtain have all been found.
   */
  private ActivityChangePhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edCode, @NonNull TextView prompt, @NonNull TextView tvCodeHint,
      @NonNull TextView tvObtain) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.prompt = prompt;
    this.tvCodeHint = tvCodeHint;
    this.tvObtain = tvObtain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, if asked, happens in the addView below
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is ed_code, prompt, tv_code_hint, tv_obtain; with prompt and tv_obtain both
      // missing the message names prompt.
      id = R.id.ed_code;
      ClearEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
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

      // tv_obtain is an id this layout shares with activity_change_phone; lookups are scoped to
      // this rootView only.
      id = R.id.tv_obtain;
      TextView tvObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvObtain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityChangePhoneCodeBinding((LinearLayout) rootView, edCode, prompt, tvCodeHint,
          tvObtain);
    }
    // id holds the lookup that broke out; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
