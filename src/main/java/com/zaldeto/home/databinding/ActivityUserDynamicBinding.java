/*
 * Binds the activity_user_dynamic layout, whose root is a CoordinatorLayout, into typed fields for
 * its app bar, toolbar parts, fragment container and other views. bind looks up each id beneath
 * the root in order. The ll_header view is not stored directly but wrapped in its own
 * IncludeUserTopBinding, so callers reach the header's inner views through that nested binding.
 * Any missing id stops bind with a NullPointerException naming it, and the inflate overloads
 * create the tree before handing its root to bind.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ruffian.library.widget.RView;

public final class ActivityUserDynamicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds a nested binding for the included header rather than a View; it is created by passing
   * the view found under ll_header to IncludeUserTopBinding.bind.
   */
  @NonNull
  public final IncludeUserTopBinding llHeader;

  @NonNull
  public final RView rvBottom;

  @NonNull
  public final TextView starUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityUserDynamicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout fragmentContainer,
      @NonNull IncludeUserTopBinding llHeader, @NonNull RView rvBottom,
      @NonNull TextView starUser, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.llHeader = llHeader;
    this.rvBottom = rvBottom;
    this.starUser = starUser;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root as a CoordinatorLayout, the type that bind casts it to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // The header is fetched as a plain View because only its presence matters here; its children
      // are resolved by the nested binding's bind.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header is found, before the remaining lookups,
      // so if a later id is missing it is created and then discarded when the exception is thrown.
      IncludeUserTopBinding binding_llHeader = IncludeUserTopBinding.bind(llHeader);

      id = R.id.rv_bottom;
      RView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.star_user;
      TextView starUser = ViewBindings.findChildViewById(rootView, id);
      if (starUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is what lets getRoot return that type; a layout whose
      // top-level element is of another kind throws a ClassCastException here.
      return new ActivityUserDynamicBinding((CoordinatorLayout) rootView, appBar, fragmentContainer,
          binding_llHeader, rvBottom, starUser, toolbar, toolbarLayout, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
