/*
 * Binds fragment_discover, whose root is a SmartRefreshLayout holding a ConsecutiveScrollerLayout,
 * a RecyclerView, two TextViews and an included header. bind resolves each child in order; for
 * header_top it finds the view and passes it to DiscoveryHeaderViewBinding.bind, so the header's
 * own children are resolved within the same call and reached through headerTop. A missing view in
 * either layout ends binding with a NullPointerException naming the ID.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout clContent;

  /**
   * A nested binding rather than a view; its root is the header_top view.
   */
  @NonNull
  public final DiscoveryHeaderViewBinding headerTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind casts the root instead of finding it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFlate;

  @NonNull
  public final TextView tvSortName;

  private FragmentDiscoverBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConsecutiveScrollerLayout clContent, @NonNull DiscoveryHeaderViewBinding headerTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFlate, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.headerTop = headerTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFlate = tvFlate;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConsecutiveScrollerLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      View headerTop;
      id = R.id.header_top;
      headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }
      // Runs before recyclerView and the text views are checked, so a fault inside the header is
      // reported, with the header's own ID name, ahead of any missing view further down this
      // layout.
      DiscoveryHeaderViewBinding binding_headerTop = DiscoveryHeaderViewBinding.bind(headerTop);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as refreshLayout; with no lookup, id stays at recyclerView until the next
      // assignment.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_flate;
      TextView tvFlate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlate == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((SmartRefreshLayout) rootView, clContent,
          binding_headerTop, recyclerView, refreshLayout, tvFlate, tvSortName);
    }
    // Only reached by a break from this method's own lookups; failures inside the nested header
    // bind throw from there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
