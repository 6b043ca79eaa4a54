/*
 * Holds direct, typed references to the views of one inflated layout: an app bar, a collapsing
 * toolbar, a tab strip, a pager, a list and a set of text views. Callers use these fields instead
 * of searching the tree themselves. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by ID, throws at the first one it cannot find, and
 * otherwise hands all results to the private constructor. The resulting object never changes: each
 * reference is final and set once, and getRoot returns the same root that the lookups searched.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldeto.usercenter.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityCreationCenterBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and is non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout ablView;

  @NonNull
  public final RecyclerView rvCreation;

  @NonNull
  public final TabLayout stl;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAllEarnings;

  @NonNull
  public final TextView tvAllWatch;

  @NonNull
  public final TextView tvAllWatchProduct;

  @NonNull
  public final RTextView tvDataInfo;

  @NonNull
  public final TextView tvTodayEarnings;

  @NonNull
  public final TextView tvTodayWatch;

  @NonNull
  public final TextView tvTodayWatchProduct;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found
   * under rootView.
   */
  private ActivityCreationCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablView, @NonNull RecyclerView rvCreation, @NonNull TabLayout stl,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAllEarnings,
      @NonNull TextView tvAllWatch, @NonNull TextView tvAllWatchProduct,
      @NonNull RTextView tvDataInfo, @NonNull TextView tvTodayEarnings,
      @NonNull TextView tvTodayWatch, @NonNull TextView tvTodayWatchProduct,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ablView = ablView;
    this.rvCreation = rvCreation;
    this.stl = stl;
    this.toolbarLayout = toolbarLayout;
    this.tvAllEarnings = tvAllEarnings;
    this.tvAllWatch = tvAllWatch;
    this.tvAllWatchProduct = tvAllWatchProduct;
    this.tvDataInfo = tvDataInfo;
    this.tvTodayEarnings = tvTodayEarnings;
    this.tvTodayWatch = tvTodayWatch;
    this.tvTodayWatchProduct = tvTodayWatchProduct;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters for the root, and it
    // makes inflate return the layout's own root rather than the parent, which is what bind must
    // receive. Attaching is then done explicitly, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_creation_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, so the
    // constructor is skipped. For example, if only tv_all_watch is absent, the first five lookups
    // succeed, id holds R.id.tv_all_watch at the break, and the exception names that entry.
    missingId: {
      id = R.id.abl_view;
      // findChildViewById searches below rootView. Its result is cast to the declared type on
      // assignment, so a view of another class under this ID throws ClassCastException instead of
      // the missing-view error.
      AppBarLayout ablView = ViewBindings.findChildViewById(rootView, id);
      if (ablView == null) {
        break missingId;
      }

      id = R.id.rv_creation;
      RecyclerView rvCreation = ViewBindings.findChildViewById(rootView, id);
      if (rvCreation == null) {
        break missingId;
      }

      id = R.id.stl;
      TabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_earnings;
      TextView tvAllEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEarnings == null) {
        break missingId;
      }

      id = R.id.tv_all_watch;
      TextView tvAllWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWatch == null) {
        break missingId;
      }

      id = R.id.tv_all_watch_product;
      TextView tvAllWatchProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWatchProduct == null) {
        break missingId;
      }

      id = R.id.tv_data_info;
      RTextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_today_earnings;
      TextView tvTodayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_today_watch;
      TextView tvTodayWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWatch == null) {
        break missingId;
      }

      id = R.id.tv_today_watch_product;
      TextView tvTodayWatchProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWatchProduct == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root class
      // throws ClassCastException here.
      return new ActivityCreationCenterBinding((CoordinatorLayout) rootView, ablView, rvCreation,
          stl, toolbarLayout, tvAllEarnings, tvAllWatch, tvAllWatchProduct, tvDataInfo,
          tvTodayEarnings, tvTodayWatch, tvTodayWatchProduct, vp);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
