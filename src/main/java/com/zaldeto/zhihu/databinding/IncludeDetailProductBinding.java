/*
 * Inflates or wraps the include_detail_product layout, whose root is a ConstraintLayout. It
 * exposes seven child views: a TagFlowLayout for labels, a cover frame and cover image, a buy
 * button, and product name, price and currency text views. Both inflate overloads delegate to
 * bind. bind looks up each id in a fixed order and leaves a labeled block at the first missing
 * one, which it reports by resource name in a NullPointerException. When every lookup succeeds, it
 * builds the binding around the root cast to ConstraintLayout.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class IncludeDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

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

  private IncludeDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RFrameLayout fvCover, @NonNull RImageView rvCover,
      @NonNull RTextView tvBuy, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.rvCover = rvCover;
    this.tvBuy = tvBuy;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching happens afterwards only when asked,
    // so bind always gets the inflated root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.include_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailProductBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed.
    int id;
    // The lookup order is fl_label, fv_cover, rv_cover, tv_buy, tv_product_name, tv_product_price,
    // tv_rmb. For example, if rv_cover is absent, the first two are found, the third breaks out,
    // and the last four are never searched.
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

      // The root is cast to ConstraintLayout only here, after every child is found. A different
      // root type throws ClassCastException.
      return new IncludeDetailProductBinding((ConstraintLayout) rootView, flLabel, fvCover, rvCover,
          tvBuy, tvProductName, tvProductPrice, tvRmb);
    }
    // Only a break reaches this point. getResourceName converts the failed numeric id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
