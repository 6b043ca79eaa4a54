/*
 * Binds fragment_user_holder, exposing stl as a CommonTabLayout and vp as a ViewPager2 under a
 * LinearLayout root; bind finds both by ID and throws NullPointerException naming the first one
 * absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zaldeto.home.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentUserHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final ViewPager2 vp;

  private FragmentUserHolderBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout stl,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.stl = stl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-aware layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.fragment_user_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.stl;
      CommonTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      // Only checked once stl is found, so a layout missing both reports stl.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentUserHolderBinding((LinearLayout) rootView, stl, vp);
    }
    // Reached only through a break, with id set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
