/*
 * Binds the item_follow_answer_video_type layout, a ConstraintLayout with five child views, to
 * typed fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the children in a fixed order, stops at the first one that is absent and throws with
 * that child's resource name. Only when all five lookups succeed does it build the holder, so
 * every field of a returned instance is non-null.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.TypefaceTextView;
import com.zaldeto.home.R;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ItemFollowAnswerVideoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final RImageView ivVideoPic;

  @NonNull
  public final TextView tvTimeNum;

  /**
   * Typed as the core module's TypefaceTextView, so the layout must declare that class for this
   * id; any other class makes the generic lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvTitle;

  @NonNull
  public final TypefaceTextView tvUserName;

  private ItemFollowAnswerVideoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPicture, @NonNull RImageView ivVideoPic,
      @NonNull TextView tvTimeNum, @NonNull TypefaceTextView tvTitle,
      @NonNull TypefaceTextView tvUserName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivVideoPic = ivVideoPic;
    this.tvTimeNum = tvTimeNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAnswerVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached; the caller must add getRoot to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAnswerVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its cast; the optional parent only provides layout parameters until addView
    // attaches it.
    View root = inflater.inflate(R.layout.item_follow_answer_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAnswerVideoTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Children are checked in the order the constructor takes them; with iv_picture and tv_title
      // both missing, the exception names iv_picture, since the first failed lookup ends the
      // block.
      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      RImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TypefaceTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the root of this layout; any other root type
      // throws ClassCastException at this point.
      return new ItemFollowAnswerVideoTypeBinding((ConstraintLayout) rootView, ivPicture,
          ivVideoPic, tvTimeNum, tvTitle, tvUserName);
    }
    // Runs only after a break, with id left at the failed lookup, so a missing tv_time_num
    // produces a message ending in id/tv_time_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
