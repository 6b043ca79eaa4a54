/*
 * Binds the adapter_data_dynamic_video layout to typed fields. inflate creates the view tree under
 * an optional parent and passes its root to bind. bind fetches eleven child views by id, in the
 * same order as the constructor parameters. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException carrying its resource name, so a constructed binding never
 * holds a null field.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;

public final class AdapterDataDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView itemPlayer;

  @NonNull
  public final FrameLayout itemPlayerContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCommendNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoWatchNum;

  /**
   * Typed as FrameLayout, so bind only requires that a view with this id exists and can be
   * assigned as a FrameLayout.
   */
  @NonNull
  public final FrameLayout videoPlayer;

  private AdapterDataDynamicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCover, @NonNull ImageView itemPlayer,
      @NonNull FrameLayout itemPlayerContainer, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCommendNum, @NonNull TextView tvContent, @NonNull TextView tvReadNum,
      @NonNull TextView tvTime, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoWatchNum, @NonNull FrameLayout videoPlayer) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemPlayer = itemPlayer;
    this.itemPlayerContainer = itemPlayerContainer;
    this.rlBottom = rlBottom;
    this.tvCommendNum = tvCommendNum;
    this.tvContent = tvContent;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoWatchNum = tvVideoWatchNum;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params. false makes inflate return the
    // item root rather than the parent, and attaching is left to the explicit addView. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_data_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataDynamicVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search within rootView's hierarchy, and each is checked before the next, so only the
    // first missing view in this order is reported. For example, with both tv_time and videoPlayer
    // absent, the message names tv_time.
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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_commend_num;
      TextView tvCommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Casting to LinearLayout means a layout whose root is another type fails here with a
      // ClassCastException.
      return new AdapterDataDynamicVideoBinding((LinearLayout) rootView, itemCover, itemPlayer,
          itemPlayerContainer, rlBottom, tvCommendNum, tvContent, tvReadNum, tvTime,
          tvVideoDuration, tvVideoWatchNum, videoPlayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
