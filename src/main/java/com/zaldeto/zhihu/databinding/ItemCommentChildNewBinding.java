/*
 * Holds typed references to the views of the item_comment_child_new row: avatar, user name,
 * content, time, reply text, author tag, and a like group with its icon and count. inflate builds
 * the layout and passes its root to bind. bind looks up each child by ID in a fixed order and
 * stops at the first one it cannot find. chileRlGroup is not looked up: it is the root
 * RelativeLayout itself. Every field is final and set once, so a binding stays tied to one view
 * tree.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentChildNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView chileIvHeader;

  @NonNull
  public final LinearLayout chileLlLike;

  @NonNull
  public final RelativeLayout chileRlGroup;

  @NonNull
  public final TextView chileTvContent;

  @NonNull
  public final TextView chileTvUserName;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RTextView rtChildAuthor;

  @NonNull
  public final TextView tvChildReplay;

  @NonNull
  public final TextView tvChildTime;

  @NonNull
  public final TextView tvLikeCount;

  private ItemCommentChildNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView chileIvHeader, @NonNull LinearLayout chileLlLike,
      @NonNull RelativeLayout chileRlGroup, @NonNull TextView chileTvContent,
      @NonNull TextView chileTvUserName, @NonNull ImageView ivLike,
      @NonNull RTextView rtChildAuthor, @NonNull TextView tvChildReplay,
      @NonNull TextView tvChildTime, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.chileIvHeader = chileIvHeader;
    this.chileLlLike = chileLlLike;
    this.chileRlGroup = chileRlGroup;
    this.chileTvContent = chileTvContent;
    this.chileTvUserName = chileTvUserName;
    this.ivLike = ivLike;
    this.rtChildAuthor = rtChildAuthor;
    this.tvChildReplay = tvChildReplay;
    this.tvChildTime = tvChildTime;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form is for callers with no container; the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so the parent still
    // shapes its layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_comment_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If the layout lacks both chile_iv_header
      // and iv_like, the exception names chile_iv_header, because the first failed check ends the
      // search.
      id = R.id.chile_iv_header;
      CircleImageView chileIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (chileIvHeader == null) {
        break missingId;
      }

      id = R.id.chile_ll_like;
      LinearLayout chileLlLike = ViewBindings.findChildViewById(rootView, id);
      if (chileLlLike == null) {
        break missingId;
      }

      // The root serves as this group, so chileRlGroup and getRoot() return the same view. The
      // cast throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout chileRlGroup = (RelativeLayout) rootView;

      id = R.id.chile_tv_content;
      TextView chileTvContent = ViewBindings.findChildViewById(rootView, id);
      if (chileTvContent == null) {
        break missingId;
      }

      id = R.id.chile_tv_user_name;
      TextView chileTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (chileTvUserName == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rt_child_author;
      RTextView rtChildAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rtChildAuthor == null) {
        break missingId;
      }

      id = R.id.tv_child_replay;
      TextView tvChildReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvChildReplay == null) {
        break missingId;
      }

      id = R.id.tv_child_time;
      TextView tvChildTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTime == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // This line runs only when every lookup has succeeded, so no field of a returned binding is
      // null.
      return new ItemCommentChildNewBinding((RelativeLayout) rootView, chileIvHeader, chileLlLike,
          chileRlGroup, chileTvContent, chileTvUserName, ivLike, rtChildAuthor, tvChildReplay,
          tvChildTime, tvLikeCount);
    }
    // Control arrives here only through a break. At that point id still holds the ID whose lookup
    // returned null, and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
