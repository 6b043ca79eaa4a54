/*
 * Gives the activity_answer_detail layout typed, non-null view fields so screen code can reach
 * each view directly. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up every required id beneath the root and stops at the first one that is absent; otherwise
 * it passes all the found views to the private constructor. The ll_commend_top section is the one
 * part that is not a plain view: it is wrapped in its own nested binding. Instances hold only
 * final references set once, so a binding reflects exactly the tree it was bound to and is never
 * updated afterwards.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that is what guarantees every public field was checked for null before the object existed.
 */
public final class ActivityAnswerDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object passed to bind, cast to
   * LinearLayout there, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever view type the layout uses for
   * bottom_line; the same holds for line1, line10 and line2.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final RTextView btnTitleFollow;

  @NonNull
  public final ConsecutiveScrollerLayout cdlContent;

  @NonNull
  public final ConstraintLayout clTop;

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
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout llBuy;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the ll_commend_top
   * view and wraps it with IncludeCommendTopBinding.bind, so callers reach the included layout's
   * children through this object.
   */
  @NonNull
  public final IncludeCommendTopBinding llCommendTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleParent;

  @NonNull
  public final ConstraintLayout rlFollowTitle;

  @NonNull
  public final RLinearLayout rlStateAgree;

  @NonNull
  public final RLinearLayout rlZan;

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
  public final TextView tvFollowUser;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView tvZanHint;

  @NonNull
  public final ReaderView wbContent;

  private ActivityAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RTextView btnFollow, @NonNull RTextView btnTitleFollow,
      @NonNull ConsecutiveScrollerLayout cdlContent, @NonNull ConstraintLayout clTop,
      @NonNull RecyclerView flCommend, @NonNull TagFlowLayout flLabel,
      @NonNull RFrameLayout fvCover, @NonNull ImageButton ibBack, @NonNull ImageButton ibMore,
      @NonNull ImageView ivAgree, @NonNull ImageButton ivEndorse, @NonNull ImageButton ivOppose,
      @NonNull TextView ivTitleUserName, @NonNull CircleImageView ivTitleUserPic,
      @NonNull TextView ivUserName, @NonNull CircleImageView ivUserPic, @NonNull View line1,
      @NonNull View line10, @NonNull View line2, @NonNull ConstraintLayout llBuy,
      @NonNull IncludeCommendTopBinding llCommendTop, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleParent,
      @NonNull ConstraintLayout rlFollowTitle, @NonNull RLinearLayout rlStateAgree,
      @NonNull RLinearLayout rlZan, @NonNull RImageView rvCover, @NonNull RecyclerView rvTopic,
      @NonNull TextView tvAgree, @NonNull TextView tvAnswerCollect,
      @NonNull TextView tvAnswerCommend, @NonNull TextView tvAnswerLike, @NonNull RTextView tvBuy,
      @NonNull TextView tvFollowUser, @NonNull TextView tvInvite,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvPublishTime, @NonNull TextView tvQuestionTitle, @NonNull TextView tvRmb,
      @NonNull TextView tvWrite, @NonNull TextView tvZanHint, @NonNull ReaderView wbContent) {
    // Plain reference stores; no view is copied or modified here.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnFollow = btnFollow;
    this.btnTitleFollow = btnTitleFollow;
    this.cdlContent = cdlContent;
    this.clTop = clTop;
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
    this.line10 = line10;
    this.line2 = line2;
    this.llBuy = llBuy;
    this.llCommendTop = llCommendTop;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llTitleParent = llTitleParent;
    this.rlFollowTitle = rlFollowTitle;
    this.rlStateAgree = rlStateAgree;
    this.rlZan = rlZan;
    this.rvCover = rvCover;
    this.rvTopic = rvTopic;
    this.tvAgree = tvAgree;
    this.tvAnswerCollect = tvAnswerCollect;
    this.tvAnswerCommend = tvAnswerCommend;
    this.tvAnswerLike = tvAnswerLike;
    this.tvBuy = tvBuy;
    this.tvFollowUser = tvFollowUser;
    this.tvInvite = tvInvite;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPublishTime = tvPublishTime;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRmb = tvRmb;
    this.tvWrite = tvWrite;
    this.tvZanHint = tvZanHint;
    this.wbContent = wbContent;
  }

  /**
   * Returns the root given to bind, so on the inflate paths this is the freshly inflated tree that
   * the caller then sets as content or places elsewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent without adding the view yet. The explicit addView below then does the attaching,
    // and inflate still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if an id is missing the exception propagates
    // while the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below breaks out of this labeled block on its first null, which skips the return
    // and lands on the throw after the block. id is assigned before each lookup so that at the
    // break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches the views beneath rootView for the id. Each lookup is
      // independent, so the order here only decides which missing id is reported first. Example:
      // if bottom_line and btn_follow are found but btn_title_follow is not, the break leaves id
      // at R.id.btn_title_follow and nothing after it is looked up.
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

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.line_10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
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
      // Looked up as a plain View because its value is only used as the root for the nested
      // binding on the next step.
      View llCommendTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommendTop == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, so any check it performs on the
      // included layout happens before ll_content and the later ids are looked up. Its result, not
      // the raw view, goes to the constructor.
      IncludeCommendTopBinding binding_llCommendTop = IncludeCommendTopBinding.bind(llCommendTop);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_parent;
      LinearLayout llTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (llTitleParent == null) {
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

      id = R.id.tv_follow_user;
      TextView tvFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUser == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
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

      // Reached only when every lookup succeeded. The cast to LinearLayout throws
      // ClassCastException if the bound root is a different type, which is why the root must match
      // the layout's top element.
      return new ActivityAnswerDetailBinding((LinearLayout) rootView, bottomLine, btnFollow,
          btnTitleFollow, cdlContent, clTop, flCommend, flLabel, fvCover, ibBack, ibMore, ivAgree,
          ivEndorse, ivOppose, ivTitleUserName, ivTitleUserPic, ivUserName, ivUserPic, line1,
          line10, line2, llBuy, binding_llCommendTop, llContent, llTitle, llTitleParent,
          rlFollowTitle, rlStateAgree, rlZan, rvCover, rvTopic, tvAgree, tvAnswerCollect,
          tvAnswerCommend, tvAnswerLike, tvBuy, tvFollowUser, tvInvite, tvProductName,
          tvProductPrice, tvPublishTime, tvQuestionTitle, tvRmb, tvWrite, tvZanHint, wbContent);
    }
    // Turns the integer id left over from the break into its full resource name of the form
    // package:type/entry, so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so callers see it at
    // bind time rather than later when they use a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
