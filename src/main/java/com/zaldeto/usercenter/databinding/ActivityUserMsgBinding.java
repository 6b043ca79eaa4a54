/*
 * Binds the activity_user_msg layout, exposing its LinearLayout root and three invite-related
 * views: a ConstraintLayout, an ImageView and a hint TextView. inflate builds the tree and hands
 * it to bind, which resolves the three children by ID in order and throws a NullPointerException
 * with the resource name of the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

public final class ActivityUserMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView tvInviteHint;

  private ActivityUserMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInvite, @NonNull ImageView ivInvite,
      @NonNull TextView tvInviteHint) {
    this.rootView = rootView;
    this.clInvite = clInvite;
    this.ivInvite = ivInvite;
    this.tvInviteHint = tvInviteHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the parent only shapes layout params; addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If iv_invite is missing, clInvite is found and dropped, id is left at R.id.iv_invite, and
    // tv_invite_hint is never searched.
    missingId: {
      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_hint;
      TextView tvInviteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHint == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityUserMsgBinding((LinearLayout) rootView, clInvite, ivInvite, tvInviteHint);
    }
    // getResourceName maps the id back to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
