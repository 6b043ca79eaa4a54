/*
 * Holds typed references to the views of the activity_about layout: a ScrollView root holding an
 * app name, logo, version text and three agreement rows, each with a title. Both inflate overloads
 * build the layout and pass it to bind, which looks up each required child by id in a fixed order
 * and either returns a filled binding or throws naming the first id it could not find.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RImageView logo;

  @NonNull
  public final RConstraintLayout privacyRights;

  @NonNull
  public final TextView privacyRightsTitle;

  @NonNull
  public final RConstraintLayout privateAgreement;

  @NonNull
  public final TextView privateAgreementTitle;

  @NonNull
  public final RConstraintLayout userAgreement;

  @NonNull
  public final TextView userAgreementTitle;

  @NonNull
  public final TextView versionName;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAboutBinding(@NonNull ScrollView rootView, @NonNull TextView appName,
      @NonNull RImageView logo, @NonNull RConstraintLayout privacyRights,
      @NonNull TextView privacyRightsTitle, @NonNull RConstraintLayout privateAgreement,
      @NonNull TextView privateAgreementTitle, @NonNull RConstraintLayout userAgreement,
      @NonNull TextView userAgreementTitle, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appName = appName;
    this.logo = logo;
    this.privacyRights = privacyRights;
    this.privacyRightsTitle = privacyRightsTitle;
    this.privateAgreement = privateAgreement;
    this.privateAgreementTitle = privateAgreementTitle;
    this.userAgreement = userAgreement;
    this.userAgreementTitle = userAgreementTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards; parent is
    // still passed so layout params for the root are built for that container.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both appName and logo are absent,
      // the message names appName.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.logo;
      RImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacyRights;
      RConstraintLayout privacyRights = ViewBindings.findChildViewById(rootView, id);
      if (privacyRights == null) {
        break missingId;
      }

      id = R.id.privacyRightsTitle;
      TextView privacyRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyRightsTitle == null) {
        break missingId;
      }

      id = R.id.privateAgreement;
      RConstraintLayout privateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.privateAgreementTitle;
      TextView privateAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreementTitle == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RConstraintLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementTitle;
      TextView userAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTitle == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when all nine ids
      // were found inside it.
      return new ActivityAboutBinding((ScrollView) rootView, appName, logo, privacyRights,
          privacyRightsTitle, privateAgreement, privateAgreementTitle, userAgreement,
          userAgreementTitle, versionName);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName returns the
    // package:type/name form, e.g. one ending in id/versionName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
