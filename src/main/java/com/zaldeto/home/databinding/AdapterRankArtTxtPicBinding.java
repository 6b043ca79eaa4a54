/*
 * Wraps the adapter_rank_art_txt_pic layout, with an RLinearLayout root, and exposes eight
 * children as typed, non-null fields: an RImageView, a LinearLayout, a QMUIPriorityLinearLayout,
 * three TextViews and the included ll_info block. The included block is wrapped in its own
 * IncludeBottomLikeBinding. Both inflate overloads inflate the layout and finish in bind, which
 * can also wrap a tree inflated by the caller. bind resolves the children in a fixed order and
 * throws on the first one it cannot find, so a returned holder is always complete.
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

import com.zaldeto.core.databinding.IncludeBottomLikeBinding;
import com.zaldeto.home.R;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterRankArtTxtPicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RImageView ivAnswerPic;

  @NonNull
  public final TextView ivRank;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the views of the included ll_info subtree, so callers reach them through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeBottomLikeBinding llInfo;

  @NonNull
  public final QMUIPriorityLinearLayout qllInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, after all lookups and the nested bind have succeeded.
   */
  private AdapterRankArtTxtPicBinding(@NonNull RLinearLayout rootView,
      @NonNull RImageView ivAnswerPic, @NonNull TextView ivRank, @NonNull LinearLayout llContent,
      @NonNull IncludeBottomLikeBinding llInfo, @NonNull QMUIPriorityLinearLayout qllInfo,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivRank = ivRank;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.qllInfo = qllInfo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankArtTxtPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankArtTxtPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent
    // without adding the root; adding is handled below.
    View root = inflater.inflate(R.layout.adapter_rank_art_txt_pic, parent, false);
    // If attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankArtTxtPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The lookups run from iv_answer_pic to tv_title; a break leaves id at the first view missing,
    // so only that one is reported and the rest are not checked.
    missingId: {
      id = R.id.iv_answer_pic;
      RImageView ivAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content only has to be a LinearLayout; its own children are not looked up here.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The include root is found as a plain View because it is wrapped by
      // IncludeBottomLikeBinding on the next step.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // A view missing inside the include makes IncludeBottomLikeBinding.bind fail, so qll_info
      // and the later views are never checked.
      IncludeBottomLikeBinding binding_llInfo = IncludeBottomLikeBinding.bind(llInfo);

      id = R.id.qll_info;
      QMUIPriorityLinearLayout qllInfo = ViewBindings.findChildViewById(rootView, id);
      if (qllInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      // ClassCastException is thrown here if the root given to bind is not an RLinearLayout.
      return new AdapterRankArtTxtPicBinding((RLinearLayout) rootView, ivAnswerPic, ivRank,
          llContent, binding_llInfo, qllInfo, tvContent, tvTime, tvTitle);
    }
    // The id of the missing view becomes a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
