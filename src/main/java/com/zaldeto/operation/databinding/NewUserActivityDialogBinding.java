/*
 * Inflates the new_user_activity_dialog layout and exposes its root LinearLayout plus thirteen
 * child views as typed final fields. Both inflate overloads end in bind, which is also the entry
 * point when a view tree already exists. bind resolves each required child by id in a fixed order
 * and calls the private constructor only when all thirteen are found; otherwise it throws naming
 * the first absent id. The fields are final, so a binding always refers to the views of the one
 * tree it was built from.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class NewUserActivityDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout because bind casts the passed
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ConstraintLayout clSingleProduct;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final RImageView rvProduct;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that a binding is only created after bind has found every child; it stores the
   * references without further checks.
   */
  private NewUserActivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInvite, @NonNull ConstraintLayout clSingleProduct,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageButton ibClose,
      @NonNull ImageView ivDialogBg, @NonNull RImageView rvProduct, @NonNull RecyclerView rvTicket,
      @NonNull TextView tvOldPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.clSingleProduct = clSingleProduct;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ibClose = ibClose;
    this.ivDialogBg = ivDialogBg;
    this.rvProduct = rvProduct;
    this.rvTicket = rvTicket;
    this.tvOldPrice = tvOldPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from that container,
    // while false keeps it from attaching and returning parent instead of the root; attaching
    // happens below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.new_user_activity_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserActivityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // For example, if tv_old_price is absent but the eight views before it exist, id holds
    // R.id.tv_old_price when the block is left, and the five ids after it are never looked up.
    missingId: {
      id = R.id.btn_invite;
      // findChildViewById searches the views below rootView, and the result is assigned to the
      // declared type, so a view with this id but an unrelated class fails with
      // ClassCastException.
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cl_single_product;
      ConstraintLayout clSingleProduct = ViewBindings.findChildViewById(rootView, id);
      if (clSingleProduct == null) {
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

      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here even after every child was found.
      return new NewUserActivityDialogBinding((LinearLayout) rootView, btnInvite, clSingleProduct,
          guideline3, guideline4, ibClose, ivDialogBg, rvProduct, rvTicket, tvOldPrice,
          tvProductName, tvProductPrice, tvRmb, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view the layout lacks instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
