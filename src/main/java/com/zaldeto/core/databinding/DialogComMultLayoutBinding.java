/*
 * Inflates or wraps the dialog_com_mult_layout tree and holds typed references to its title,
 * content, cancel and confirm texts and two divider views under an RConstraintLayout root. Both
 * inflate overloads funnel into bind, the sole caller of the private constructor, so a built
 * instance always has all six children.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogComMultLayoutBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private DialogComMultLayoutBinding(@NonNull RConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull RTextView tvCancel, @NonNull RTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComMultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout params; attaching happens afterwards via
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogComMultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_com_mult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order horizontal_line, tv_cancel, tv_confirm, tv_content, tv_title,
   * vertical_line, and the first missing one ends the search, so its id is the one reported even
   * if later ones are missing too.
   */
  @NonNull
  public static DialogComMultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findChildViewById is generic, so the cast to RTextView happens at this assignment; a view
      // of another type under this id throws ClassCastException rather than being reported as
      // missing.
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Casting the root to RConstraintLayout requires the bound tree to have that root type.
      return new DialogComMultLayoutBinding((RConstraintLayout) rootView, horizontalLine, tvCancel,
          tvConfirm, tvContent, tvTitle, verticalLine);
    }
    // id still holds the value of the failed lookup, which getResourceName maps to a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
