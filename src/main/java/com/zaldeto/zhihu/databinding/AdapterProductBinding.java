/*
 * Binds a product card whose root is an RConstraintLayout, exposing a tag flow layout for labels,
 * a framed cover image, a delete ImageView and three TextViews for name, price and a currency
 * mark. The inflate overloads create the card from its layout resource and pass the root to bind,
 * which is also the entry point for an existing view. bind resolves seven children by id, reuses
 * the root as rcProduct, and only then builds the holder, so a returned instance always has every
 * field set.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdapterProductBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageView ibDel;

  /**
   * This is the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RConstraintLayout rcProduct;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  private AdapterProductBinding(@NonNull RConstraintLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RFrameLayout fvCover, @NonNull ImageView ibDel,
      @NonNull RConstraintLayout rcProduct, @NonNull RImageView rvCover,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.ibDel = ibDel;
    this.rcProduct = rcProduct;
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
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null on the one-argument path. It is needed only when attachToParent is true,
    // where addView is called on it.
    View root = inflater.inflate(R.layout.adapter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are looked up in this order: fl_label, fv_cover, ib_del, rv_cover, tv_product_name,
    // tv_product_price, tv_rmb. For example, a layout lacking both ib_del and tv_rmb reports
    // ib_del, because the break happens at the first null and id still holds that value.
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

      id = R.id.ib_del;
      ImageView ibDel = ViewBindings.findChildViewById(rootView, id);
      if (ibDel == null) {
        break missingId;
      }

      // This sits between the lookups but does no search. It just casts the root, which fails with
      // ClassCastException if the root is not an RConstraintLayout.
      RConstraintLayout rcProduct = (RConstraintLayout) rootView;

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

      return new AdapterProductBinding((RConstraintLayout) rootView, flLabel, fvCover, ibDel,
          rcProduct, rvCover, tvProductName, tvProductPrice, tvRmb);
    }
    // Reachable only via break missingId; a successful pass returns inside the block and never
    // gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
