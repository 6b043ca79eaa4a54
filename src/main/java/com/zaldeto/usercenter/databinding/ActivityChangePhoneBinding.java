/*
 * Binds the activity_change_phone layout, a LinearLayout root with a ClearEditText phone field and
 * two TextViews, tv_obtain and tv_phone_area. inflate creates the views and bind resolves each
 * child by id in a fixed order, returning the binding or throwing a NullPointerException that
 * names the first id not found.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvPhoneArea;

  /**
   * Private: bind is the only path, and it calls this only after all three views are found.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText phone,
      @NonNull TextView tvObtain, @NonNull TextView tvPhoneArea) {
    this.rootView = rootView;
    this.phone = phone;
    this.tvObtain = tvObtain;
    this.tvPhoneArea = tvPhoneArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run phone, tv_obtain, tv_phone_area; if phone and tv_phone_area are both absent,
      // the error names phone.
      id = R.id.phone;
      ClearEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_obtain;
      TextView tvObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvObtain == null) {
        break missingId;
      }

      id = R.id.tv_phone_area;
      TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another type, even if all
      // three children exist.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, phone, tvObtain, tvPhoneArea);
    }
    // Only reached by a break, so id is the lookup that failed, turned into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
