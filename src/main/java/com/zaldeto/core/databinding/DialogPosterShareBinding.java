/*
 * Inflates or wraps the dialog_poster_share tree and holds typed references to seventeen child
 * views, among them the fv_cover frame, the iv_qr and rv_poster images, name and price texts and
 * the share rows, under an RLinearLayout root. Both inflate overloads call bind, and bind alone
 * constructs instances, after checking each of the seventeen lookups for null. The first missing
 * child aborts the build with a NullPointerException naming its resource, so a finished binding
 * has no null fields.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogPosterShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RLinearLayout type, so callers need no cast.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RFrameLayout fvCover;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final LinearLayout llEditSave;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqCircle;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llShareWxCircle;

  @NonNull
  public final RImageView rvPoster;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  private DialogPosterShareBinding(@NonNull RLinearLayout rootView, @NonNull RFrameLayout fvCover,
      @NonNull ImageView ivQr, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llEditContainer, @NonNull LinearLayout llEditSave,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqCircle,
      @NonNull LinearLayout llShareSina, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llShareWxCircle, @NonNull RImageView rvPoster,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fvCover = fvCover;
    this.ivQr = ivQr;
    this.line1 = line1;
    this.line2 = line2;
    this.llEditContainer = llEditContainer;
    this.llEditSave = llEditSave;
    this.llShareQq = llShareQq;
    this.llShareQqCircle = llShareQqCircle;
    this.llShareSina = llShareSina;
    this.llShareWx = llShareWx;
    this.llShareWxCircle = llShareWxCircle;
    this.rvPoster = rvPoster;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached and without layout params from a container; the
   * caller has to attach it.
   */
  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards by
   * addView, so attachToParent true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for below rootView, never on rootView itself; a root that is not a
   * ViewGroup makes the first lookup, fv_cover, fail.
   */
  @NonNull
  public static DialogPosterShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that on a break it identifies the absent view; e.g.
    // with line2 and tv_name both missing, the search stops at line2 and only line2 is named.
    missingId: {
      id = R.id.fv_cover;
      // findChildViewById is generic, so the cast to RFrameLayout happens at this assignment; a
      // view of another type under fv_cover throws ClassCastException instead of the missing-view
      // error, and the same holds for rv_poster below.
      RFrameLayout fvCover = ViewBindings.findChildViewById(rootView, id);
      if (fvCover == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_save;
      LinearLayout llEditSave = ViewBindings.findChildViewById(rootView, id);
      if (llEditSave == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_circle;
      LinearLayout llShareQqCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareQqCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_sina;
      LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
      if (llShareSina == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_circle;
      LinearLayout llShareWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareWxCircle == null) {
        break missingId;
      }

      id = R.id.rv_poster;
      RImageView rvPoster = ViewBindings.findChildViewById(rootView, id);
      if (rvPoster == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an RLinearLayout for this cast to succeed, even when all seventeen
      // children were found.
      return new DialogPosterShareBinding((RLinearLayout) rootView, fvCover, ivQr, line1, line2,
          llEditContainer, llEditSave, llShareQq, llShareQqCircle, llShareSina, llShareWx,
          llShareWxCircle, rvPoster, tvCancel, tvName, tvNewPrice, tvOldPrice, tvTitle);
    }
    // getResourceName converts the saved id into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
