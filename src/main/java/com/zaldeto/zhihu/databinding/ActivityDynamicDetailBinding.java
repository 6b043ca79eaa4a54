/*
 * Holds typed references to the views of the activity_dynamic_detail layout, so callers can reach
 * each one without repeated id lookups. Callers obtain an instance only through inflate or bind.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up each
 * required child by id, in a fixed order, and passes them all to the private constructor. Every
 * field is final and set once, and llCommendTop holds a nested binding over an included sub-layout
 * rather than a view. If any lookup finds nothing, construction stops with an exception that names
 * the first missing id.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.zhihu.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final ConsecutiveScrollerLayout cdlContent;

  @NonNull
  public final RecyclerView flCommend;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final FrameLayout flVp;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout llBuy;

  /**
   * Not a view but a nested binding, built by IncludeCommendTopBinding.bind over the view found
   * under ll_commend_top, so the included layout's children are reached through this object.
   */
  @NonNull
  public final IncludeCommendTopBinding llCommendTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RLinearLayout rlCommend;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAnswerCollect;

  @NonNull
  public final TextView tvAnswerCommend;

  @NonNull
  public final TextView tvAnswerLike;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final RTextView tvBvpPosition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores each argument
   * unchanged, and bind has already checked that every view was found.
   */
  private ActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull View bottomLine, @NonNull RTextView btnFollow,
      @NonNull ConsecutiveScrollerLayout cdlContent, @NonNull RecyclerView flCommend,
      @NonNull TagFlowLayout flLabel, @NonNull FrameLayout flVp, @NonNull RFrameLayout fvCover,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibMore, @NonNull CircleImageView ivUserPic,
      @NonNull View line1, @NonNull ConstraintLayout llBuy,
      @NonNull IncludeCommendTopBinding llCommendTop, @NonNull LinearLayout llContent,
      @NonNull RLinearLayout rlCommend, @NonNull RImageView rvCover, @NonNull RecyclerView rvTopic,
      @NonNull TextView tvAnswerCollect, @NonNull TextView tvAnswerCommend,
      @NonNull TextView tvAnswerLike, @NonNull RTextView tvBuy, @NonNull RTextView tvBvpPosition,
      @NonNull TextView tvContent, @NonNull TextView tvContentTime, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRmb, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLine = bottomLine;
    this.btnFollow = btnFollow;
    this.cdlContent = cdlContent;
    this.flCommend = flCommend;
    this.flLabel = flLabel;
    this.flVp = flVp;
    this.fvCover = fvCover;
    this.ibBack = ibBack;
    this.ibMore = ibMore;
    this.ivUserPic = ivUserPic;
    this.line1 = line1;
    this.llBuy = llBuy;
    this.llCommendTop = llCommendTop;
    this.llContent = llContent;
    this.rlCommend = rlCommend;
    this.rvCover = rvCover;
    this.rvTopic = rvTopic;
    this.tvAnswerCollect = tvAnswerCollect;
    this.tvAnswerCommend = tvAnswerCommend;
    this.tvAnswerLike = tvAnswerLike;
    this.tvBuy = tvBuy;
    this.tvBvpPosition = tvBvpPosition;
    this.tvContent = tvContent;
    this.tvContentTime = tvContentTime;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The inflater therefore
   * has no container from which to build layout parameters for the root.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // root by hand below. Passing the parent still lets the inflater create layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, end in bind, so the same lookups and the same failure rules
    // apply.
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // id is written before each lookup. When a lookup fails and the block is left, id still holds
    // the value that was not found, which the error path below needs.
    int id;
    // A labelled block used as an early exit: any break skips the return at its end and falls
    // through to the exception. Lookups run in field order, so if several views are missing, only
    // the first in that order is reported.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the id. Its result is assigned straight to the declared view type.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      RTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cdl_content;
      ConsecutiveScrollerLayout cdlContent = ViewBindings.findChildViewById(rootView, id);
      if (cdlContent == null) {
        break missingId;
      }

      id = R.id.fl_commend;
      RecyclerView flCommend = ViewBindings.findChildViewById(rootView, id);
      if (flCommend == null) {
        break missingId;
      }

      id = R.id.fl_label;
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.fl_vp;
      FrameLayout flVp = ViewBindings.findChildViewById(rootView, id);
      if (flVp == null) {
        break missingId;
      }

      id = R.id.fv_cover;
      RFrameLayout fvCover = ViewBindings.findChildViewById(rootView, id);
      if (fvCover == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      ConstraintLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_commend_top;
      // Looked up as a plain View, because only the binding built from it is kept.
      View llCommendTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommendTop == null) {
        break missingId;
      }
      // The found view is bound at once, and the resulting binding, not the view, is what the
      // llCommendTop field stores.
      IncludeCommendTopBinding binding_llCommendTop = IncludeCommendTopBinding.bind(llCommendTop);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_commend;
      RLinearLayout rlCommend = ViewBindings.findChildViewById(rootView, id);
      if (rlCommend == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_answer_collect;
      TextView tvAnswerCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCollect == null) {
        break missingId;
      }

      id = R.id.tv_answer_commend;
      TextView tvAnswerCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCommend == null) {
        break missingId;
      }

      id = R.id.tv_answer_like;
      TextView tvAnswerLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerLike == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_bvp_position;
      RTextView tvBvpPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBvpPosition == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, banner, bottomLine, btnFollow,
          cdlContent, flCommend, flLabel, flVp, fvCover, ibBack, ibMore, ivUserPic, line1, llBuy,
          binding_llCommendTop, llContent, rlCommend, rvCover, rvTopic, tvAnswerCollect,
          tvAnswerCommend, tvAnswerLike, tvBuy, tvBvpPosition, tvContent, tvContentTime,
          tvProductName, tvProductPrice, tvRmb, tvUserAddress, tvUserName);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of a
    // number. For example, a failed tv_user_name lookup gives a name ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
