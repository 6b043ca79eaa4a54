/*
 * Maps the item_follow_invite_question layout onto an immutable set of typed child views. inflate
 * creates the tree and always finishes in bind; bind can also be called on an existing root, such
 * as a recycled row. It finds eight children by id in a fixed order and stops with a
 * NullPointerException naming the first one that is absent. The root is cast to RConstraintLayout
 * only when building the result.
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

public final class ItemFollowInviteQuestionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final CircleImageView ivPicture;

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

  private ItemFollowInviteQuestionBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btnFollow, @NonNull CircleImageView ivPicture,
      @NonNull TextView tvCollectNum, @NonNull TextView tvHdNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull RTextView tvWrite, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivPicture = ivPicture;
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
  public static ItemFollowInviteQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no layout params until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowInviteQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root. Attaching is done by
    // addView so the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_follow_invite_question, parent, false);
    // A true flag with a null parent would fail in addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowInviteQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing one in id for the
    // error message.
    missingId: {
      id = R.id.btn_follow;
      // findChildViewById looks only below rootView. The inferred type adds a cast, so a different
      // view class at btn_follow throws ClassCastException.
      RTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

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

      // Every child was found; the root cast happens last and throws ClassCastException if the
      // layout root is another class.
      return new ItemFollowInviteQuestionBinding((RConstraintLayout) rootView, btnFollow, ivPicture,
          tvCollectNum, tvHdNum, tvTitle, tvUserName, tvWrite, tvZanNum);
    }
    // The numeric id becomes its package:type/entry name so the message points at the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
