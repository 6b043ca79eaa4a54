/*
 * Binds the activity_update_like layout, exposing its LinearLayout root and two RecyclerViews,
 * rvBrand and rvWine. inflate creates the tree and passes it to bind, which finds both lists by ID
 * and throws a NullPointerException naming the first missing one.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

public final class ActivityUpdateLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding supplies the RecyclerView only; adapters and layout managers are not set here.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvWine;

  private ActivityUpdateLikeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvWine) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.rvWine = rvWine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params; attaching happens
    // in addView below, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // rv_brand is searched first, so if both lists are missing the message names rv_brand; if only
    // rv_wine is missing, rvBrand is found and then discarded.
    missingId: {
      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_wine;
      RecyclerView rvWine = ViewBindings.findChildViewById(rootView, id);
      if (rvWine == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityUpdateLikeBinding((LinearLayout) rootView, rvBrand, rvWine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
