/*
 * Binds the views of the add_address_dialog layout to typed fields, so callers reach them without
 * their own findViewById calls. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a view already inflated
 * from that layout. bind looks up all seventeen child views by id. It calls the private
 * constructor only when every one is found, so each public field is non-null once an instance
 * exists; otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.operation.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class AddAddressDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot; bind requires it to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout clProduct;

  /**
   * Declared as a plain TextView, unlike the three ClearEditText fields that follow, so only
   * TextView members are reachable through it.
   */
  @NonNull
  public final TextView edAddressAddress;

  @NonNull
  public final ClearEditText edAddressInfoAddress;

  @NonNull
  public final ClearEditText edAddressName;

  @NonNull
  public final ClearEditText edAddressPhone;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView rgGift1;

  @NonNull
  public final RTextView rtSave;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvAddressTxt;

  @NonNull
  public final TextView tvDefulAddress;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private AddAddressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout clProduct, @NonNull TextView edAddressAddress,
      @NonNull ClearEditText edAddressInfoAddress, @NonNull ClearEditText edAddressName,
      @NonNull ClearEditText edAddressPhone, @NonNull RFrameLayout fvCover,
      @NonNull ImageButton ibClose, @NonNull ImageView rgGift1, @NonNull RTextView rtSave,
      @NonNull RImageView rvCover, @NonNull TextView tvAddressTxt, @NonNull TextView tvDefulAddress,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOldPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.edAddressAddress = edAddressAddress;
    this.edAddressInfoAddress = edAddressInfoAddress;
    this.edAddressName = edAddressName;
    this.edAddressPhone = edAddressPhone;
    this.fvCover = fvCover;
    this.ibClose = ibClose;
    this.rgGift1 = rgGift1;
    this.rtSave = rtSave;
    this.rvCover = rvCover;
    this.tvAddressTxt = tvAddressTxt;
    this.tvDefulAddress = tvDefulAddress;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AddAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is fixed
    // to false so the inflater returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.add_address_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from add_address_dialog, whether it came from inflate here or from
   * elsewhere; rootView must be a LinearLayout or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static AddAddressDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_product;
      // Assigning the generic result to the declared type casts it, so a view of another class
      // under this id throws ClassCastException here rather than breaking out as missing.
      RConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.ed_address_address;
      TextView edAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddressAddress == null) {
        break missingId;
      }

      id = R.id.ed_address_info_address;
      ClearEditText edAddressInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfoAddress == null) {
        break missingId;
      }

      id = R.id.ed_address_name;
      ClearEditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      id = R.id.ed_address_phone;
      ClearEditText edAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (edAddressPhone == null) {
        break missingId;
      }

      id = R.id.fv_cover;
      RFrameLayout fvCover = ViewBindings.findChildViewById(rootView, id);
      if (fvCover == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rg_gift1;
      ImageView rgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (rgGift1 == null) {
        break missingId;
      }

      id = R.id.rt_save;
      RTextView rtSave = ViewBindings.findChildViewById(rootView, id);
      if (rtSave == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_address_txt;
      TextView tvAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_deful_address;
      TextView tvDefulAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefulAddress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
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

      // Reached only after all seventeen lookups succeed; a new required view needs a lookup
      // above, a constructor parameter and a field, all kept in matching order.
      return new AddAddressDialogBinding((LinearLayout) rootView, clProduct, edAddressAddress,
          edAddressInfoAddress, edAddressName, edAddressPhone, fvCover, ibClose, rgGift1, rtSave,
          rvCover, tvAddressTxt, tvDefulAddress, tvDialogTitle, tvOldPrice, tvProductName,
          tvProductPrice, tvRmb);
    }
    // Control lands here only through a break, with id still holding the lookup that failed. For
    // example, if both ib_close and rt_save are missing, ib_close is looked up first and is the
    // one reported. getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the failing view can be
    // located in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
