/*
 * Binds the include_mine_header layout, a ConstraintLayout root with four Group helpers, two
 * ImageButtons, a CircleImageView and a set of TextViews. It can inflate its own layout, but
 * FragmentUserCenterBinding.bind also calls bind directly on the view it finds under cl_header. In
 * that case the lookups here run inside the parent's bind. bind resolves each id in sequence and
 * either returns a binding with every field set or throws NullPointerException naming the first id
 * not found. ucHeader and rootView end up as the same object.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id. This field holds the
   * helper, not the views it covers.
   */
  @NonNull
  public final Group bpCreation;

  @NonNull
  public final Group bpLike;

  @NonNull
  public final Group btnFans;

  @NonNull
  public final Group btnFollow;

  @NonNull
  public final ImageButton ibService;

  @NonNull
  public final ImageButton ibSetting;

  /**
   * Must be a CircleImageView. Any other view class at iv_header_view makes bind fail with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivHeaderView;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final TextView tvCreationHint;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansHint;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowHint;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNumHint;

  @NonNull
  public final TextView tvMineMain;

  @NonNull
  public final TextView tvUserName;

  /**
   * Same reference as rootView, since bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout ucHeader;

  /**
   * Private; bind passes the root twice, once as rootView and once as ucHeader.
   */
  private IncludeMineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group bpCreation,
      @NonNull Group bpLike, @NonNull Group btnFans, @NonNull Group btnFollow,
      @NonNull ImageButton ibService, @NonNull ImageButton ibSetting,
      @NonNull CircleImageView ivHeaderView, @NonNull TextView tvCreation,
      @NonNull TextView tvCreationHint, @NonNull TextView tvFans, @NonNull TextView tvFansHint,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowHint, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLikeNumHint, @NonNull TextView tvMineMain, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout ucHeader) {
    this.rootView = rootView;
    this.bpCreation = bpCreation;
    this.bpLike = bpLike;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.ibService = ibService;
    this.ibSetting = ibSetting;
    this.ivHeaderView = ivHeaderView;
    this.tvCreation = tvCreation;
    this.tvCreationHint = tvCreationHint;
    this.tvFans = tvFans;
    this.tvFansHint = tvFansHint;
    this.tvFollow = tvFollow;
    this.tvFollowHint = tvFollowHint;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumHint = tvLikeNumHint;
    this.tvMineMain = tvMineMain;
    this.tvUserName = tvUserName;
    this.ucHeader = ucHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the parent binding, passing false keeps the inflated root as the result. Attaching
   * happens below and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static IncludeMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from FragmentUserCenterBinding, rootView is the cl_header view. A failure here
   * therefore names one of this header's ids, not one of the outer layout's.
   */
  @NonNull
  public static IncludeMineHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run from bp_creation through tv_user_name. Each assigns id first, so a break leaves
    // id pointing at the failing view.
    missingId: {
      id = R.id.bp_creation;
      // The four Group lookups come first, so a layout missing both a Group and a TextView reports
      // the Group.
      Group bpCreation = ViewBindings.findChildViewById(rootView, id);
      if (bpCreation == null) {
        break missingId;
      }

      id = R.id.bp_like;
      Group bpLike = ViewBindings.findChildViewById(rootView, id);
      if (bpLike == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      Group btnFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Group btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ib_service;
      ImageButton ibService = ViewBindings.findChildViewById(rootView, id);
      if (ibService == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.iv_header_view;
      CircleImageView ivHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderView == null) {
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

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_hint;
      TextView tvFansHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFansHint == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.tv_mine_main;
      TextView tvMineMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMain == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches the root's children and
      // never matches the root itself. The root is cast instead, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout ucHeader = (ConstraintLayout) rootView;

      return new IncludeMineHeaderBinding((ConstraintLayout) rootView, bpCreation, bpLike, btnFans,
          btnFollow, ibService, ibSetting, ivHeaderView, tvCreation, tvCreationHint, tvFans,
          tvFansHint, tvFollow, tvFollowHint, tvLikeNum, tvLikeNumHint, tvMineMain, tvUserName,
          ucHeader);
    }
    // Example: if tv_like_num is present but tv_like_num_hint is not, id holds
    // R.id.tv_like_num_hint, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
