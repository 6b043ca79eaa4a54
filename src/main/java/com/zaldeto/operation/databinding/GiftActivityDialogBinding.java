/*
 * Binds the gift_activity_dialog layout, whose root is a FrameLayout rather than a LinearLayout,
 * to thirteen typed view fields. inflate creates the layout against an optional parent and hands
 * the root to bind. bind looks each view up in turn and constructs the binding only when all are
 * present. The first absent id is reported in a NullPointerException.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;
import com.ruffian.library.widget.RImageView;

public final class GiftActivityDialogBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type, so callers get FrameLayout
   * members without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ConstraintLayout clSingleProduct;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibClose;

  /**
   * An RImageView, not a list; only rvTicket below is a RecyclerView.
   */
  @NonNull
  public final RImageView rvProduct;

  @NonNull
  public final RecyclerView rvTicket;

  /**
   * The Space view must exist in the layout like every other field, since bind treats it as
   * required.
   */
  @NonNull
  public final Space spView;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private; bind supplies its arguments only after every lookup has succeeded, so no field is
   * ever null.
   */
  private GiftActivityDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnInvite,
      @NonNull ConstraintLayout clSingleProduct, @NonNull TextView dialogTvTitle,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageButton ibClose,
      @NonNull RImageView rvProduct, @NonNull RecyclerView rvTicket, @NonNull Space spView,
      @NonNull TextView tvOldPrice, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.clSingleProduct = clSingleProduct;
    this.dialogTvTitle = dialogTvTitle;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ibClose = ibClose;
    this.rvProduct = rvProduct;
    this.rvTicket = rvTicket;
    this.spView = spView;
    this.tvOldPrice = tvOldPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, returning a detached root with no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching is
    // done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftActivityDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cl_single_product;
      // Assigning the generic result to ConstraintLayout casts it, so a view of another type under
      // cl_single_product throws ClassCastException rather than breaking out as missing.
      ConstraintLayout clSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSingleProduct == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RImageView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTicket == null) {
        break missingId;
      }

      // An example of the ordering: if sp_view and tv_rmb are both absent, sp_view fails first and
      // is the id named in the exception.
      id = R.id.sp_view;
      Space spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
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

      // The cast requires the root to be a FrameLayout; a layout whose root type changes would
      // make this throw ClassCastException.
      return new GiftActivityDialogBinding((FrameLayout) rootView, btnInvite, clSingleProduct,
          dialogTvTitle, guideline3, guideline4, ibClose, rvProduct, rvTicket, spView, tvOldPrice,
          tvProductName, tvProductPrice, tvRmb);
    }
    // Only a break reaches here, so id is the last one assigned, the lookup that failed;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
