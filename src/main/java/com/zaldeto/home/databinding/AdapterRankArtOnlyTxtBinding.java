/*
 * Wraps the adapter_rank_art_only_txt layout, rooted in an RLinearLayout, and exposes its
 * TextViews, a QMUIPriorityLinearLayout and the included ll_info block. The included block is
 * wrapped in its own IncludeBottomLikeBinding. The inflate overloads inflate the layout and call
 * bind, which resolves each child in order and throws on the first missing one, so every field of
 * a returned holder is set.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.IncludeBottomLikeBinding;
import com.zaldeto.home.R;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterRankArtOnlyTxtBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView ivRank;

  /**
   * Holds the views inside the included ll_info subtree; they are reached through this binding.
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
   * Only bind constructs this, once all lookups and the nested bind have succeeded.
   */
  private AdapterRankArtOnlyTxtBinding(@NonNull RLinearLayout rootView, @NonNull TextView ivRank,
      @NonNull IncludeBottomLikeBinding llInfo, @NonNull QMUIPriorityLinearLayout qllInfo,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRank = ivRank;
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
  public static AdapterRankArtOnlyTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankArtOnlyTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the root is added below, and only when requested.
    View root = inflater.inflate(R.layout.adapter_rank_art_only_txt, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankArtOnlyTxtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if ll_info is present but qll_info is missing, the break leaves id at R.id.qll_info
    // and the exception names that view.
    missingId: {
      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // ll_info only has to be found as a View here; IncludeBottomLikeBinding.bind then checks the
      // views inside it.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // If a view inside the include is missing, IncludeBottomLikeBinding.bind fails before
      // qll_info and the later views are looked up.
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

      // The root must be an RLinearLayout, or this cast throws ClassCastException.
      return new AdapterRankArtOnlyTxtBinding((RLinearLayout) rootView, ivRank, binding_llInfo,
          qllInfo, tvContent, tvTime, tvTitle);
    }
    // The name comes back as package:id/entry and is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
