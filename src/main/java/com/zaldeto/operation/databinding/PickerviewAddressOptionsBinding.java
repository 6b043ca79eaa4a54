/*
 * Inflates the pickerview_address_options layout and holds its RLinearLayout root plus eight child
 * views, among them three WheelView columns, as typed final fields. Both inflate overloads funnel
 * into bind, which checks each required id in turn and builds the binding only when all eight are
 * present. A missing child ends bind with a NullPointerException naming the first absent id, and
 * the ids after it are not examined.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;
import com.contrarywind.view.WheelView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class PickerviewAddressOptionsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id iv_cancel in the layout must be a TextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final RRelativeLayout optLayout;

  /**
   * The three WheelView columns are looked up separately, each by its own id, and all three must
   * exist for a binding to be built.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private PickerviewAddressOptionsBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView ivCancel, @NonNull RRelativeLayout optLayout, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.optLayout = optLayout;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewAddressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching and returning parent, so bind below always sees the
    // layout's own root; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.pickerview_address_options, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewAddressOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If options2 is missing, iv_cancel, opt_layout and options1 have already passed, id is
    // R.id.options2 on exit, and options3 onward are never looked up.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      RRelativeLayout optLayout = ViewBindings.findChildViewById(rootView, id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the underscored ids above, so the layout must use
      // exactly tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; another root class throws ClassCastException here.
      return new PickerviewAddressOptionsBinding((RLinearLayout) rootView, ivCancel, optLayout,
          options1, options2, options3, optionspicker, tvFinish, tvTitle);
    }
    // The resource name makes the message identify the missing view rather than only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
