/*
 * Wraps the item_discover_dynamic_img layout in typed fields. inflate produces the view tree and
 * forwards the root to bind, and bind resolves each child by id in turn before calling the private
 * constructor. The ll_info view is converted into an ItemBottomDynamicLikeShowBinding, so the
 * included layout's own views are reached through llInfo. Lookups stop at the first absent id, so
 * partial bindings are never built.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.zaldeto.core.widget.nine.BGANinePhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed references to the views of item_discover_dynamic_img. llInfo, an included layout, is
 * exposed as a nested binding.
 */
public final class ItemDiscoverDynamicImgBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final BGANinePhotoLayout ivSingPic;

  @NonNull
  public final ItemBottomDynamicLikeShowBinding llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  private ItemDiscoverDynamicImgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPicture, @NonNull BGANinePhotoLayout ivSingPic,
      @NonNull ItemBottomDynamicLikeShowBinding llInfo, @NonNull TextView tvContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivSingPic = ivSingPic;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  /**
   * The covariant LinearLayout return lets callers skip casting the ViewBinding root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no parent-generated LayoutParams.
   */
  @NonNull
  public static ItemDiscoverDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root itself, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * The passed view must be this layout's LinearLayout root; a different root type fails at the
   * cast below once all lookups pass.
   */
  @NonNull
  public static ItemDiscoverDynamicImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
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
      // This bind uses ItemBottomDynamicLikeShowBinding, not the ItemBottomLikeShowBinding used by
      // several sibling item layouts.
      ItemBottomDynamicLikeShowBinding binding_llInfo = ItemBottomDynamicLikeShowBinding.bind(llInfo);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemDiscoverDynamicImgBinding((LinearLayout) rootView, ivPicture, ivSingPic,
          binding_llInfo, tvContent, tvUserName);
    }
    // If both tv_content and tv_user_name are absent, only tv_content is reported, because the
    // labelled block exits at the first null and id keeps that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
