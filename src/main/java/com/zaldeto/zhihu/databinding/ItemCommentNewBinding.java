/*
 * Binds the item_comment_new row, which holds an avatar, user name, author tag, content, time, a
 * first-reply text, a like group and a VerticalCommentLayout. Here rl_group is a child found by ID
 * rather than the root. So, unlike in the child and single-child rows, rlGroup and getRoot() are
 * different views. inflate ends in bind, which looks up eleven children in a fixed order and
 * throws a NullPointerException naming the first missing one.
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
import com.zaldeto.zhihu.view.VerticalCommentLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RTextView rtAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirstReplay;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * If the view with this ID has a different class, the assignment from the generic lookup throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  private ItemCommentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlGroup, @NonNull RTextView rtAuthor, @NonNull TextView tvContent,
      @NonNull TextView tvFirstReplay, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull VerticalCommentLayout verticalCommentLayout) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.rtAuthor = rtAuthor;
    this.tvContent = tvContent;
    this.tvFirstReplay = tvFirstReplay;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by addView only when asked, so a given parent can
    // supply layout params without adopting the view.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The order here sets the reported ID. For example, if iv_header is present but iv_like and
      // tv_time are missing, the break happens with id equal to iv_like, and tv_time is never
      // checked.
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // rl_group is searched for below the root, unlike in the child row layouts, where the group
      // is the root itself.
      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rt_author;
      RTextView rtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rtAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_first_replay;
      TextView tvFirstReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReplay == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup; the binding is built only after it succeeds.
      id = R.id.verticalCommentLayout;
      VerticalCommentLayout verticalCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalCommentLayout == null) {
        break missingId;
      }

      // Every local reaching this constructor is non-null, because each lookup above breaks out of
      // the block on null.
      return new ItemCommentNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike, rlGroup,
          rtAuthor, tvContent, tvFirstReplay, tvLikeCount, tvTime, tvUserName,
          verticalCommentLayout);
    }
    // id holds whatever ID was assigned just before the failing break, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
