/*
 * Binds the adapter_search_synthesis_product layout, collecting eight descendant views under an
 * RConstraintLayout root into one object. Both inflate overloads funnel into bind, which resolves
 * the ids in a fixed order, fl_label, fv_cover, line, rv_cover, tv_product_name, tv_product_price,
 * tv_product_title, tv_rmb, and throws NullPointerException naming the first one absent. Six of
 * these ids share names with AdapterSearchProductBinding; this layout adds line and
 * tv_product_title.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

public final class AdapterSearchSynthesisProductBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

  /**
   * Typed as plain View, so callers reach only View members through it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRmb;

  private AdapterSearchSynthesisProductBinding(@NonNull RConstraintLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RFrameLayout fvCover, @NonNull View line,
      @NonNull RImageView rvCover, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.line = line;
    this.rvCover = rvCover;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchSynthesisProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchSynthesisProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_search_synthesis_product, parent, false);
    // Adding is done here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchSynthesisProductBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.fl_label;
      // findChildViewById is generic, so the cast to TagFlowLayout happens at this assignment: a
      // view with this id but another class throws ClassCastException instead of taking the
      // missing-id path.
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.fv_cover;
      RFrameLayout fvCover = ViewBindings.findChildViewById(rootView, id);
      if (fvCover == null) {
        break missingId;
      }

      // Any View class satisfies this lookup because the declared type is View; only absence of
      // the id breaks out.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The cast expects an RConstraintLayout root; a tree of another root type throws
      // ClassCastException here.
      return new AdapterSearchSynthesisProductBinding((RConstraintLayout) rootView, flLabel, fvCover,
          line, rvCover, tvProductName, tvProductPrice, tvProductTitle, tvRmb);
    }
    // Example: if every view up to tv_product_title resolves but tv_rmb does not, id holds
    // R.id.tv_rmb at the break, and getResourceName turns that int into its package:id/tv_rmb form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
