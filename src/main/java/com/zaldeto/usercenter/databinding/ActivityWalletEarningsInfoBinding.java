/*
 * Binds the views of the activity_wallet_earnings_info layout to typed final fields, so screen
 * code can reach them without looking them up itself. Both inflate overloads inflate that layout
 * and pass the root to bind. bind looks up twelve child views by id in a fixed order. If one is
 * absent it throws an error naming that view's resource. Otherwise it builds the instance through
 * the private constructor. getRoot returns the RelativeLayout root that bind cast and stored.
 * Nothing changes after construction.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, so code holding one can use every public field without a null
 * check.
 */
public final class ActivityWalletEarningsInfoBinding implements ViewBinding {
  /**
   * Root of the layout, stored after bind casts it to RelativeLayout; a layout whose top view has
   * another type fails that cast with ClassCastException, but only after all twelve lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llTopbar;

  /**
   * ConsecutiveViewPager and ConsecutiveScrollerLayout come from the same scrolling library; this
   * binding only holds them, and any wiring between them happens elsewhere.
   */
  @NonNull
  public final ConsecutiveViewPager mainFeedsViewpager;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvAllWallet;

  @NonNull
  public final TextView tvFreezeWallet;

  @NonNull
  public final TextView tvFreezeWalletHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUsableWallet;

  @NonNull
  public final TextView tvUsableWalletHint;

  @NonNull
  public final TextView tvWithout;

  /**
   * Private, so bind is the only path in and each argument has already been checked for null
   * there.
   */
  private ActivityWalletEarningsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llTopbar,
      @NonNull ConsecutiveViewPager mainFeedsViewpager,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull SlidingTabLayout stl,
      @NonNull TextView tvAllWallet, @NonNull TextView tvFreezeWallet,
      @NonNull TextView tvFreezeWalletHint, @NonNull TextView tvHint,
      @NonNull TextView tvUsableWallet, @NonNull TextView tvUsableWalletHint,
      @NonNull TextView tvWithout) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llTopbar = llTopbar;
    this.mainFeedsViewpager = mainFeedsViewpager;
    this.scrollerLayout = scrollerLayout;
    this.stl = stl;
    this.tvAllWallet = tvAllWallet;
    this.tvFreezeWallet = tvFreezeWallet;
    this.tvFreezeWalletHint = tvFreezeWalletHint;
    this.tvHint = tvHint;
    this.tvUsableWallet = tvUsableWallet;
    this.tvUsableWalletHint = tvUsableWalletHint;
    this.tvWithout = tvWithout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletEarningsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletEarningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // attaching stays a separate step; when attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_earnings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as a view handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletEarningsInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the later lookups and the
    // return, so only the first absent view is reported.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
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
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_all_wallet;
      TextView tvAllWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWallet == null) {
        break missingId;
      }

      id = R.id.tv_freeze_wallet;
      TextView tvFreezeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeWallet == null) {
        break missingId;
      }

      id = R.id.tv_freeze_wallet_hint;
      TextView tvFreezeWalletHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeWalletHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_usable_wallet;
      TextView tvUsableWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableWallet == null) {
        break missingId;
      }

      id = R.id.tv_usable_wallet_hint;
      TextView tvUsableWalletHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableWalletHint == null) {
        break missingId;
      }

      id = R.id.tv_without;
      TextView tvWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvWithout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityWalletEarningsInfoBinding((RelativeLayout) rootView, ibBack, llTopbar,
          mainFeedsViewpager, scrollerLayout, stl, tvAllWallet, tvFreezeWallet,
          tvFreezeWalletHint, tvHint, tvUsableWallet, tvUsableWalletHint, tvWithout);
    }
    // getResourceName turns the int id into its resource name; if tv_hint were absent, id would
    // still hold R.id.tv_hint, the eight lookups after it would not run, and the message would end
    // in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
