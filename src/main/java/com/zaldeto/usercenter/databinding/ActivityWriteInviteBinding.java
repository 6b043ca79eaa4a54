/*
 * Binds the activity_write_invite layout's four views, including a ClearEditText and a
 * CircleImageView, to final fields under a LinearLayout root. inflate builds the layout and hands
 * it to bind. bind looks up each id in order, throws naming the first absent one, and otherwise
 * returns the instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is filled by bind after a null check and never changes.
 */
public final class ActivityWriteInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edInvitation;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind with all four views present.
   */
  private ActivityWriteInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edInvitation, @NonNull CircleImageView ivCover,
      @NonNull LinearLayout llUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edInvitation = edInvitation;
    this.ivCover = ivCover;
    this.llUser = llUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, the root is added below and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_write_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Any null lookup jumps past the return to the error, leaving later ids unchecked.
    missingId: {
      id = R.id.ed_invitation;
      ClearEditText edInvitation = ViewBindings.findChildViewById(rootView, id);
      if (edInvitation == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWriteInviteBinding((LinearLayout) rootView, edInvitation, ivCover, llUser,
          tvUserName);
    }
    // The name comes from the id still held at the break; if ll_user is absent, the message names
    // it and tv_user_name is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
