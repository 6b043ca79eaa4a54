/*
 * Binds the item_follow_topic_answer_only_txt layout: an avatar, content, time, title and
 * user-name text views, and the included ll_info and rl_topic as nested ItemBottomLikeShowBinding
 * and IncludeFollowTopicBinding. inflate produces the LinearLayout root and defers to bind. bind
 * resolves seven ids in sequence and creates each nested binding the moment its view is found. It
 * breaks out with the failing id held in a local variable, and only a complete set of views
 * reaches the private constructor.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed references to the views of item_follow_topic_answer_only_txt. The included layouts
 * llInfo and rlTopic are exposed as nested bindings.
 */
public final class ItemFollowTopicAnswerOnlyTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final ItemBottomLikeShowBinding llInfo;

  /**
   * A nested binding rather than a View, so the topic widgets inside rl_topic are accessed through
   * it.
   */
  @NonNull
  public final IncludeFollowTopicBinding rlTopic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind constructs instances, after every lookup has returned a view.
   */
  private ItemFollowTopicAnswerOnlyTxtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPicture, @NonNull ItemBottomLikeShowBinding llInfo,
      @NonNull IncludeFollowTopicBinding rlTopic, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.rlTopic = rlTopic;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTopicAnswerOnlyTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTopicAnswerOnlyTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_topic_answer_only_txt, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the already attached root, so a missing id surfaces after the view is in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemFollowTopicAnswerOnlyTxtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      id = R.id.iv_picture;
      // iv_picture is looked up first; its absence is reported before any later missing id.
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // ll_info is wrapped in its nested binding before rl_topic is looked up, so its own missing
      // views are reported first.
      ItemBottomLikeShowBinding binding_llInfo = ItemBottomLikeShowBinding.bind(llInfo);

      id = R.id.rl_topic;
      View rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }
      // A failure inside IncludeFollowTopicBinding.bind propagates from here and skips the
      // remaining text-view lookups.
      IncludeFollowTopicBinding binding_rlTopic = IncludeFollowTopicBinding.bind(rlTopic);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The id is tv_time; a layout built with tv_time_num fails here with that name in the
      // message.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root cast to LinearLayout happens only after all seven ids have been found.
      return new ItemFollowTopicAnswerOnlyTxtBinding((LinearLayout) rootView, ivPicture,
          binding_llInfo, binding_rlTopic, tvContent, tvTime, tvTitle, tvUserName);
    }
    // id holds the last id assigned before the break, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
