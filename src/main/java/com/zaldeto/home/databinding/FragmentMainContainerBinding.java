/*
 * Binds fragment_main_container: an ActivityImageView, an included title bar and a ViewPager under
 * a LinearLayout root. bind resolves them in order and hands the fl_tab view to
 * LayoutMainPageTitleBarBinding.bind, keeping the result as flTab so the bar's views are reached
 * through it. A missing ID in this layout raises NullPointerException with its resource name.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldeto.home.R;
import com.zaldeto.home.widget.ActivityImageView;

public final class FragmentMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityImageView activityImage;

  /**
   * A binding, not a view; its views belong to the fl_tab subtree.
   */
  @NonNull
  public final LayoutMainPageTitleBarBinding flTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityImageView activityImage, @NonNull LayoutMainPageTitleBarBinding flTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.flTab = flTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.activity_image;
      ActivityImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      View flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates uncaught, before viewPager is looked up.
      LayoutMainPageTitleBarBinding binding_flTab = LayoutMainPageTitleBarBinding.bind(flTab);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once activity_image, fl_tab and viewPager are all found.
      return new FragmentMainContainerBinding((LinearLayout) rootView, activityImage, binding_flTab,
          viewPager);
    }
    // id names the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
