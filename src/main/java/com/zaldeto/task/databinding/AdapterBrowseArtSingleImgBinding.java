/*
 * Binds the adapter_browse_art_single_img layout to typed fields under an RFrameLayout root: a
 * corner label, a circular avatar, a BGANinePhotoLayout, three TextViews and the nested
 * bottom-like binding for ll_info. This layout has no content container and no body text view,
 * unlike the image-and-text variant. The inflate overloads funnel into bind after optionally
 * attaching the tree. bind resolves seven ids in order, and every field must be present for an
 * instance to be built.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.IncludeBottomLikeBinding;
import com.zaldeto.core.widget.CornerLabelView;
import com.zaldeto.core.widget.nine.BGANinePhotoLayout;
import com.zaldeto.task.R;
import com.ruffian.library.widget.RFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterBrowseArtSingleImgBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final CornerLabelView clLabel;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final BGANinePhotoLayout ivSingPic;

  @NonNull
  public final IncludeBottomLikeBinding llInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private AdapterBrowseArtSingleImgBinding(@NonNull RFrameLayout rootView,
      @NonNull CornerLabelView clLabel, @NonNull CircleImageView ivPicture,
      @NonNull BGANinePhotoLayout ivSingPic, @NonNull IncludeBottomLikeBinding llInfo,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.ivPicture = ivPicture;
    this.ivSingPic = ivSingPic;
    this.llInfo = llInfo;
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
  public static AdapterBrowseArtSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrowseArtSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot so the result is the layout root itself.
    // addView below does the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_browse_art_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrowseArtSingleImgBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control jumps past the return to the code that builds the error,
    // with id left at the failing value.
    missingId: {
      id = R.id.cl_label;
      CornerLabelView clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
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
      // The included ll_info view is wrapped in its own binding at once, so its children are
      // checked before tv_time and the later ids.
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be an RFrameLayout; passing a view tree with another root type fails with
      // ClassCastException rather than the missing-view exception.
      return new AdapterBrowseArtSingleImgBinding((RFrameLayout) rootView, clLabel, ivPicture,
          ivSingPic, binding_llInfo, tvTime, tvTitle, tvUserName);
    }
    // id still holds the last id that was tried, which is the missing one, so the message names
    // exactly the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
