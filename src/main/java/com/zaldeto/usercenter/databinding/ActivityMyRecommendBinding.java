/*
 * Inflates or wraps the activity_my_recommend layout and keeps a final, typed reference to each of
 * its thirteen id-tagged child views, with the CoordinatorLayout root reached through getRoot.
 * Both inflate overloads end in bind, so every instance has passed the same lookup of all thirteen
 * ids. bind either returns a binding with every field filled or throws naming the first id it
 * could not find, so no half-filled instance can exist.
 */
package com.zaldeto.usercenter.databinding;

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

import com.zaldeto.usercenter.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public final class ActivityMyRecommendBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type from View
   * to CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout centerHeader;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView ruleInfo;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvRecommendEarning;

  @NonNull
  public final TextView tvTodayRecommendEarning;

  @NonNull
  public final QMUIViewPager vp;

  /**
   * Private, so instances come only from bind once every argument has been found. The arguments
   * are positional and several share the TextView type, so bind's call must keep this order or
   * views land in the wrong fields without a compile error.
   */
  private ActivityMyRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout centerHeader,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView imageview,
      @NonNull TextView ruleInfo, @NonNull SlidingTabLayout stl, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView tvPoster, @NonNull TextView tvRecommendEarning,
      @NonNull TextView tvTodayRecommendEarning, @NonNull QMUIViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.centerHeader = centerHeader;
    this.fragmentContainer = fragmentContainer;
    this.imageview = imageview;
    this.ruleInfo = ruleInfo;
    this.stl = stl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvPoster = tvPoster;
    this.tvRecommendEarning = tvRecommendEarning;
    this.tvTodayRecommendEarning = tvTodayRecommendEarning;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root. attachToRoot stays
    // false and the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. The success
    // path returns from inside the block, so code after it runs only when a view is missing. Ids
    // are checked in alphabetical order of name. For example, if app_bar resolves but
    // center_header does not, id still holds R.id.center_header and no later id is searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.center_header;
      LinearLayout centerHeader = ViewBindings.findChildViewById(rootView, id);
      if (centerHeader == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.rule_info;
      TextView ruleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ruleInfo == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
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

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_recommend_earning;
      TextView tvRecommendEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendEarning == null) {
        break missingId;
      }

      id = R.id.tv_today_recommend_earning;
      TextView tvTodayRecommendEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRecommendEarning == null) {
        break missingId;
      }

      id = R.id.vp;
      QMUIViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root is cast rather than
      // looked up, so a layout whose root is not a CoordinatorLayout fails here with
      // ClassCastException.
      return new ActivityMyRecommendBinding((CoordinatorLayout) rootView, appBar, centerHeader,
          fragmentContainer, imageview, ruleInfo, stl, toolbar, toolbarLayout, toolbarTitle,
          tvPoster, tvRecommendEarning, tvTodayRecommendEarning, vp);
    }
    // Turns the id left by the break into its full package:id/entry resource name, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
