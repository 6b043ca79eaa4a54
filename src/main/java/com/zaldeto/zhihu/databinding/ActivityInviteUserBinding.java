/*
 * Binds R.layout.activity_invite_user: a LinearLayout root plus five children, namely a
 * CommonTabLayout, a TextView, an ImageButton, an RLinearLayout and a ViewPager2. The inflate
 * overloads create the tree and pass it to bind, which finds each child by id in order and throws
 * with the name of the first missing one. A returned binding therefore always has all five fields
 * set.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldeto.zhihu.R;
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final TextView edProduct;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RLinearLayout rlSearch;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private and fed only by bind after all five lookups have succeeded.
   */
  private ActivityInviteUserBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlTab, @NonNull TextView edProduct, @NonNull ImageButton ivBack,
      @NonNull RLinearLayout rlSearch, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ctlTab = ctlTab;
    this.edProduct = edProduct;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout root; adding it to parent happens
    // by hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.ed_product;
      // The ed_product view is bound as a plain TextView; if the layout declares a subclass there,
      // the reference still works, but only TextView methods are visible through it.
      TextView edProduct = ViewBindings.findChildViewById(rootView, id);
      if (edProduct == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a LinearLayout root.
      return new ActivityInviteUserBinding((LinearLayout) rootView, ctlTab, edProduct, ivBack,
          rlSearch, vp);
    }
    // Builds the message from the resource name of the id that was missing, e.g. one ending in
    // id/vp if only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
