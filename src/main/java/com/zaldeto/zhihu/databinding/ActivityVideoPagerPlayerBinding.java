/*
 * Binds the activity_video_pager_player layout, whose root is a FrameLayout holding a TextView, a
 * PageRefreshLayout and a RecyclerView. The no-parent inflate delegates to the full overload. That
 * overload inflates without attaching, optionally adds the root to the parent, and calls bind.
 * bind finds each child by id in order and throws a NullPointerException with the missing id's
 * resource name if any lookup returns null.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.drake.brv.PageRefreshLayout;

public final class ActivityVideoPagerPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a TextView because that is the type found under ll_bar_margin; bind has no other
   * check on it.
   */
  @NonNull
  public final TextView llBarMargin;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVideoPagerPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView llBarMargin, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llBarMargin = llBarMargin;
    this.page = page;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it must not be combined with a null parent.
    View root = inflater.inflate(R.layout.activity_video_pager_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPagerPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order ll_bar_margin, page, recycler_view, and the first null breaks
    // out with its id still in id.
    missingId: {
      id = R.id.ll_bar_margin;
      TextView llBarMargin = ViewBindings.findChildViewById(rootView, id);
      if (llBarMargin == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root element is any other type fails
      // here with ClassCastException.
      return new ActivityVideoPagerPlayerBinding((FrameLayout) rootView, llBarMargin, page,
          recyclerView);
    }
    // Only reached after a break, so id names the first missing child, for example
    // ":id/recycler_view" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
