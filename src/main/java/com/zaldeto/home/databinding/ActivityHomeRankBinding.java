/*
 * Gives the rank screen typed access to the views of activity_home_rank. inflate builds the
 * layout, adds it to a parent if asked, and bind looks up ten child views by id and stores them
 * with the root. The views include a collapsing app bar with a toolbar, a tab layout and a
 * ViewPager2; the binding only holds them and does not connect tabs to pages. bind throws a
 * NullPointerException naming the first id it cannot find, and it needs a CoordinatorLayout root
 * because it casts to one.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ruffian.library.widget.RImageView;
import com.zaldeto.home.R;

/**
 * Holds typed references to the views of activity_home_rank. Each field is set once, in bind, and
 * is non-null.
 */
public final class ActivityHomeRankBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctHeader;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; only bind calls it, after all ten lookups have succeeded.
   */
  private ActivityHomeRankBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout ctHeader, @NonNull ImageView ivBack2,
      @NonNull RImageView ivBg, @NonNull ImageView ivSearch, @NonNull LinearLayout llAddTopic,
      @NonNull CommonTabLayout stl, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctHeader = ctHeader;
    this.ivBack2 = ivBack2;
    this.ivBg = ivBg;
    this.ivSearch = ivSearch;
    this.llAddTopic = llAddTopic;
    this.stl = stl;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRankBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break leaves this holding that lookup's id, and the exception
    // message below uses it.
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      // Views are looked up in this order, so the message names the earliest missing id. For
      // example, if app_bar and vp are both absent, it reports app_bar.
      id = R.id.app_bar;
      // findChildViewById matches on id only. A view with this id but a different class makes this
      // assignment throw ClassCastException before the null check runs.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ct_header;
      CollapsingToolbarLayout ctHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctHeader == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_add_topic;
      LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all ten views were found. The root cast here is where a root that is
      // not a CoordinatorLayout fails.
      return new ActivityHomeRankBinding((CoordinatorLayout) rootView, appBar, ctHeader, ivBack2,
          ivBg, ivSearch, llAddTopic, stl, toolbar, tvTitle, vp);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
