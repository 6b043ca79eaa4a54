/*
 * Binds the item_like_wine_brand layout, whose root is a FrameLayout, and exposes four of its
 * descendants as typed final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each child by id and builds an instance only when all four are found. The private constructor
 * sets every field once, so a binding always reflects the view tree it was built from.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class ItemLikeWineBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RImageView ivTypeImg;

  @NonNull
  public final RView rvSect;

  @NonNull
  public final TextView tvTypeName;

  private ItemLikeWineBrandBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOption,
      @NonNull RImageView ivTypeImg, @NonNull RView rvSect, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.ivTypeImg = ivTypeImg;
    this.rvSect = rvSect;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeWineBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeWineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachment is always false
    // here. When attachToParent is true, the following addView does the attaching, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.item_like_wine_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeWineBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first missing child in checking order: iv_option, iv_type_img, rv_sect,
    // tv_type_name. For example, if rv_sect and tv_type_name are both absent, the error names
    // rv_sect.
    missingId: {
      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_type_img;
      RImageView ivTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.rv_sect;
      RView rvSect = ViewBindings.findChildViewById(rootView, id);
      if (rvSect == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemLikeWineBrandBinding((FrameLayout) rootView, ivOption, ivTypeImg, rvSect,
          tvTypeName);
    }
    // Reached only through a break, and the resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
