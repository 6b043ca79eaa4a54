/*
 * Binds the activity_wallet_main layout's views to typed final fields for the wallet screen.
 * inflate inflates that layout, optionally adds it to a parent, and hands the root to bind. bind
 * finds fourteen child views by id, one after another, and throws as soon as one is absent, naming
 * its resource. When all are found it casts the root to RelativeLayout and builds the single
 * instance that getRoot and the public fields expose. No state exists beyond these final
 * references.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * All public fields are final and filled once by bind, so they stay non-null for the life of the
 * instance.
 */
public final class ActivityWalletMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView btnInfo;

  @NonNull
  public final RTextView btnIntegralInfo;

  @NonNull
  public final RConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralHint;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletHint;

  @NonNull
  public final TextView tvWalletUnused;

  @NonNull
  public final TextView tvWalletUnusedHint;

  @NonNull
  public final TextView tvWalletUsed;

  @NonNull
  public final TextView tvWalletUsedHint;

  /**
   * Only bind calls this, passing views that have each passed a null check.
   */
  private ActivityWalletMainBinding(@NonNull RelativeLayout rootView, @NonNull RTextView btnInfo,
      @NonNull RTextView btnIntegralInfo, @NonNull RConstraintLayout clIntegral,
      @NonNull ConstraintLayout clWallet, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralHint, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletHint, @NonNull TextView tvWalletUnused,
      @NonNull TextView tvWalletUnusedHint, @NonNull TextView tvWalletUsed,
      @NonNull TextView tvWalletUsedHint) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnIntegralInfo = btnIntegralInfo;
    this.clIntegral = clIntegral;
    this.clWallet = clWallet;
    this.ibBack = ibBack;
    this.llTitle = llTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegralHint = tvIntegralHint;
    this.tvWallet = tvWallet;
    this.tvWalletHint = tvWalletHint;
    this.tvWalletUnused = tvWalletUnused;
    this.tvWalletUnusedHint = tvWalletUnusedHint;
    this.tvWalletUsed = tvWalletUsed;
    this.tvWalletUsedHint = tvWalletUsedHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params shape the root, and attaching is
    // done by hand below; a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots take the same bind checks as roots supplied by callers.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run in declared order, and any failure breaks out of this block straight to the
    // error, skipping the return.
    missingId: {
      id = R.id.btn_info;
      RTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_integral_info;
      RTextView btnIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralInfo == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      RConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_hint;
      TextView tvIntegralHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralHint == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_hint;
      TextView tvWalletHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_unused;
      TextView tvWalletUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUnused == null) {
        break missingId;
      }

      id = R.id.tv_wallet_unused_hint;
      TextView tvWalletUnusedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUnusedHint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_used;
      TextView tvWalletUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUsed == null) {
        break missingId;
      }

      id = R.id.tv_wallet_used_hint;
      TextView tvWalletUsedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUsedHint == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups have returned views.
      return new ActivityWalletMainBinding((RelativeLayout) rootView, btnInfo, btnIntegralInfo,
          clIntegral, clWallet, ibBack, llTitle, tvIntegral, tvIntegralHint, tvWallet, tvWalletHint,
          tvWalletUnused, tvWalletUnusedHint, tvWalletUsed, tvWalletUsedHint);
    }
    // id still holds the last id tried, so the error names the first absent view; with cl_wallet
    // missing, the message ends in its resource name and the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
