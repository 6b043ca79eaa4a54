/*
 * Wraps the activity_phone layout, a LinearLayout root with four id-tagged children, in five final
 * typed fields. inflate builds the tree and passes it to bind, which looks up the children by id
 * in a fixed order and throws naming the first one not found. The fifth field, userAgreement, is
 * the root itself rather than a looked-up child.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout rlOut;

  @NonNull
  public final TextView tvPhone;

  /**
   * Same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final TextView userAgreementTitle;

  @NonNull
  public final ImageView versionArrow;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull RConstraintLayout rlOut,
      @NonNull TextView tvPhone, @NonNull LinearLayout userAgreement,
      @NonNull TextView userAgreementTitle, @NonNull ImageView versionArrow) {
    this.rootView = rootView;
    this.rlOut = rlOut;
    this.tvPhone = tvPhone;
    this.userAgreement = userAgreement;
    this.userAgreementTitle = userAgreementTitle;
    this.versionArrow = versionArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_out;
      RConstraintLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // No lookup and no id update happen here because the root is reused. A root that is not a
      // LinearLayout therefore fails with ClassCastException at this cast, before
      // userAgreementTitle and versionArrow are checked.
      LinearLayout userAgreement = (LinearLayout) rootView;

      id = R.id.userAgreementTitle;
      TextView userAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTitle == null) {
        break missingId;
      }

      id = R.id.versionArrow;
      ImageView versionArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionArrow == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((LinearLayout) rootView, rlOut, tvPhone, userAgreement,
          userAgreementTitle, versionArrow);
    }
    // id holds whichever lookup broke first, e.g. R.id.tv_phone when rl_out was found but tv_phone
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
