/*
 * Maps the item_follow_topic_question layout onto typed references held in one immutable object.
 * The layout root itself is exposed under a second name. The rl_topic child is exposed through a
 * nested IncludeFollowTopicBinding instead of as a view. inflate always ends in bind, which casts
 * the root first and then finds seven children by id in order. The first one absent stops the bind
 * with a NullPointerException naming it.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowTopicQuestionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, and no child lookup is made for
   * it.
   */
  @NonNull
  public final RConstraintLayout clQuestionTxt;

  @NonNull
  public final CircleImageView ivPicture;

  /**
   * Nested holder built by IncludeFollowTopicBinding.bind on the rl_topic child, so its views
   * belong to this tree.
   */
  @NonNull
  public final IncludeFollowTopicBinding rlTopic;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvHdNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RTextView tvWrite;

  @NonNull
  public final TextView tvZanNum;

  private ItemFollowTopicQuestionBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clQuestionTxt, @NonNull CircleImageView ivPicture,
      @NonNull IncludeFollowTopicBinding rlTopic, @NonNull TextView tvCollectNum,
      @NonNull TextView tvHdNum, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull RTextView tvWrite, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.clQuestionTxt = clQuestionTxt;
    this.ivPicture = ivPicture;
    this.rlTopic = rlTopic;
    this.tvCollectNum = tvCollectNum;
    this.tvHdNum = tvHdNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWrite = tvWrite;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTopicQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTopicQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root. A parent only provides
    // layout params, and addView does any attaching.
    View root = inflater.inflate(R.layout.item_follow_topic_question, parent, false);
    // Attaching requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowTopicQuestionBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another class fails with ClassCastException before any id
    // is checked.
    RConstraintLayout clQuestionTxt = (RConstraintLayout) rootView;

    int id;
    // Each lookup records its id beforehand, so a break leaves the first missing view in id. For
    // example, with iv_picture and rl_topic present and tv_collect_num absent, it names
    // tv_collect_num.
    missingId: {
      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      // Read as a plain View because only the binding wrapped around it is kept.
      View rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }
      // The nested bind runs before tv_collect_num and the later ids are searched. Anything it
      // raises comes ahead of their missing-id checks.
      IncludeFollowTopicBinding binding_rlTopic = IncludeFollowTopicBinding.bind(rlTopic);

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_hd_num;
      TextView tvHdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHdNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_write;
      RTextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      return new ItemFollowTopicQuestionBinding((RConstraintLayout) rootView, clQuestionTxt,
          ivPicture, binding_rlTopic, tvCollectNum, tvHdNum, tvTitle, tvUserName, tvWrite,
          tvZanNum);
    }
    // getResourceName expands the int id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
