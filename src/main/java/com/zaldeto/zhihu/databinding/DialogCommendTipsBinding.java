/*
 * Holds the views of the dialog_commend_tips layout: a LinearLayout root with an RTextView cancel
 * button and plain copy and delete text views. Callers inflate through either overload or call
 * bind on an existing view, and each path resolves all three children before constructing the
 * holder.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RTextView;

public final class DialogCommendTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvCancel is an RTextView, while tvCopy and tvDel are plain TextViews, so only the cancel view
   * has the RTextView API.
   */
  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  private DialogCommendTipsBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommendTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommendTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only on request. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_commend_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommendTipsBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    // Resolved in the order tv_cancel, tv_copy, tv_del, so with several children missing the
    // earliest one is reported.
    missingId: {
      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The root is cast last, after all three lookups succeed.
      return new DialogCommendTipsBinding((LinearLayout) rootView, tvCancel, tvCopy, tvDel);
    }
    // getResourceName turns the failed id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
