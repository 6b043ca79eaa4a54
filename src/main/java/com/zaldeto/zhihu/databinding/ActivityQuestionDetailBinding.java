/*
 * Holds typed references to the views of the activity_question_detail layout that are looked up by
 * id, so callers read fields instead of searching the view tree again. The inflate overloads build
 * R.layout.activity_question_detail and pass its top view to bind. bind looks up each id in a
 * fixed order and wraps the three included controller subtrees in their own
 * IncludeQuestionControllerBinding objects. It then passes everything to the private constructor.
 * A binding exists only once every listed view has been found, and the first absent id stops bind
 * with a NullPointerException that names that id.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.webkit.ReaderView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the layout's top view through getRoot
 * without knowing this class.
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the passed view to
   * ConsecutiveScrollerLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView exContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final LinearLayout flMulti;

  @NonNull
  public final FrameLayout flSingle;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final RImageView ivNo1;

  @NonNull
  public final RImageView ivNo2;

  @NonNull
  public final RImageView ivNo3;

  @NonNull
  public final RImageView ivSingle;

  @NonNull
  public final TextView ivUserName;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout llBuy;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTxt;

  /**
   * Not a plain view but the binding of an included layout. bind finds the view with id
   * menu_controller and hands it to IncludeQuestionControllerBinding.bind, so the included
   * layout's views are reached through this nested object.
   */
  @NonNull
  public final IncludeQuestionControllerBinding menuController;

  /**
   * A second, separately bound copy of the same included layout, found by id menu_controller2. It
   * shares the binding class with menuController but wraps different views.
   */
  @NonNull
  public final IncludeQuestionControllerBinding menuController2;

  /**
   * A third copy, found by id menu_controller3 and bound on its own like the other two.
   */
  @NonNull
  public final IncludeQuestionControllerBinding menuController3;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RTextView rtLik;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * The same object as rootView. bind fills it from the cast root instead of an id lookup, so
   * getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommendNum;

  @NonNull
  public final TextView tvInviteAll;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvUnfold;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final ReaderView wbContent;

  /**
   * Private, so instances come only from bind, which supplies each argument after confirming the
   * view exists. Arguments are stored as given, in the order the fields are declared.
   */
  private ActivityQuestionDetailBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull View bottomLine, @NonNull RTextView btnFollow, @NonNull ConstraintLayout clTop,
      @NonNull TextView exContent, @NonNull FrameLayout flContent, @NonNull TagFlowLayout flLabel,
      @NonNull LinearLayout flMulti, @NonNull FrameLayout flSingle, @NonNull FrameLayout flText,
      @NonNull RFrameLayout fvCover, @NonNull RImageView ivNo1, @NonNull RImageView ivNo2,
      @NonNull RImageView ivNo3, @NonNull RImageView ivSingle, @NonNull TextView ivUserName,
      @NonNull CircleImageView ivUserPic, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout llBuy, @NonNull LinearLayout llController,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNoData, @NonNull LinearLayout llTxt,
      @NonNull IncludeQuestionControllerBinding menuController,
      @NonNull IncludeQuestionControllerBinding menuController2,
      @NonNull IncludeQuestionControllerBinding menuController3, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbNormal, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgTab, @NonNull RTextView rtLik, @NonNull RecyclerView rvAnswer,
      @NonNull RImageView rvCover, @NonNull RecyclerView rvInvite, @NonNull RecyclerView rvTopic,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView tvAnswerNum,
      @NonNull RTextView tvBuy, @NonNull TextView tvCollectNum, @NonNull TextView tvCommendNum,
      @NonNull TextView tvInviteAll, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvRmb, @NonNull TextView tvUnfold, @NonNull TextView tvUp,
      @NonNull TextView tvWatchNum, @NonNull ReaderView wbContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnFollow = btnFollow;
    this.clTop = clTop;
    this.exContent = exContent;
    this.flContent = flContent;
    this.flLabel = flLabel;
    this.flMulti = flMulti;
    this.flSingle = flSingle;
    this.flText = flText;
    this.fvCover = fvCover;
    this.ivNo1 = ivNo1;
    this.ivNo2 = ivNo2;
    this.ivNo3 = ivNo3;
    this.ivSingle = ivSingle;
    this.ivUserName = ivUserName;
    this.ivUserPic = ivUserPic;
    this.line1 = line1;
    this.line2 = line2;
    this.llBuy = llBuy;
    this.llController = llController;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llTxt = llTxt;
    this.menuController = menuController;
    this.menuController2 = menuController2;
    this.menuController3 = menuController3;
    this.rbNew = rbNew;
    this.rbNormal = rbNormal;
    this.refreshLayout = refreshLayout;
    this.rgTab = rgTab;
    this.rtLik = rtLik;
    this.rvAnswer = rvAnswer;
    this.rvCover = rvCover;
    this.rvInvite = rvInvite;
    this.rvTopic = rvTopic;
    this.scrollerLayout = scrollerLayout;
    this.tvAnswerNum = tvAnswerNum;
    this.tvBuy = tvBuy;
    this.tvCollectNum = tvCollectNum;
    this.tvCommendNum = tvCommendNum;
    this.tvInviteAll = tvInviteAll;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRmb = tvRmb;
    this.tvUnfold = tvUnfold;
    this.tvUp = tvUp;
    this.tvWatchNum = tvWatchNum;
    this.wbContent = wbContent;
  }

  /**
   * A covariant override of ViewBinding.getRoot that returns ConsecutiveScrollerLayout instead of
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to resolve
   * against. Use the three-argument overload when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always passes false for
    // attaching. With true, LayoutInflater would return the parent instead of the inflated root,
    // and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument overload always pairs its null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from the same layout, for example by setContentView.
   * The argument must be the layout's top ConsecutiveScrollerLayout, and the lookups search the
   * views beneath it.
   */
  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block, each failed lookup breaks out to the code after the block and skips
    // the constructor call, so the return inside is the only successful exit. id is assigned
    // before each search, so after a break it still holds the id that was not found. Lookups run
    // in the listed order, so when several ids are absent the first one checked is reported: if
    // both btn_follow and cl_top were missing, the message names btn_follow.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      // findChildViewById infers its return type from this assignment. A view that has this id but
      // a different class therefore fails here with ClassCastException rather than with the
      // NullPointerException below.
      RTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ex_content;
      TextView exContent = ViewBindings.findChildViewById(rootView, id);
      if (exContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_label;
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.fl_multi;
      LinearLayout flMulti = ViewBindings.findChildViewById(rootView, id);
      if (flMulti == null) {
        break missingId;
      }

      id = R.id.fl_single;
      FrameLayout flSingle = ViewBindings.findChildViewById(rootView, id);
      if (flSingle == null) {
        break missingId;
      }

      id = R.id.fl_text;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.fv_cover;
      RFrameLayout fvCover = ViewBindings.findChildViewById(rootView, id);
      if (fvCover == null) {
        break missingId;
      }

      id = R.id.iv_no1;
      RImageView ivNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo1 == null) {
        break missingId;
      }

      id = R.id.iv_no2;
      RImageView ivNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo2 == null) {
        break missingId;
      }

      id = R.id.iv_no3;
      RImageView ivNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo3 == null) {
        break missingId;
      }

      id = R.id.iv_single;
      RImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_user_name;
      TextView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      ConstraintLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs the concrete types. The
      // null check runs first, so IncludeQuestionControllerBinding.bind is never handed null.
      id = R.id.menu_controller;
      View menuController = ViewBindings.findChildViewById(rootView, id);
      if (menuController == null) {
        break missingId;
      }
      // Binds the included subtree now, so the nested binding is complete before the outer
      // constructor stores it.
      IncludeQuestionControllerBinding binding_menuController = IncludeQuestionControllerBinding.bind(menuController);

      // The three includes carry distinct ids, so each lookup reaches its own subtree and receives
      // its own binding object.
      id = R.id.menu_controller2;
      View menuController2 = ViewBindings.findChildViewById(rootView, id);
      if (menuController2 == null) {
        break missingId;
      }
      IncludeQuestionControllerBinding binding_menuController2 = IncludeQuestionControllerBinding.bind(menuController2);

      id = R.id.menu_controller3;
      View menuController3 = ViewBindings.findChildViewById(rootView, id);
      if (menuController3 == null) {
        break missingId;
      }
      IncludeQuestionControllerBinding binding_menuController3 = IncludeQuestionControllerBinding.bind(menuController3);

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rt_lik;
      RTextView rtLik = ViewBindings.findChildViewById(rootView, id);
      if (rtLik == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The field is filled from the root view itself rather than by id lookup. The cast throws
      // ClassCastException if rootView is not a ConsecutiveScrollerLayout, and it runs only after
      // every earlier lookup has succeeded.
      ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) rootView;

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_commend_num;
      TextView tvCommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_all;
      TextView tvInviteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAll == null) {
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

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.wb_content;
      ReaderView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field, which yields the same object as scrollerLayout.
      return new ActivityQuestionDetailBinding((ConsecutiveScrollerLayout) rootView, bottomLine,
          btnFollow, clTop, exContent, flContent, flLabel, flMulti, flSingle, flText, fvCover,
          ivNo1, ivNo2, ivNo3, ivSingle, ivUserName, ivUserPic, line1, line2, llBuy, llController,
          llData, llNoData, llTxt, binding_menuController, binding_menuController2,
          binding_menuController3, rbNew, rbNormal, refreshLayout, rgTab, rtLik, rvAnswer, rvCover,
          rvInvite, rvTopic, scrollerLayout, tvAnswerNum, tvBuy, tvCollectNum, tvCommendNum,
          tvInviteAll, tvProductName, tvProductPrice, tvQuestionTitle, tvRmb, tvUnfold, tvUp,
          tvWatchNum, wbContent);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message says which view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads too. An incomplete layout fails as
    // soon as binding is attempted rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
