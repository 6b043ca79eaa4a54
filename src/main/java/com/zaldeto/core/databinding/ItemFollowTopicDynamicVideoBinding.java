/*
 * Produces typed references for the item_follow_topic_dynamic_video layout. Two included blocks
 * are exposed as nested holders rather than views: ll_info and rl_topic are each found by id and
 * passed to their own bind. inflate always funnels into bind, which checks twelve ids in order and
 * throws a NullPointerException for the first one absent. The root is cast to RConstraintLayout
 * only after every lookup and nested bind has completed.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.ruffian.library.widget.RConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowTopicDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView itemPlayer;

  @NonNull
  public final FrameLayout itemPlayerContainer;

  @NonNull
  public final CircleImageView ivPicture;

  /**
   * Built by ItemBottomDynamicLikeShowBinding.bind on the ll_info child, so it shares views with
   * this tree instead of owning a separate inflation.
   */
  @NonNull
  public final ItemBottomDynamicLikeShowBinding llInfo;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested IncludeFollowTopicBinding, not a layout view, because the rl_topic child is passed
   * through that binding's bind.
   */
  @NonNull
  public final IncludeFollowTopicBinding rlTopic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoWatchNum;

  @NonNull
  public final FrameLayout videoPlayer;

  private ItemFollowTopicDynamicVideoBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView itemCover, @NonNull ImageView itemPlayer,
      @NonNull FrameLayout itemPlayerContainer, @NonNull CircleImageView ivPicture,
      @NonNull ItemBottomDynamicLikeShowBinding llInfo, @NonNull RelativeLayout rlBottom,
      @NonNull IncludeFollowTopicBinding rlTopic, @NonNull TextView tvContent,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoWatchNum, @NonNull FrameLayout videoPlayer) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemPlayer = itemPlayer;
    this.itemPlayerContainer = itemPlayerContainer;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.rlBottom = rlBottom;
    this.rlTopic = rlTopic;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoWatchNum = tvVideoWatchNum;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTopicDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root, so its layout
    // attributes wait until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTopicDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That keeps root as the layout's own root, and the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_follow_topic_dynamic_video, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowTopicDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out reports the first missing view in this
    // sequence.
    missingId: {
      id = R.id.item_cover;
      // The result is cast to the variable's type, so a view of another class under item_cover
      // raises ClassCastException.
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_player;
      ImageView itemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer == null) {
        break missingId;
      }

      id = R.id.item_player_container;
      FrameLayout itemPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // Only presence is checked here; the view's contents are handled by the nested binding on
      // the next step.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // This nested bind runs before rl_topic and the later ids are looked up. Anything it throws
      // surfaces ahead of their missing-id checks.
      ItemBottomDynamicLikeShowBinding binding_llInfo = ItemBottomDynamicLikeShowBinding.bind(llInfo);

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      View rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }
      // A second nested bind, run on the rl_topic child once it is found.
      IncludeFollowTopicBinding binding_rlTopic = IncludeFollowTopicBinding.bind(rlTopic);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoWatchNum;
      TextView tvVideoWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWatchNum == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      FrameLayout videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All lookups have passed; the root is cast only now, so a wrong root class throws
      // ClassCastException at this point.
      return new ItemFollowTopicDynamicVideoBinding((RConstraintLayout) rootView, itemCover,
          itemPlayer, itemPlayerContainer, ivPicture, binding_llInfo, rlBottom, binding_rlTopic,
          tvContent, tvUserName, tvVideoDuration, tvVideoWatchNum, videoPlayer);
    }
    // The id left by the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
