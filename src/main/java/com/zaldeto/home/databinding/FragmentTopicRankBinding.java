/*
 * Binds fragment_topic_rank: a SmartRefreshLayout and a RecyclerViewAtViewPager2, both looked up
 * under a FrameLayout root. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and call bind, which throws NullPointerException naming the first missing ID.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.RecyclerViewAtViewPager2;
import com.zaldeto.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTopicRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as RecyclerViewAtViewPager2, so the generic lookup result is cast to that class on
   * assignment; a view of another class under rv_list throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  private FragmentTopicRankBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerViewAtViewPager2 rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params while leaving the add to
    // the branch below.
    View root = inflater.inflate(R.layout.fragment_topic_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // refreshLayout is checked first, so if both views are missing the message names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerViewAtViewPager2 rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentTopicRankBinding((FrameLayout) rootView, refreshLayout, rvList);
    }
    // Only reached by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
