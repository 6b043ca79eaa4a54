/*
 * Inflates or wraps the adapter_search_product layout and gathers six of its descendant views,
 * plus the RConstraintLayout root, into one object so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which looks the ids up in a fixed order and throws for the
 * first one it cannot find; only when all six resolve does it build the binding. The fields hold
 * references to the live views, so text or images set through them change what the layout shows.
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

/**
 * Instances come only from bind, since the constructor is private, and bind throws before
 * constructing if any lookup fails, so no field of a built binding is null.
 */
public final class AdapterSearchProductBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  private AdapterSearchProductBinding(@NonNull RConstraintLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RFrameLayout fvCover, @NonNull RImageView rvCover,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.rvCover = rvCover;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // params, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.adapter_search_product, parent, false);
    // Attaching happens here instead, so attachToParent true requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchProductBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.fl_label;
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.fv_cover;
      RFrameLayout fvCover = ViewBindings.findChildViewById(rootView, id);
      if (fvCover == null) {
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

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be an RConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AdapterSearchProductBinding((RConstraintLayout) rootView, flLabel, fvCover,
          rvCover, tvProductName, tvProductPrice, tvRmb);
    }
    // Example: if fl_label resolves but fv_cover does not, id still holds R.id.fv_cover at the
    // break, so getResourceName gives a name of the form package:id/fv_cover for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
