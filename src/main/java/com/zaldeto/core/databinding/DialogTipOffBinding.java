/*
 * Wraps the dialog_tip_off view tree in typed fields, so callers reach its close button, text
 * input, list and submit view without their own lookups. Both inflate overloads build the tree and
 * pass it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each required
 * child in a fixed order and builds the binding only when all four are found; otherwise it throws
 * before any binding exists.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zaldeto.core.R;

/**
 * Holds typed references to the views of dialog_tip_off. Each field is set once, in bind, and is
 * non-null.
 */
public final class DialogTipOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnTipOff;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private DialogTipOffBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnTipOff,
      @NonNull EditText edContent, @NonNull ImageButton ibClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnTipOff = btnTipOff;
    this.edContent = edContent;
    this.ibClose = ibClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, so layout_ attributes
    // on the layout's root take effect only once the view is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      // The order of these checks decides the message: with both ed_content and rv_list absent,
      // the exception names ed_content, the first one tried.
      id = R.id.btn_tip_off;
      RTextView btnTipOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTipOff == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new DialogTipOffBinding((LinearLayout) rootView, btnTipOff, edContent, ibClose,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
