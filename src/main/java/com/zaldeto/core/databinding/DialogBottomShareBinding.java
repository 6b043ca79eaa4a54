/*
 * Inflates or wraps the dialog_bottom_share layout and holds typed references to sixteen of its
 * child views under an RLinearLayout root, so callers reach them as fields instead of by ID
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance has been checked to contain all required views. Callers either
 * inflate a fresh tree or pass an existing root to bind, and getRoot then returns that root. The
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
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
import com.ruffian.library.widget.RLinearLayout;

public final class DialogBottomShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RLinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivSaveTitle;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llCreatePoster;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final LinearLayout llEditDel;

  @NonNull
  public final LinearLayout llEditSave;

  @NonNull
  public final LinearLayout llReport;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private DialogBottomShareBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivSaveTitle,
      @NonNull LinearLayout llBlock, @NonNull LinearLayout llCreatePoster,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llEditContainer,
      @NonNull LinearLayout llEditDel, @NonNull LinearLayout llEditSave,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqCircle, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWx, @NonNull LinearLayout llShareWxCircle,
      @NonNull TextView tvCancel, @NonNull TextView tvSaveTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSaveTitle = ivSaveTitle;
    this.llBlock = llBlock;
    this.llCreatePoster = llCreatePoster;
    this.llEdit = llEdit;
    this.llEditContainer = llEditContainer;
    this.llEditDel = llEditDel;
    this.llEditSave = llEditSave;
    this.llReport = llReport;
    this.llShareQq = llShareQq;
    this.llShareQqCircle = llShareQqCircle;
    this.llShareSina = llShareSina;
    this.llShareWx = llShareWx;
    this.llShareWxCircle = llShareWxCircle;
    this.tvCancel = tvCancel;
    this.tvSaveTitle = tvSaveTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a parent itself.
   */
  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while always giving false lets the parent supply layout params for
   * the root's XML attributes without attaching it; attaching is then done by hand with addView.
   * With attachToParent true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and fails on the first one missing.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns null
   * when rootView is not a ViewGroup, so a leaf view fails at the first lookup, iv_save_title.
   */
  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labelled block, it still
    // names the view that was not found.
    int id;
    // Every null check breaks to the code after this block, so the block is left normally only
    // through the return at its end.
    missingId: {
      id = R.id.iv_save_title;
      ImageView ivSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveTitle == null) {
        break missingId;
      }

      id = R.id.ll_block;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_create_poster;
      LinearLayout llCreatePoster = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePoster == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_del;
      LinearLayout llEditDel = ViewBindings.findChildViewById(rootView, id);
      if (llEditDel == null) {
        break missingId;
      }

      id = R.id.ll_edit_save;
      LinearLayout llEditSave = ViewBindings.findChildViewById(rootView, id);
      if (llEditSave == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save_title;
      TextView tvSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an RLinearLayout; another root type that still holds
      // all sixteen children throws ClassCastException here instead of the missing-view error.
      return new DialogBottomShareBinding((RLinearLayout) rootView, ivSaveTitle, llBlock,
          llCreatePoster, llEdit, llEditContainer, llEditDel, llEditSave, llReport, llShareQq,
          llShareQqCircle, llShareSina, llShareWx, llShareWxCircle, tvCancel, tvSaveTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; e.g. if
    // ll_block and tv_title are both absent, the search stops at ll_block, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
