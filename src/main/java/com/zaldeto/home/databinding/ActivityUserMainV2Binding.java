/*
 * Gives typed access to the views of the activity_user_main_v2 layout, whose root must be a
 * CoordinatorLayout. An instance comes either from inflate, which inflates the layout and hands
 * its root to bind, or from bind directly on a root inflated elsewhere. bind looks up 35 child ids
 * in a fixed order and builds the binding only when every one resolves. The first id that does not
 * resolve ends the search and is reported by resource name in a NullPointerException. Every field
 * is final and set once by the private constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldeto.core.widget.behevior.VMHeaderLayout;
import com.zaldeto.home.R;
import com.zaldeto.home.widget.TopBarLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding with a narrower getRoot return type, so callers get the root as a
 * CoordinatorLayout without casting.
 */
public final class ActivityUserMainV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to CoordinatorLayout when it
   * constructs the binding, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * First of four ConstraintLayout Group references, together with bpFans, bpFollow and bpLike; a
   * Group applies its visibility to every view it references, so hiding one hides those views
   * without a wrapping container.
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
  public final TopBarLayout clTopBar;

  @NonNull
  public final FrameLayout commonTopLL;

  /**
   * Held as a plain View, so bind accepts any view class under the commonTopSpace id; the same
   * holds for tabTopSpaceView and vBg.
   */
  @NonNull
  public final View commonTopSpace;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final VMHeaderLayout mineHeaderLayout;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final View tabTopSpaceView;

  /**
   * Typed AppCompatTextView, unlike the plain TextView fields around it, so the view under tv_city
   * must be an AppCompatTextView or a subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCity;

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
  public final RTextView tvTopBarColl;

  @NonNull
  public final TextView tvTopBarName;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userHeader;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind, called directly or through inflate, is the only way to construct one, and it
   * passes a non-null view for every parameter; the parameters are positional and the call at the
   * end of bind must list them in this same order.
   */
  private ActivityUserMainV2Binding(@NonNull CoordinatorLayout rootView, @NonNull Group bpEarnings,
      @NonNull Group bpFans, @NonNull Group bpFollow, @NonNull Group bpLike,
      @NonNull RTextView btnFollow, @NonNull TopBarLayout clTopBar,
      @NonNull FrameLayout commonTopLL, @NonNull View commonTopSpace,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivFace, @NonNull LinearLayout llContent, @NonNull LinearLayout llUserInfo,
      @NonNull VMHeaderLayout mineHeaderLayout, @NonNull SlidingTabLayout stl,
      @NonNull View tabTopSpaceView, @NonNull AppCompatTextView tvCity, @NonNull TextView tvCreation,
      @NonNull TextView tvCreationHint, @NonNull TextView tvEarningNum, @NonNull RTextView tvEdit,
      @NonNull RTextView tvEditInfo, @NonNull TextView tvFansHint, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowHint, @NonNull TextView tvLikeNum, @NonNull TextView tvLikeNumHint,
      @NonNull RTextView tvTopBarColl, @NonNull TextView tvTopBarName,
      @NonNull TextView tvUserIntro, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout userHeader, @NonNull View vBg, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bpEarnings = bpEarnings;
    this.bpFans = bpFans;
    this.bpFollow = bpFollow;
    this.bpLike = bpLike;
    this.btnFollow = btnFollow;
    this.clTopBar = clTopBar;
    this.commonTopLL = commonTopLL;
    this.commonTopSpace = commonTopSpace;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivFace = ivFace;
    this.llContent = llContent;
    this.llUserInfo = llUserInfo;
    this.mineHeaderLayout = mineHeaderLayout;
    this.stl = stl;
    this.tabTopSpaceView = tabTopSpaceView;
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
    this.tvTopBarColl = tvTopBarColl;
    this.tvTopBarName = tvTopBarName;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
    this.userHeader = userHeader;
    this.vBg = vBg;
    this.vp = vp;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams; use the three-argument form with a parent when those attributes matter.
   */
  @NonNull
  public static ActivityUserMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attach is always false
    // here because inflate with true would return the parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_user_main_v2, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a child id is missing the exception
    // leaves the half-bound root inside parent.
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing id, it throws ClassCastException when a found
   * child's class does not match its field or the root is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityUserMainV2Binding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that after a break it still holds the id that was not
    // found.
    int id;
    // Labeled block used as a forward jump: any break skips the construction and lands on the
    // single error path below the block.
    missingId: {
      id = R.id.bp_earnings;
      // findChildViewById is generic, so the Group type comes from this assignment; it returns
      // null when no view under the root has the id.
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

      id = R.id.cl_top_bar;
      TopBarLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.commonTopLL;
      FrameLayout commonTopLL = ViewBindings.findChildViewById(rootView, id);
      if (commonTopLL == null) {
        break missingId;
      }

      id = R.id.commonTopSpace;
      View commonTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (commonTopSpace == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.mineHeaderLayout;
      VMHeaderLayout mineHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderLayout == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tabTopSpaceView;
      View tabTopSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (tabTopSpaceView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_top_bar_coll;
      RTextView tvTopBarColl = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarColl == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_name;
      TextView tvTopBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarName == null) {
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

      id = R.id.user_header;
      ConstraintLayout userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all 35 lookups returned non-null, so every constructor argument is
      // non-null.
      return new ActivityUserMainV2Binding((CoordinatorLayout) rootView, bpEarnings, bpFans,
          bpFollow, bpLike, btnFollow, clTopBar, commonTopLL, commonTopSpace, ivAvatar, ivBack,
          ivBack2, ivFace, llContent, llUserInfo, mineHeaderLayout, stl, tabTopSpaceView, tvCity,
          tvCreation, tvCreationHint, tvEarningNum, tvEdit, tvEditInfo, tvFansHint, tvFansNum,
          tvFollowHint, tvLikeNum, tvLikeNumHint, tvTopBarColl, tvTopBarName, tvUserIntro,
          tvUserName, userHeader, vBg, vp);
    }
    // Worked example: if iv_face is absent, the search passes ivBack2 and breaks with id equal to
    // R.id.iv_face, and getResourceName turns that int into the package-qualified name ending in
    // id/iv_face.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same for every missing view, so only the message tells which id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
