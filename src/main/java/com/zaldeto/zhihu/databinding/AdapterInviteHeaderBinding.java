/*
 * Wraps a LinearLayout header layout containing two TextViews, tvAllUser and tvInviteAll, so
 * callers reach them as fields instead of repeating lookups. The inflate overloads create the
 * layout from its resource and hand the root to bind. bind also accepts an existing root, finds
 * both children and throws if either is absent.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class AdapterInviteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final TextView tvInviteAll;

  private AdapterInviteHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllUser,
      @NonNull TextView tvInviteAll) {
    this.rootView = rootView;
    this.tvAllUser = tvAllUser;
    this.tvInviteAll = tvInviteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand only on request, so the
    // one-argument overload returns a detached root. Passing true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.adapter_invite_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both children are missing the error names tv_all_user, the
    // first one checked.
    missingId: {
      id = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      id = R.id.tv_invite_all;
      TextView tvInviteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAll == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterInviteHeaderBinding((LinearLayout) rootView, tvAllUser, tvInviteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
