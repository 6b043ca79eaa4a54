/*
 * Binds the adapter_detail_invite_user layout: a circular user picture, an invite RTextView, a
 * mark text and a user name. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds the four children in order and throws at the first one missing,
 * naming it by resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class AdapterDetailInviteUserBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final RTextView tvInvite;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvUserName;

  private AdapterDetailInviteUserBinding(@NonNull RConstraintLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull RTextView tvInvite, @NonNull TextView tvMark,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvInvite = tvInvite;
    this.tvMark = tvMark;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the RConstraintLayout root, the view to place in a list item or container.
    return rootView;
  }

  @NonNull
  public static AdapterDetailInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this call returns the layout root; a true attachToParent needs
    // a non-null parent or addView below throws.
    View root = inflater.inflate(R.layout.adapter_detail_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailInviteUserBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which ID was not found.
    int id;
    missingId: {
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      RTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; the root cast fails with
      // ClassCastException if the layout root is another type.
      return new AdapterDetailInviteUserBinding((RConstraintLayout) rootView, ivUserPic, tvInvite,
          tvMark, tvUserName);
    }
    // For a missing tv_mark, getResourceName turns the numeric ID into a package:id/tv_mark style
    // name, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
