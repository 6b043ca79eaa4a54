/*
 * Holds typed references to the views of one inflated layout: a text field, a hint, an area
 * selector, a clickable code label and a protocol row made of a checkbox, a text and a plain view.
 * inflate builds the tree and passes its root to bind. bind resolves each child by ID in a fixed
 * order and throws naming the first one that is absent, so a returned binding never holds a null
 * field.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.usercenter.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;

public final class ActivityInputPhoneBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView code;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final RCheckBox protocolCheckbox;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final QMUISpanTouchFixTextView protocolTxt;

  @NonNull
  public final TextView tvSelectArea;

  /**
   * Declared as plain View, so whatever class the layout uses for this ID is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewProtocol;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityInputPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView code,
      @NonNull TextView hint, @NonNull ClearEditText phone, @NonNull RCheckBox protocolCheckbox,
      @NonNull LinearLayout protocolLayout, @NonNull QMUISpanTouchFixTextView protocolTxt,
      @NonNull TextView tvSelectArea, @NonNull View viewProtocol) {
    this.rootView = rootView;
    this.code = code;
    this.hint = hint;
    this.phone = phone;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.protocolTxt = protocolTxt;
    this.tvSelectArea = tvSelectArea;
    this.viewProtocol = viewProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned while a non-null parent still
    // supplies its layout parameters; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to that view's ID. If phone is missing, code and hint
    // have resolved, id equals R.id.phone, and the message names it.
    missingId: {
      id = R.id.code;
      RTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.phone;
      // The assignment casts to ClearEditText, so a view of another class under this ID throws
      // ClassCastException, not the missing-view exception.
      ClearEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.protocol_checkbox;
      RCheckBox protocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckbox == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.protocol_txt;
      QMUISpanTouchFixTextView protocolTxt = ViewBindings.findChildViewById(rootView, id);
      if (protocolTxt == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.view_protocol;
      View viewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewProtocol == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityInputPhoneBinding((ConstraintLayout) rootView, code, hint, phone,
          protocolCheckbox, protocolLayout, protocolTxt, tvSelectArea, viewProtocol);
    }
    // Runs only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
