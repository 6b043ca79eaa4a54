/*
 * Binds thirteen views of the dialog_new_style layout to typed fields: an invite text view, seven
 * guidelines, a close button, a background image, a gift list and two titles. inflate builds the
 * layout against an optional parent and passes the root to bind. bind looks up all thirteen views
 * in a fixed order and builds the binding only if none is missing; otherwise it throws with the
 * first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;

public final class DialogNewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  /**
   * The guideline fields are required like every other view here: removing any of them from the
   * layout makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivDialogBg;

  /**
   * The binding only holds this RecyclerView; it sets no adapter, so any adapter comes from the
   * caller.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private; bind passes the views in this parameter order, which matches the lookup order rather
   * than numeric guideline order (10 and 11 come before 4).
   */
  private DialogNewStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
      @NonNull Guideline guideline1, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageButton ibClose, @NonNull ImageView ivDialogBg,
      @NonNull RecyclerView rvGift, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ibClose = ibClose;
    this.ivDialogBg = ivDialogBg;
    this.rvGift = rvGift;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is inflated with no parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
    // needs; a true attachToParent is handled by the addView below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewStyleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // Guideline ids are checked in the order guideline1, 10, 11, 4, 5, 8, 9, so with guideline4
      // and guideline10 both missing the error names guideline10.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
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

      id = R.id.rv_gift;
      // The declared type drives an unchecked cast of the lookup result, so a view of another
      // class under rv_gift fails here with ClassCastException instead of taking the missing-view
      // path.
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be that type; any other root throws
      // ClassCastException.
      return new DialogNewStyleBinding((LinearLayout) rootView, btnInvite, guideline1, guideline10,
          guideline11, guideline4, guideline5, guideline8, guideline9, ibClose, ivDialogBg, rvGift,
          tvTitle, tvTopTitle);
    }
    // Reached only by a break, with id holding the failed lookup; the message pairs the fixed
    // prefix with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
