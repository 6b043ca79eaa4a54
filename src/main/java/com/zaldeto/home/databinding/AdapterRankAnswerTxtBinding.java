/*
 * Wraps the adapter_rank_answer_txt layout, rooted in an RConstraintLayout, and exposes seven of
 * its children: an RImageView, a LinearLayout and five TextViews. The inflate overloads inflate
 * the layout and end in bind, which can also wrap a tree inflated elsewhere. bind checks the
 * children in a fixed order and throws on the first one it cannot find, so callers can use every
 * field without a null check.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class AdapterRankAnswerTxtBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RImageView ivPicture;

  @NonNull
  public final TextView ivRank;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvAnswerInfo;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvLike;

  /**
   * Only bind creates instances, after all seven lookups have succeeded.
   */
  private AdapterRankAnswerTxtBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView ivPicture, @NonNull TextView ivRank, @NonNull LinearLayout llFollow,
      @NonNull TextView tvAnswerInfo, @NonNull TextView tvAnswerName, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivRank = ivRank;
    this.llFollow = llFollow;
    this.tvAnswerInfo = tvAnswerInfo;
    this.tvAnswerName = tvAnswerName;
    this.tvAnswerNum = tvAnswerNum;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankAnswerTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankAnswerTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params for that parent without
    // adding the root; the optional add happens below.
    View root = inflater.inflate(R.layout.adapter_rank_answer_txt, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankAnswerTxtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The lookups run from iv_picture to tv_like; a break leaves id at the first view not found,
    // and the views after it are not checked.
    missingId: {
      id = R.id.iv_picture;
      RImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      // ll_follow only has to be a LinearLayout here; its own children are not looked up.
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_answer_info;
      TextView tvAnswerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerInfo == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must itself be an RConstraintLayout, or this cast throws ClassCastException.
      return new AdapterRankAnswerTxtBinding((RConstraintLayout) rootView, ivPicture, ivRank,
          llFollow, tvAnswerInfo, tvAnswerName, tvAnswerNum, tvLike);
    }
    // The message names the missing id as package:id/entry, through the resources of the root
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
