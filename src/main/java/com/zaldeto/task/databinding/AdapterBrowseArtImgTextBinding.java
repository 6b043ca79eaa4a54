/*
 * Binds the adapter_browse_art_img_text layout, whose root is an RFrameLayout, to typed fields: a
 * corner label, two image views, a content LinearLayout, four TextViews and a nested
 * IncludeBottomLikeBinding for the include with id ll_info. inflate builds the tree unattached,
 * adds it to the parent only when asked, and passes it to bind. bind can also be called directly
 * on a view an adapter already holds. bind checks nine ids in a fixed order and stops at the first
 * missing one, so callers get either a fully filled binding or a NullPointerException that names
 * the missing id.
 */
package com.zaldeto.task.databinding;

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
import com.zaldeto.core.widget.CornerLabelView;
import com.zaldeto.task.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterBrowseArtImgTextBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final CornerLabelView clLabel;

  @NonNull
  public final RImageView ivAnswerPic;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds a binding for the included layout rather than a View; the include's root and children
   * are reached through it.
   */
  @NonNull
  public final IncludeBottomLikeBinding llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private AdapterBrowseArtImgTextBinding(@NonNull RFrameLayout rootView,
      @NonNull CornerLabelView clLabel, @NonNull RImageView ivAnswerPic,
      @NonNull CircleImageView ivPicture, @NonNull LinearLayout llContent,
      @NonNull IncludeBottomLikeBinding llInfo, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.ivAnswerPic = ivAnswerPic;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrowseArtImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrowseArtImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's params are resolved against it. Adding the view to
    // the parent happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_browse_art_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrowseArtImgTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found. For example, if tv_time is absent, the five lookups before it have already
    // succeeded and the message names tv_time.
    missingId: {
      id = R.id.cl_label;
      CornerLabelView clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.iv_answer_pic;
      RImageView ivAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer ids are checked. A view missing inside the
      // included layout therefore throws from that bind, not from the checks further down.
      IncludeBottomLikeBinding binding_llInfo = IncludeBottomLikeBinding.bind(llInfo);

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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to RFrameLayout throws ClassCastException if the view passed to bind has a root
      // of another type.
      return new AdapterBrowseArtImgTextBinding((RFrameLayout) rootView, clLabel, ivAnswerPic,
          ivPicture, llContent, binding_llInfo, tvContent, tvTime, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
