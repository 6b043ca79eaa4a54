/*
 * Inflates or wraps the item_discover_dynamic_video tree and holds typed references to its cover
 * and player images, player containers, avatar, text views and a bottom bar under an
 * RConstraintLayout root. The ll_info child is not stored as a view but as an
 * ItemBottomDynamicLikeShowBinding built from it, so its inner views are reached through that
 * nested binding. Both inflate overloads end in bind, the only creator of instances, which stops
 * at the first of eleven lookups that returns null.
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

public final class ItemDiscoverDynamicVideoBinding implements ViewBinding {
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
   * Holds the nested binding built for the ll_info subtree, not the view found under that id.
   */
  @NonNull
  public final ItemBottomDynamicLikeShowBinding llInfo;

  @NonNull
  public final RelativeLayout rlBottom;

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

  private ItemDiscoverDynamicVideoBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView itemCover, @NonNull ImageView itemPlayer,
      @NonNull FrameLayout itemPlayerContainer, @NonNull CircleImageView ivPicture,
      @NonNull ItemBottomDynamicLikeShowBinding llInfo, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvContent, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoWatchNum,
      @NonNull FrameLayout videoPlayer) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemPlayer = itemPlayer;
    this.itemPlayerContainer = itemPlayerContainer;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.rlBottom = rlBottom;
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
  public static ItemDiscoverDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; addView attaches afterwards and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemDiscoverDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverDynamicVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves it naming the first missing view; e.g. if
    // rl_bottom and videoPlayer are both missing, only rl_bottom is reported.
    int id;
    missingId: {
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
      // The CircleImageView type comes from the cast at this assignment, so a different view type
      // under iv_picture throws ClassCastException.
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // Looked up as a plain View because it is handed to ItemBottomDynamicLikeShowBinding.bind
      // rather than stored directly.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and nothing here catches its exceptions,
      // so a failure inside it leaves this method before rl_bottom and the later ids are checked.
      ItemBottomDynamicLikeShowBinding binding_llInfo = ItemBottomDynamicLikeShowBinding.bind(llInfo);

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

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

      // The root is cast to RConstraintLayout, and binding_llInfo rather than the raw ll_info view
      // is passed to the constructor.
      return new ItemDiscoverDynamicVideoBinding((RConstraintLayout) rootView, itemCover, itemPlayer,
          itemPlayerContainer, ivPicture, binding_llInfo, rlBottom, tvContent, tvUserName,
          tvVideoDuration, tvVideoWatchNum, videoPlayer);
    }
    // getResourceName maps the stored id to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
