/*
 * Wraps the adapter_rank_art_only_pic layout, with an RLinearLayout root, exposing a
 * BGANinePhotoLayout, two TextViews and an included block. The included ll_info subtree is wrapped
 * in its own IncludeBottomLikeBinding instead of being exposed as a plain view. The inflate
 * overloads inflate the layout and end in bind, which resolves each child in turn and throws on
 * the first missing one.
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
import com.zaldeto.core.widget.nine.BGANinePhotoLayout;
import com.zaldeto.home.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterRankArtOnlyPicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView ivRank;

  @NonNull
  public final BGANinePhotoLayout ivSingPic;

  /**
   * The holder of the included ll_info subtree, so its inner views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeBottomLikeBinding llInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every view and the included binding have been resolved.
   */
  private AdapterRankArtOnlyPicBinding(@NonNull RLinearLayout rootView, @NonNull TextView ivRank,
      @NonNull BGANinePhotoLayout ivSingPic, @NonNull IncludeBottomLikeBinding llInfo,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivSingPic = ivSingPic;
    this.llInfo = llInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankArtOnlyPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankArtOnlyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach below is the only place the root is
    // added.
    View root = inflater.inflate(R.layout.adapter_rank_art_only_pic, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankArtOnlyPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_sing_pic;
      BGANinePhotoLayout ivSingPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingPic == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The included root is looked up as a plain View and then handed to
      // IncludeBottomLikeBinding.bind, which resolves the views inside it.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the failure comes from
      // IncludeBottomLikeBinding.bind, not from the checks here, and tv_time and tv_title are not
      // checked.
      IncludeBottomLikeBinding binding_llInfo = IncludeBottomLikeBinding.bind(llInfo);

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

      // ClassCastException is thrown here if the root passed to bind is not an RLinearLayout.
      return new AdapterRankArtOnlyPicBinding((RLinearLayout) rootView, ivRank, ivSingPic,
          binding_llInfo, tvTime, tvTitle);
    }
    // id still holds the id of the view that was not found, and it is reported as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
