/*
 * Holds the views of one inflated adapter_buy_product layout as public final fields: a label flow
 * layout, cover frame and image, two plain divider views, a buy text view and three text views.
 * inflate creates the tree, optionally attaches it, and then calls bind. bind looks up the nine
 * children one by one and builds the instance only when all of them exist. If one is missing, it
 * throws a NullPointerException that carries that view's resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * There is no public constructor; a caller gets an instance only through inflate or bind, and the
 * fields never change afterwards.
 */
public final class AdapterBuyProductBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

  /**
   * Typed as plain View because bind asks for no more specific type; callers needing more must
   * cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  private AdapterBuyProductBinding(@NonNull RConstraintLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RFrameLayout fvCover, @NonNull View line,
      @NonNull View line1, @NonNull RImageView rvCover, @NonNull RTextView tvBuy,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.line = line;
    this.line1 = line1;
    this.rvCover = rvCover;
    this.tvBuy = tvBuy;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the same RConstraintLayout that bind received, so it is the node to hand to a
    // container or adapter.
    return rootView;
  }

  @NonNull
  public static AdapterBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root receives matching layout params; attachToRoot
    // is always false here, and attaching is decided by the flag below. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the
    // earliest one in this sequence, not all of them.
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

      // Assigning id before the lookup lets the error path report R.id.line if this is the view
      // that is absent.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      // The root cast happens only after all nine children are found, so a wrongly typed root
      // still passes every lookup and fails here with ClassCastException.
      return new AdapterBuyProductBinding((RConstraintLayout) rootView, flLabel, fvCover, line,
          line1, rvCover, tvBuy, tvProductName, tvProductPrice, tvRmb);
    }
    // Turns the numeric ID still held in id into its package:type/entry name; for a missing tv_buy
    // the message ends in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
