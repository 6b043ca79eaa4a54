/*
 * Binds fragment_follow_main: under a FrameLayout root it resolves a list FrameLayout, a
 * NestedScrollView, a SmartRefreshLayout and two RecyclerViews. Unlike FragmentDiscoverBinding,
 * the refresh layout here is a child found by ID, not the root. Each inflate call ends in bind,
 * which throws NullPointerException naming the first absent ID.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flList;

  /**
   * bind does not change the visibility of nsNoFollow or flList; both keep whatever the layout
   * declares.
   */
  @NonNull
  public final NestedScrollView nsNoFollow;

  /**
   * recyclerView and rvTopic share a type, so they are told apart only by their IDs, recyclerView
   * and rv_topic.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  private FragmentFollowMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flList,
      @NonNull NestedScrollView nsNoFollow, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.flList = flList;
    this.nsNoFollow = nsNoFollow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching: the parent only informs layout params, and
    // addView below does the attach.
    View root = inflater.inflate(R.layout.fragment_follow_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ns_no_follow;
      NestedScrollView nsNoFollow = ViewBindings.findChildViewById(rootView, id);
      if (nsNoFollow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after recyclerView, so when both are missing the error names recyclerView.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root; any other class throws ClassCastException.
      return new FragmentFollowMainBinding((FrameLayout) rootView, flList, nsNoFollow, recyclerView,
          refreshLayout, rvTopic);
    }
    // When a break jumps here, id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
