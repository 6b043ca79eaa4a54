/*
 * Gives typed access to the views of item_follow_art. inflate builds the tree and hands its root
 * to bind, which resolves each required id in turn, wrapping ll_info through
 * ItemBottomLikeShowBinding.bind, and passes all nine results to the private constructor. It
 * combines a BGANinePhotoLayout with the btnFollow, rlTopic and tvTopic views. The first missing
 * id makes bind throw with that view's resource name, so no binding is built with an unset field.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zaldeto.core.R;
import com.zaldeto.core.widget.nine.BGANinePhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed references to the views of item_follow_art. llInfo, an included layout, is exposed as
 * a nested binding.
 */
public final class ItemFollowArtBinding implements ViewBinding {
  /**
   * Private root view; getRoot returns it typed as the LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final CircleImageView ivPicture;

  /**
   * A BGANinePhotoLayout from com.zaldeto.core.widget.nine; the lookup in bind returns it under
   * that type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout ivSingPic;

  @NonNull
  public final ItemBottomLikeShowBinding llInfo;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  private ItemFollowArtBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnFollow,
      @NonNull CircleImageView ivPicture, @NonNull BGANinePhotoLayout ivSingPic,
      @NonNull ItemBottomLikeShowBinding llInfo, @NonNull RelativeLayout rlTopic,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopic,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivPicture = ivPicture;
    this.ivSingPic = ivSingPic;
    this.llInfo = llInfo;
    this.rlTopic = rlTopic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns LinearLayout, narrowing ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflated root has no parent-generated LayoutParams until the caller
   * adds it with some.
   */
  @NonNull
  public static ItemFollowArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind wraps root, not parent, so getRoot gives the item view even when attachToParent is
    // true.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; the cast at construction throws for any
   * other class, and only after all nine lookups succeed.
   */
  @NonNull
  public static ItemFollowArtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      id = R.id.btn_follow;
      RTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_sing_pic;
      BGANinePhotoLayout ivSingPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingPic == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // Only this nested binding goes into the llInfo field; the raw view is not retained.
      ItemBottomLikeShowBinding binding_llInfo = ItemBottomLikeShowBinding.bind(llInfo);

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      // This layout uses the id tv_time, whereas the answer layouts use tv_time_num.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ItemFollowArtBinding((LinearLayout) rootView, btnFollow, ivPicture, ivSingPic,
          binding_llInfo, rlTopic, tvTime, tvTitle, tvTopic, tvUserName);
    }
    // If rl_topic and tv_topic are both absent, the message names only rl_topic, because it is
    // checked first and id keeps its value when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
