/*
 * Holds typed references to the four children of a ConstraintLayout user row: a circular avatar
 * image, an RTextView, and two plain TextViews for a name and a mark. Inflating from the layout
 * resource and binding an existing root both lead to bind, which resolves each child in turn and
 * stops at the first one not found. The resulting object does not change: every field is final and
 * is set only through the private constructor.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterInviteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final RTextView tvInvite;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvUserName;

  private AdapterInviteUserBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the view joins parent solely through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.adapter_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups run in sequence: iv_user_pic, tv_invite, tv_mark, tv_user_name. A null result
    // breaks out at once, leaving id set to the failing one, so the later lookups are skipped.
    missingId: {
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      // The result is cast to the declared local type, so a view with this id that is not an
      // RTextView fails with ClassCastException rather than the missing-view error.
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

      return new AdapterInviteUserBinding((ConstraintLayout) rootView, ivUserPic, tvInvite, tvMark,
          tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
