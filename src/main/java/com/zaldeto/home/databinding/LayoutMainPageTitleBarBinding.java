/*
 * Wraps the layout_main_page_title_bar layout: a FrameLayout root holding three ImageViews and a
 * SlidingTabLayout from the com.flyco.tablayout library. inflate builds the tree and passes its
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first id
 * it cannot find. flTabbar is not looked up, because it is the root view itself.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class LayoutMainPageTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so flTabbar and getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout flTabbar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private LayoutMainPageTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTabbar, @NonNull ImageView ivGift, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.flTabbar = flTabbar;
    this.ivGift = ivGift;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPageTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPageTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; attaching happens by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_page_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPageTitleBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root serves as flTabbar, so no lookup or missing-id check applies. A root that is not
      // a FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout flTabbar = (FrameLayout) rootView;

      // The ids in this layout are camelCase, unlike the snake_case ids of the item layouts, and
      // they must match the layout's id names exactly.
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutMainPageTitleBarBinding((FrameLayout) rootView, flTabbar, ivGift, ivScan,
          ivSearch, tabLayout);
    }
    // id names the first child lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
