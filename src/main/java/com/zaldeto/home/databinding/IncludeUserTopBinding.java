/*
 * Binds the include_user_top layout, a ConstraintLayout profile header, to one holder that exposes
 * twenty child views plus the root. Either inflate overload produces the view tree and hands its
 * root to bind, which resolves the children by id one after another and builds the holder only if
 * every lookup succeeds. The root is exposed twice, through getRoot and the public userHeader
 * field, and both refer to the same ConstraintLayout. Callers then reach the avatar, text fields,
 * groups and buttons directly through final fields instead of repeated findViewById calls, and the
 * holder never changes after construction.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class IncludeUserTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four bp fields are ConstraintLayout Group helpers; changing a Group's visibility changes
   * the visibility of every view it references, so one call can show or hide a whole cluster of
   * views at once.
   */
  @NonNull
  public final Group bpEarnings;

  @NonNull
  public final Group bpFans;

  @NonNull
  public final Group bpFollow;

  @NonNull
  public final Group bpLike;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final TextView tvCreationHint;

  @NonNull
  public final TextView tvEarningNum;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final RTextView tvEditInfo;

  @NonNull
  public final TextView tvFansHint;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowHint;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNumHint;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the same object as rootView because bind assigns the cast root to both, so any change
   * made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout userHeader;

  /**
   * The constructor is private, so bind is the only way to obtain a holder; that keeps the NonNull
   * guarantee on each field, since bind passes only views it has already checked against null.
   */
  private IncludeUserTopBinding(@NonNull ConstraintLayout rootView, @NonNull Group bpEarnings,
      @NonNull Group bpFans, @NonNull Group bpFollow, @NonNull Group bpLike,
      @NonNull RTextView btnFollow, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull TextView tvCity, @NonNull TextView tvCreation, @NonNull TextView tvCreationHint,
      @NonNull TextView tvEarningNum, @NonNull RTextView tvEdit, @NonNull RTextView tvEditInfo,
      @NonNull TextView tvFansHint, @NonNull TextView tvFansNum, @NonNull TextView tvFollowHint,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLikeNumHint, @NonNull TextView tvUserIntro,
      @NonNull TextView tvUserName, @NonNull ConstraintLayout userHeader) {
    this.rootView = rootView;
    this.bpEarnings = bpEarnings;
    this.bpFans = bpFans;
    this.bpFollow = bpFollow;
    this.bpLike = bpLike;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvCity = tvCity;
    this.tvCreation = tvCreation;
    this.tvCreationHint = tvCreationHint;
    this.tvEarningNum = tvEarningNum;
    this.tvEdit = tvEdit;
    this.tvEditInfo = tvEditInfo;
    this.tvFansHint = tvFansHint;
    this.tvFansNum = tvFansNum;
    this.tvFollowHint = tvFollowHint;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumHint = tvLikeNumHint;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a holder whose root is not in any view tree; the caller must attach getRoot, and the
    // root's own layout attributes have no parent to produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root itself, which the cast in
    // bind relies on; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.include_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: with both
      // bp_fans and tv_city absent, the message names bp_fans because it is checked first and the
      // later lookups never run.
      id = R.id.bp_earnings;
      Group bpEarnings = ViewBindings.findChildViewById(rootView, id);
      if (bpEarnings == null) {
        break missingId;
      }

      id = R.id.bp_fans;
      Group bpFans = ViewBindings.findChildViewById(rootView, id);
      if (bpFans == null) {
        break missingId;
      }

      id = R.id.bp_follow;
      Group bpFollow = ViewBindings.findChildViewById(rootView, id);
      if (bpFollow == null) {
        break missingId;
      }

      id = R.id.bp_like;
      Group bpLike = ViewBindings.findChildViewById(rootView, id);
      if (bpLike == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      RTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The declared type must match the view in the layout; findChildViewById is generic, so a
      // mismatch shows up as a ClassCastException at this assignment rather than as a null result.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_creation;
      TextView tvCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvCreation == null) {
        break missingId;
      }

      id = R.id.tv_creation_hint;
      TextView tvCreationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationHint == null) {
        break missingId;
      }

      id = R.id.tv_earning_num;
      TextView tvEarningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningNum == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      RTextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_hint;
      TextView tvFansHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFansHint == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_hint;
      TextView tvFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowHint == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num_hint;
      TextView tvLikeNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumHint == null) {
        break missingId;
      }

      id = R.id.tv_user_intro;
      TextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among the root's descendants; this step therefore cannot fail, and userHeader ends up
      // identical to the value getRoot returns.
      ConstraintLayout userHeader = (ConstraintLayout) rootView;

      return new IncludeUserTopBinding((ConstraintLayout) rootView, bpEarnings, bpFans, bpFollow,
          bpLike, btnFollow, ivAvatar, ivBack, tvCity, tvCreation, tvCreationHint, tvEarningNum,
          tvEdit, tvEditInfo, tvFansHint, tvFansNum, tvFollowHint, tvLikeNum, tvLikeNumHint,
          tvUserIntro, tvUserName, userHeader);
    }
    // Only reached via a break, when id still holds the id of the lookup that returned null;
    // getResourceName converts it to a name such as one ending in id/tv_city, so the exception
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
