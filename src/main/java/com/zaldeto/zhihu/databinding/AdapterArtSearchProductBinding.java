/*
 * Wraps one inflated adapter_art_search_product layout and exposes its ten views as typed,
 * non-null fields, so callers can reach them without their own ID lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each required ID in a fixed order and
 * then either builds the binding or throws, naming the first ID it could not find. The only state
 * is the set of final view references captured at construction.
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

/**
 * The constructor is private, so instances come only from bind, and each instance refers into
 * exactly one view tree.
 */
public final class AdapterArtSearchProductBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageView ibCheck;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RConstraintLayout rlItem;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  private AdapterArtSearchProductBinding(@NonNull RConstraintLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RFrameLayout fvCover, @NonNull ImageView ibCheck,
      @NonNull RConstraintLayout rlItem, @NonNull RImageView rvCover, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHint, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.fvCover = fvCover;
    this.ibCheck = ibCheck;
    this.rlItem = rlItem;
    this.rvCover = rvCover;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the layout's top-level view, typed as RConstraintLayout; callers use it as the
    // item's view or add it to a container.
    return rootView;
  }

  @NonNull
  public static AdapterArtSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArtSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the parent only
    // supplies layout params here and the attach happens explicitly below. A true attachToParent
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_art_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach; the lookups search only under root, so attaching does not
    // change what they find.
    return bind(root);
  }

  @NonNull
  public static AdapterArtSearchProductBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    // Any null lookup leaves this block early for the error path below; completing the block
    // always ends in the return.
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

      id = R.id.ib_check;
      ImageView ibCheck = ViewBindings.findChildViewById(rootView, id);
      if (ibCheck == null) {
        break missingId;
      }

      // Not looked up: the root serves as rlItem, so this step cannot report a missing ID, but a
      // root that is not an RConstraintLayout throws ClassCastException.
      RConstraintLayout rlItem = (RConstraintLayout) rootView;

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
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

      return new AdapterArtSearchProductBinding((RConstraintLayout) rootView, flLabel, fvCover,
          ibCheck, rlItem, rvCover, tvPrice, tvPriceHint, tvProductName, tvProductPrice, tvRmb);
    }
    // Example: if every lookup succeeds until tv_price returns null, id still equals
    // R.id.tv_price, and getResourceName yields a name in package:id/tv_price form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
