/*
 * Binds the four text views of the activity_without_info layout to final fields under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind checks each id in
 * turn, throws naming the first absent one, and otherwise creates the instance that getRoot and
 * the fields expose.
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

import com.zaldeto.usercenter.R;

/**
 * Instances exist only through bind, so all four text fields are non-null.
 */
public final class ActivityWithoutInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithoutAccount;

  @NonNull
  public final TextView tvWithoutPirce;

  @NonNull
  public final TextView tvWithoutStatus;

  @NonNull
  public final TextView tvWithoutTime;

  /**
   * Private; only bind supplies these already-checked views.
   */
  private ActivityWithoutInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWithoutAccount, @NonNull TextView tvWithoutPirce,
      @NonNull TextView tvWithoutStatus, @NonNull TextView tvWithoutTime) {
    this.rootView = rootView;
    this.tvWithoutAccount = tvWithoutAccount;
    this.tvWithoutPirce = tvWithoutPirce;
    this.tvWithoutStatus = tvWithoutStatus;
    this.tvWithoutTime = tvWithoutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_without_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithoutInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks to the error below, skipping any remaining lookups and the return.
    missingId: {
      id = R.id.tv_without_account;
      TextView tvWithoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_without_pirce;
      TextView tvWithoutPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutPirce == null) {
        break missingId;
      }

      id = R.id.tv_without_status;
      TextView tvWithoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_without_time;
      TextView tvWithoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityWithoutInfoBinding((LinearLayout) rootView, tvWithoutAccount,
          tvWithoutPirce, tvWithoutStatus, tvWithoutTime);
    }
    // id holds the first absent view's id; with tv_without_status missing, the message names it
    // and tv_without_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
