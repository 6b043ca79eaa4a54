/*
 * Gives typed access to the views of the activity_browse_list layout: a root LinearLayout, a
 * nested countdown binding, a RecyclerView and a SmartRefreshLayout. The inflate overloads build
 * the view tree, attach it to the parent only on request, and then call bind. bind also works on a
 * tree that already exists. It looks up each required child by id in a fixed order and throws at
 * the first one it cannot find, so any instance it returns has every field set.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.IncludeBrowseCountdownBinding;
import com.zaldeto.task.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrowseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBrowseCountdownBinding llCountDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBrowseListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBrowseCountdownBinding llCountDown, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llCountDown = llCountDown;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the returned view the layout's own root
    // rather than the parent, which bind needs for its cast. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_browse_list, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseListBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block while id still holds the id that failed.
    // The code after the block turns that id into its resource name for the exception message.
    missingId: {
      id = R.id.ll_count_down;
      View llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }
      // The included countdown layout gets its own binding, built from the include's root view
      // found just above.
      IncludeBrowseCountdownBinding binding_llCountDown = IncludeBrowseCountdownBinding.bind(llCountDown);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a view tree with any other root type
      // throws ClassCastException here.
      return new ActivityBrowseListBinding((LinearLayout) rootView, binding_llCountDown,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
