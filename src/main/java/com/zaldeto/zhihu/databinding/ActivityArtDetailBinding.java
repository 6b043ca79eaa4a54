/*
 * Gives typed access to the views of the activity_art_detail layout, so callers reach them through
 * fields instead of repeated ID lookups. Both inflate overloads build the tree from
 * R.layout.activity_art_detail and pass its root to bind. bind finds every required child by ID,
 * wraps three included sub-layouts in their own binding objects, and only then calls the private
 * constructor. Because bind returns only after all lookups succeed, every field of a returned
 * instance is non-null. A missing view instead ends in a NullPointerException that names the first
 * absent ID, and getRoot exposes the LinearLayout that holds the tree.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.IncludeBrowseCountdownBinding;
import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.webkit.ReaderView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for the activity_art_detail.xml layout file, providing
 * access to its views and performing null checks for non-optional elements.
 */
public final class ActivityArtDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained by casting the view handed to bind. A root of any other type
   * passes every ID lookup and then fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final RTextView btnTitleFollow;

  @NonNull
  public final ConsecutiveScrollerLayout cdlContent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView flCommend;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageButton ivEndorse;

  @NonNull
  public final ImageButton ivOppose;

  @NonNull
  public final TextView ivTitleUserName;

  @NonNull
  public final CircleImageView ivTitleUserPic;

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

  /**
   * Holds the binding object for the included layout found at R.id.ll_commend_top, not the View
   * itself, so that layout's children are reached through this object. The included root was
   * null-checked before this binding was built.
   */
  @NonNull
  public final IncludeCommendTopBinding llCommendTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final IncludeBrowseCountdownBinding llCountDown;

  /**
   * Second, separate instance of the same binding type as llCountDown, built over the view found
   * at ll_count_down2, so the two included blocks can be driven independently.
   */
  @NonNull
  public final IncludeBrowseCountdownBinding llCountDown2;

  @NonNull
  public final RFrameLayout rfAbstract;

  @NonNull
  public final ConstraintLayout rlFollowTitle;

  @NonNull
  public final RLinearLayout rlStateAgree;

  @NonNull
  public final RLinearLayout rlZan;

  @NonNull
  public final TextView rtAbstract;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnswerCollect;

  @NonNull
  public final TextView tvAnswerCommend;

  @NonNull
  public final TextView tvAnswerLike;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvPublishFrom;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvZanHint;

  @NonNull
  public final ReaderView wbContent;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself checks nothing. Many parameters share a type (for example the many
   * TextViews), so a swapped argument in bind would still compile but point a field at the wrong
   * view.
   */
  private ActivityArtDetailBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RTextView btnFollow, @NonNull RTextView btnTitleFollow,
      @NonNull ConsecutiveScrollerLayout cdlContent, @NonNull ConstraintLayout clContent,
      @NonNull RecyclerView flCommend, @NonNull TagFlowLayout flLabel,
      @NonNull RFrameLayout fvCover, @NonNull ImageButton ibBack, @NonNull ImageButton ibMore,
      @NonNull ImageView ivAgree, @NonNull ImageButton ivEndorse, @NonNull ImageButton ivOppose,
      @NonNull TextView ivTitleUserName, @NonNull CircleImageView ivTitleUserPic,
      @NonNull TextView ivUserName, @NonNull CircleImageView ivUserPic, @NonNull View line1,
      @NonNull View line2, @NonNull ConstraintLayout llBuy,
      @NonNull IncludeCommendTopBinding llCommendTop, @NonNull LinearLayout llContent,
      @NonNull IncludeBrowseCountdownBinding llCountDown,
      @NonNull IncludeBrowseCountdownBinding llCountDown2, @NonNull RFrameLayout rfAbstract,
      @NonNull ConstraintLayout rlFollowTitle, @NonNull RLinearLayout rlStateAgree,
      @NonNull RLinearLayout rlZan, @NonNull TextView rtAbstract, @NonNull RImageView rvCover,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvAgree, @NonNull TextView tvAnswerCollect,
      @NonNull TextView tvAnswerCommend, @NonNull TextView tvAnswerLike, @NonNull RTextView tvBuy,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvPublishFrom, @NonNull TextView tvPublishTime,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvRmb, @NonNull TextView tvZanHint,
      @NonNull ReaderView wbContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnFollow = btnFollow;
    this.btnTitleFollow = btnTitleFollow;
    this.cdlContent = cdlContent;
    this.clContent = clContent;
    this.flCommend = flCommend;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.ibBack = ibBack;
    this.ibMore = ibMore;
    this.ivAgree = ivAgree;
    this.ivEndorse = ivEndorse;
    this.ivOppose = ivOppose;
    this.ivTitleUserName = ivTitleUserName;
    this.ivTitleUserPic = ivTitleUserPic;
    this.ivUserName = ivUserName;
    this.ivUserPic = ivUserPic;
    this.line1 = line1;
    this.line2 = line2;
    this.llBuy = llBuy;
    this.llCommendTop = llCommendTop;
    this.llContent = llContent;
    this.llCountDown = llCountDown;
    this.llCountDown2 = llCountDown2;
    this.rfAbstract = rfAbstract;
    this.rlFollowTitle = rlFollowTitle;
    this.rlStateAgree = rlStateAgree;
    this.rlZan = rlZan;
    this.rtAbstract = rtAbstract;
    this.rvCover = rvCover;
    this.rvTopic = rvTopic;
    this.tvAgree = tvAgree;
    this.tvAnswerCollect = tvAnswerCollect;
    this.tvAnswerCommend = tvAnswerCommend;
    this.tvAnswerLike = tvAnswerLike;
    this.tvBuy = tvBuy;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPublishFrom = tvPublishFrom;
    this.tvPublishTime = tvPublishTime;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRmb = tvRmb;
    this.tvZanHint = tvZanHint;
    this.wbContent = wbContent;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take no effect until it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. Passing parent still lets the inflater create LayoutParams of the parent's type, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_art_detail, parent, false);
    // parent is marked nullable, but when attachToParent is true it must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // while root may already sit inside parent.
    return bind(root);
  }

  /**
   * Can also be called directly on an already-inflated tree; each lookup searches the descendants
   * of rootView. findChildViewById returns an unchecked generic type, so a view with the right ID
   * but a different class fails with a ClassCastException at the assignment, not with the null
   * check.
   */
  @NonNull
  public static ActivityArtDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out
    // and its ID is reported in the exception below.
    int id;
    // The labeled block holds only the success path. break missingId skips the return and falls
    // through to the error code, with id still set to the ID whose lookup just failed.
    missingId: {
      // id is assigned before each lookup so it always names the view currently being searched
      // for. For example, if bottom_line is found but btn_follow is not, id holds R.id.btn_follow
      // when the break fires.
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

      id = R.id.btn_title_follow;
      RTextView btnTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleFollow == null) {
        break missingId;
      }

      id = R.id.cdl_content;
      ConsecutiveScrollerLayout cdlContent = ViewBindings.findChildViewById(rootView, id);
      if (cdlContent == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_endorse;
      ImageButton ivEndorse = ViewBindings.findChildViewById(rootView, id);
      if (ivEndorse == null) {
        break missingId;
      }

      id = R.id.iv_oppose;
      ImageButton ivOppose = ViewBindings.findChildViewById(rootView, id);
      if (ivOppose == null) {
        break missingId;
      }

      id = R.id.iv_title_user_name;
      TextView ivTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleUserName == null) {
        break missingId;
      }

      id = R.id.iv_title_user_pic;
      CircleImageView ivTitleUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleUserPic == null) {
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

      id = R.id.ll_commend_top;
      // Found as a plain View because it is described by the included layout's own binding type
      // rather than a widget class; it reaches that binding's bind call only after passing the
      // null check.
      View llCommendTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommendTop == null) {
        break missingId;
      }
      // The nested bind runs inside this block, so any exception it throws propagates directly to
      // the caller instead of going through the missingId path.
      IncludeCommendTopBinding binding_llCommendTop = IncludeCommendTopBinding.bind(llCommendTop);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      View llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }
      IncludeBrowseCountdownBinding binding_llCountDown = IncludeBrowseCountdownBinding.bind(llCountDown);

      id = R.id.ll_count_down2;
      View llCountDown2 = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown2 == null) {
        break missingId;
      }
      // Gets its own binding instance even though llCountDown above uses the same binding type,
      // since each wraps a different view found by its own ID.
      IncludeBrowseCountdownBinding binding_llCountDown2 = IncludeBrowseCountdownBinding.bind(llCountDown2);

      id = R.id.rf_abstract;
      RFrameLayout rfAbstract = ViewBindings.findChildViewById(rootView, id);
      if (rfAbstract == null) {
        break missingId;
      }

      id = R.id.rl_follow_title;
      ConstraintLayout rlFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowTitle == null) {
        break missingId;
      }

      id = R.id.rl_state_agree;
      RLinearLayout rlStateAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlStateAgree == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RLinearLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.rt_abstract;
      TextView rtAbstract = ViewBindings.findChildViewById(rootView, id);
      if (rtAbstract == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      id = R.id.tv_publish_from;
      TextView tvPublishFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFrom == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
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

      id = R.id.tv_zan_hint;
      TextView tvZanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZanHint == null) {
        break missingId;
      }

      id = R.id.wb_content;
      ReaderView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast to LinearLayout is the last check, and the
      // constructor receives the nested binding objects rather than the raw included views.
      return new ActivityArtDetailBinding((LinearLayout) rootView, bottomLine, btnFollow,
          btnTitleFollow, cdlContent, clContent, flCommend, flLabel, fvCover, ibBack, ibMore,
          ivAgree, ivEndorse, ivOppose, ivTitleUserName, ivTitleUserPic, ivUserName, ivUserPic,
          line1, line2, llBuy, binding_llCommendTop, llContent, binding_llCountDown,
          binding_llCountDown2, rfAbstract, rlFollowTitle, rlStateAgree, rlZan, rtAbstract, rvCover,
          rvTopic, tvAgree, tvAnswerCollect, tvAnswerCommend, tvAnswerLike, tvBuy, tvProductName,
          tvProductPrice, tvPublishFrom, tvPublishTime, tvQuestionTitle, tvRmb, tvZanHint,
          wbContent);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as package:id/btn_follow, for the message. It throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, each run names just one of them, so a layout missing several
    // IDs surfaces them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
