/*
 * Builds typed references for the item_follow_dynamic_video layout. Both inflate overloads end in
 * bind, and bind resolves thirteen ids in a fixed order. Two of them are special. The ll_info
 * child is wrapped in its own ItemBottomDynamicLikeShowBinding, which this holder keeps in place
 * of the raw view. The root is cast to RConstraintLayout only after every lookup succeeds. The
 * first missing id stops the bind with a NullPointerException that names it.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView itemPlayer;

  @NonNull
  public final FrameLayout itemPlayerContainer;

  @NonNull
  public final CircleImageView ivPicture;

  /**
   * Nested holder built by calling ItemBottomDynamicLikeShowBinding.bind on the ll_info child, not
   * a separate inflate, so its views live inside this tree.
   */
  @NonNull
  public final ItemBottomDynamicLikeShowBinding llInfo;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Kept as a plain RLinearLayout; this layout has no nested binding at rl_topic.
   */
  @NonNull
  public final RLinearLayout rlTopic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoWatchNum;

  @NonNull
  public final FrameLayout videoPlayer;

  private ItemFollowDynamicVideoBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btnFollow, @NonNull ImageView itemCover, @NonNull ImageView itemPlayer,
      @NonNull FrameLayout itemPlayerContainer, @NonNull CircleImageView ivPicture,
      @NonNull ItemBottomDynamicLikeShowBinding llInfo, @NonNull RelativeLayout rlBottom,
      @NonNull RLinearLayout rlTopic, @NonNull TextView tvContent, @NonNull TextView tvTopic,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoWatchNum, @NonNull FrameLayout videoPlayer) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.itemCover = itemCover;
    this.itemPlayer = itemPlayer;
    this.itemPlayerContainer = itemPlayerContainer;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.rlBottom = rlBottom;
    this.rlTopic = rlTopic;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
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
  public static ItemFollowDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout's own root and
    // not the parent. The parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_follow_dynamic_video, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break carries the id of the first missing view in the
    // listed order.
    missingId: {
      id = R.id.btn_follow;
      // The result type is inferred from the variable, so a view of another class at this id fails
      // with ClassCastException here.
      RTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.item_cover;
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
      // Fetched as a plain View because only the binding wrapped around it is stored.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // The nested bind runs here, before rl_bottom and the later ids are checked. Anything it
      // raises therefore comes ahead of a missing-id error for those views.
      ItemBottomDynamicLikeShowBinding binding_llInfo = ItemBottomDynamicLikeShowBinding.bind(llInfo);

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RLinearLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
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

      // The root cast is checked only at this point, so a root that is not an RConstraintLayout
      // fails with ClassCastException after all thirteen lookups have passed.
      return new ItemFollowDynamicVideoBinding((RConstraintLayout) rootView, btnFollow, itemCover,
          itemPlayer, itemPlayerContainer, ivPicture, binding_llInfo, rlBottom, rlTopic, tvContent,
          tvTopic, tvUserName, tvVideoDuration, tvVideoWatchNum, videoPlayer);
    }
    // getResourceName converts the int id held at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
