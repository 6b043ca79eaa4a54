/*
 * Holds typed references to the views of one inflated layout: a back button, a top bar, a sliding
 * tab strip, a pager inside a scroller layout, and a group of text views for totals and hints.
 * Each inflate method creates the tree and delegates to bind. bind checks the required children
 * one by one and either throws naming the first absent ID or builds an immutable binding with all
 * fields set.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityIntegralEarningsInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; llTopbar shares the type
   * but is a separate child.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and are never null in a binding
   * returned by bind.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout llTopbar;

  @NonNull
  public final ConsecutiveViewPager mainFeedsViewpager;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final TextView tvCreationHint;

  @NonNull
  public final TextView tvEarningNum;

  @NonNull
  public final TextView tvFansHint;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLikeNumHint;

  @NonNull
  public final TextView tvWithout;

  /**
   * Private: bind is the only caller, so each argument has already passed its null check.
   */
  private ActivityIntegralEarningsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout llTopbar,
      @NonNull ConsecutiveViewPager mainFeedsViewpager,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull SlidingTabLayout stl,
      @NonNull TextView tvAllIntegral, @NonNull TextView tvCreation,
      @NonNull TextView tvCreationHint, @NonNull TextView tvEarningNum,
      @NonNull TextView tvFansHint, @NonNull TextView tvFansNum, @NonNull TextView tvHint,
      @NonNull TextView tvLikeNumHint, @NonNull TextView tvWithout) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llTopbar = llTopbar;
    this.mainFeedsViewpager = mainFeedsViewpager;
    this.scrollerLayout = scrollerLayout;
    this.stl = stl;
    this.tvAllIntegral = tvAllIntegral;
    this.tvCreation = tvCreation;
    this.tvCreationHint = tvCreationHint;
    this.tvEarningNum = tvEarningNum;
    this.tvFansHint = tvFansHint;
    this.tvFansNum = tvFansNum;
    this.tvHint = tvHint;
    this.tvLikeNumHint = tvLikeNumHint;
    this.tvWithout = tvWithout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralEarningsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralEarningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, not the
    // parent, which bind requires. Attachment happens afterwards, so passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_integral_earnings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralEarningsInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id unchanged. If
    // scrollerLayout is missing, ib_back, ll_topbar and main_feeds_viewpager resolve, id equals
    // R.id.scrollerLayout, and the exception reports it even if later views are also absent.
    missingId: {
      id = R.id.ib_back;
      // The generic result is cast to ImageButton on assignment, so a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      RelativeLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.main_feeds_viewpager;
      ConsecutiveViewPager mainFeedsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedsViewpager == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.stl;
      // ActivityCreationCenterBinding looks up the same stl ID name as a TabLayout. Each binding
      // casts to its own declared type, so this layout must hold a SlidingTabLayout there.
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_all_integral;
      TextView tvAllIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIntegral == null) {
        break missingId;
      }

      id = R.id.tv_creation;
      TextView tvCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvCreation == null) {
        break missingId;
      }

      id = R.id.tv_creation_hint;
      TextView tvCreationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationHint == null) {
        break missingId;
      }

      id = R.id.tv_earning_num;
      TextView tvEarningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_hint;
      TextView tvFansHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFansHint == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_like_num_hint;
      TextView tvLikeNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumHint == null) {
        break missingId;
      }

      id = R.id.tv_without;
      TextView tvWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvWithout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityIntegralEarningsInfoBinding((RelativeLayout) rootView, ibBack, llTopbar,
          mainFeedsViewpager, scrollerLayout, stl, tvAllIntegral, tvCreation, tvCreationHint,
          tvEarningNum, tvFansHint, tvFansNum, tvHint, tvLikeNumHint, tvWithout);
    }
    // Reached only by a break; the resource name of id identifies the missing view in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
