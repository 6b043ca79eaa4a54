/*
 * Binds the rte_link layout, a LinearLayout root holding two EditTexts for the link text and its
 * URL. Both inflate overloads end in bind, which fills the final fields only when both children
 * are found.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class RteLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText linkText;

  @NonNull
  public final EditText linkURL;

  private RteLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText linkText,
      @NonNull EditText linkURL) {
    this.rootView = rootView;
    this.linkText = linkText;
    this.linkURL = linkURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching is done separately
    // through addView when requested.
    View root = inflater.inflate(R.layout.rte_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RteLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, matching the field names. id is written before each lookup so a
      // failed search reports the right name, for example linkURL when only the URL field is
      // absent.
      id = R.id.linkText;
      EditText linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.linkURL;
      EditText linkURL = ViewBindings.findChildViewById(rootView, id);
      if (linkURL == null) {
        break missingId;
      }

      return new RteLinkBinding((LinearLayout) rootView, linkText, linkURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
