/*
 * View binding for adapter_recommend_data_info. inflate builds the layout's view tree and hands
 * its root to bind, which looks up the cover image and four text views by id and stores them with
 * the root in an immutable holder. bind can also wrap a view inflated elsewhere, as long as its
 * root is a LinearLayout and all five children exist.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zaldeto.usercenter.R;

/**
 * Holds typed references to the views of adapter_recommend_data_info. Each field is set once, in
 * bind, and is non-null.
 */
public final class AdapterRecommendDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivProductCover;

  @NonNull
  public final TextView tvProductBrokerage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductState;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private AdapterRecommendDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivProductCover, @NonNull TextView tvProductBrokerage,
      @NonNull TextView tvProductName, @NonNull TextView tvProductState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvProductBrokerage = tvProductBrokerage;
    this.tvProductName = tvProductName;
    this.tvProductState = tvProductState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent and the caller
    // must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recommend_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendDataInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      id = R.id.iv_product_cover;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the root is not a ViewGroup.
      RImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_product_brokerage;
      TextView tvProductBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_state;
      TextView tvProductState = ViewBindings.findChildViewById(rootView, id);
      if (tvProductState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterRecommendDataInfoBinding((LinearLayout) rootView, ivProductCover,
          tvProductBrokerage, tvProductName, tvProductState, tvTime);
    }
    // For example, if tv_product_name is absent, the cover and brokerage lookups succeed, the
    // third break leaves id as R.id.tv_product_name, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
