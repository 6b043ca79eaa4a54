/*
 * Wraps fragment_refresh_layout: a FrameLayout root with a loading row, an error-view stub, a
 * recycler view and a SmartRefreshLayout. Its four ids, their lookup order and the field types are
 * the same as in FragmentNsRefreshLayoutBinding, and the layout resource is the only difference in
 * the code. inflate creates the tree and bind resolves each view, building the binding only when
 * none is missing.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldeto.core.R;

/**
 * Holds typed references to the views of fragment_refresh_layout. Each field is set once, in bind,
 * and is non-null.
 */
public final class FragmentRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Inflating this stub replaces it in the hierarchy with the error layout, after which the stub
   * has no parent and cannot be inflated again; the field still refers to the detached stub.
   */
  @NonNull
  public final ViewStub loadErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after confirming every view is present.
   */
  private FragmentRefreshLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull ViewStub loadErrorView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loadErrorView = loadErrorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      // Lookups follow the field order; with ll_loading present but recyclerView and refreshLayout
      // both absent, the exception names recyclerView.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loadErrorView;
      ViewStub loadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorView == null) {
        break missingId;
      }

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

      // This cast needs the layout's root to be a FrameLayout; the lookups above never check the
      // root's own type.
      return new FragmentRefreshLayoutBinding((FrameLayout) rootView, llLoading, loadErrorView,
          recyclerView, refreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the package and
    // id type as well as the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
