/*
 * Binds the activity_topic_detail screen, whose root is a CoordinatorLayout, to typed fields for
 * its tab bar, follow row, header stack, collapsing toolbar, text labels and ViewPager2. inflate
 * builds the tree without attaching it, adds it to a parent only when asked, and passes the root
 * to bind. bind fetches all ten children in declaration order. The ll_topic_controller child is
 * wrapped in its own IncludeTopicControllerBinding. The first id that cannot be found aborts
 * construction with a NullPointerException carrying that id's resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldeto.core.widget.PileLayout;
import com.zaldeto.zhihu.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the CoordinatorLayout type so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Binding of the included controller layout; its inner views are reached through this object
   * instead of through fields on this class.
   */
  @NonNull
  public final IncludeTopicControllerBinding llTopicController;

  @NonNull
  public final PileLayout plHeader;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDidPass;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ViewPager2 vp;

  private ActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonTabLayout ctlTab, @NonNull LinearLayout llFollow,
      @NonNull IncludeTopicControllerBinding llTopicController, @NonNull PileLayout plHeader,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDidPass,
      @NonNull TextView tvFollowNum, @NonNull TextView tvTopicContent, @NonNull TextView tvTopicName,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ctlTab = ctlTab;
    this.llFollow = llFollow;
    this.llTopicController = llTopicController;
    this.plHeader = plHeader;
    this.toolbarLayout = toolbarLayout;
    this.tvDidPass = tvDidPass;
    this.tvFollowNum = tvFollowNum;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicName = tvTopicName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so that combination requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out of this block when the view is null, leaving id
    // as the one to report after the block.
    missingId: {
      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_topic_controller;
      View llTopicController = ViewBindings.findChildViewById(rootView, id);
      if (llTopicController == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so a failure inside
      // IncludeTopicControllerBinding.bind surfaces before the later lookups run.
      IncludeTopicControllerBinding binding_llTopicController = IncludeTopicControllerBinding.bind(llTopicController);

      id = R.id.pl_header;
      PileLayout plHeader = ViewBindings.findChildViewById(rootView, id);
      if (plHeader == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the underscored ids around it, and
      // must stay that way for R.id.toolbarLayout to resolve.
      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_did_pass;
      TextView tvDidPass = ViewBindings.findChildViewById(rootView, id);
      if (tvDidPass == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a CoordinatorLayout; any other
      // root throws ClassCastException.
      return new ActivityTopicDetailBinding((CoordinatorLayout) rootView, ctlTab, llFollow,
          binding_llTopicController, plHeader, toolbarLayout, tvDidPass, tvFollowNum,
          tvTopicContent, tvTopicName, vp);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
