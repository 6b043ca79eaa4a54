/*
 * Binds the pickerview_custom_options layout, whose root is an RLinearLayout. It exposes eight
 * descendants: title, cancel and finish TextViews, three WheelView instances, an RRelativeLayout
 * and a LinearLayout. Both inflate overloads inflate detached, optionally attach through addView,
 * and delegate to bind. bind resolves all eight ids in a fixed order and throws on the first one
 * absent, so a returned binding never holds a null field.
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

import com.zaldeto.usercenter.R;
import com.contrarywind.view.WheelView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id iv_cancel in the layout must be a TextView or one
   * of its subclasses for bind to succeed.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final RRelativeLayout optLayout;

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

  private PickerviewCustomOptionsBinding(@NonNull RLinearLayout rootView, @NonNull TextView ivCancel,
      @NonNull RRelativeLayout optLayout, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle) {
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
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: iv_cancel, opt_layout, options1, options2, options3,
    // optionspicker, tv_finish, tvTitle. id keeps the id of the current step, so a break reports
    // only the first gap. For example, if options2 and tvTitle are both missing, the message names
    // options2 and tvTitle is never checked.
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

      // This id is spelled tvTitle in camel case, unlike the snake-case ids around it. The
      // constant has to match the id as written in the layout.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be an RLinearLayout, or this cast
      // throws ClassCastException.
      return new PickerviewCustomOptionsBinding((RLinearLayout) rootView, ivCancel, optLayout,
          options1, options2, options3, optionspicker, tvFinish, tvTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
