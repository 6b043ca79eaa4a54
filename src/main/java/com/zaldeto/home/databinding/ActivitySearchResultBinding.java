/*
 * Binds the activity_search_result layout into five typed views plus its LinearLayout root.
 * inflate creates the tree, and bind locates each id beneath the root in order, then either builds
 * the binding or throws with the first missing id. ed_product is bound here as a plain TextView,
 * so this layout can hold a different widget under that id than the search layout does.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldeto.home.R;
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edProduct;

  @NonNull
  public final RLinearLayout rlSearch;

  /**
   * The tab strip and the ViewPager2 are only exposed by the binding; linking tabs to pages is
   * left to the code that uses it.
   */
  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 vp;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView edProduct,
      @NonNull RLinearLayout rlSearch, @NonNull CommonTabLayout stl, @NonNull TextView tvCancel,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.edProduct = edProduct;
    this.rlSearch = rlSearch;
    this.stl = stl;
    this.tvCancel = tvCancel;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.ed_product;
      TextView edProduct = ViewBindings.findChildViewById(rootView, id);
      if (edProduct == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Construction happens only after all five lookups have succeeded; the cast requires the
      // layout's top-level element to be a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, edProduct, rlSearch, stl,
          tvCancel, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, because the labeled block is left at the
    // first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
