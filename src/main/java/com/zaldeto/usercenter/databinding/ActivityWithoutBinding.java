/*
 * Binds the activity_without layout's views, with a LinearLayout root, to typed final fields.
 * Callers either inflate the layout through inflate or pass an existing view to bind. Both paths
 * end in bind, which looks up nine child views by id in order, throws on the first absent one with
 * its resource name, and otherwise creates the instance. The fields and getRoot are read-only
 * after that.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.MoneyView;
import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RTextView;

/**
 * Each public field is set once by the constructor, which only bind calls after checking every
 * view for null.
 */
public final class ActivityWithoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's MoneyView; the generic lookup in bind casts on assignment, so a view
   * with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final MoneyView edWithoutPrice;

  @NonNull
  public final RTextView rtWithout;

  @NonNull
  public final TextView tvAccountBind;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvWithoutPriceHint;

  @NonNull
  public final TextView tvWithoutRmbHint;

  @NonNull
  public final TextView tvWithoutUseableAll;

  @NonNull
  public final TextView tvWithoutUseableRmbHint;

  /**
   * Private; all nine views arrive already checked for null.
   */
  private ActivityWithoutBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyView edWithoutPrice, @NonNull RTextView rtWithout,
      @NonNull TextView tvAccountBind, @NonNull TextView tvAccountHint,
      @NonNull TextView tvAlipayAccount, @NonNull TextView tvWithoutPriceHint,
      @NonNull TextView tvWithoutRmbHint, @NonNull TextView tvWithoutUseableAll,
      @NonNull TextView tvWithoutUseableRmbHint) {
    this.rootView = rootView;
    this.edWithoutPrice = edWithoutPrice;
    this.rtWithout = rtWithout;
    this.tvAccountBind = tvAccountBind;
    this.tvAccountHint = tvAccountHint;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvWithoutPriceHint = tvWithoutPriceHint;
    this.tvWithoutRmbHint = tvWithoutRmbHint;
    this.tvWithoutUseableAll = tvWithoutUseableAll;
    this.tvWithoutUseableRmbHint = tvWithoutUseableRmbHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_without, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The first absent view breaks out of this block, so the lookups after it and the return below
    // are skipped.
    missingId: {
      id = R.id.ed_without_price;
      MoneyView edWithoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (edWithoutPrice == null) {
        break missingId;
      }

      id = R.id.rt_without;
      RTextView rtWithout = ViewBindings.findChildViewById(rootView, id);
      if (rtWithout == null) {
        break missingId;
      }

      id = R.id.tv_account_bind;
      TextView tvAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBind == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_without_price_hint;
      TextView tvWithoutPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_without_rmb_hint;
      TextView tvWithoutRmbHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutRmbHint == null) {
        break missingId;
      }

      id = R.id.tv_without_useable_all;
      TextView tvWithoutUseableAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutUseableAll == null) {
        break missingId;
      }

      id = R.id.tv_without_useable_rmb_hint;
      TextView tvWithoutUseableRmbHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutUseableRmbHint == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityWithoutBinding((LinearLayout) rootView, edWithoutPrice, rtWithout,
          tvAccountBind, tvAccountHint, tvAlipayAccount, tvWithoutPriceHint, tvWithoutRmbHint,
          tvWithoutUseableAll, tvWithoutUseableRmbHint);
    }
    // getResourceName converts the last id tried into its name; with tv_account_hint absent, the
    // message names it and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
