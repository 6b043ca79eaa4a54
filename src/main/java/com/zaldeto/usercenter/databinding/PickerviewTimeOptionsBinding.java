/*
 * Binds the pickerview_time_options layout, whose root is an RLinearLayout. It exposes eleven
 * descendants: six WheelView instances named year, month, day, hour, min and second, plus title,
 * cancel and finish TextViews and two layouts. Both inflate overloads inflate detached, optionally
 * attach through addView, and then call bind. bind resolves every id and builds the binding only
 * when none is absent, otherwise it throws with the name of the first missing id.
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

public final class PickerviewTimeOptionsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The six WheelView fields are declared alphabetically rather than in calendar order. The
   * constructor and the lookups in bind follow the same alphabetical order.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Typed as TextView, so the iv_cancel view in the layout must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RRelativeLayout optLayout;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private PickerviewTimeOptionsBinding(@NonNull RLinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull TextView ivCancel, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RRelativeLayout optLayout, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.optLayout = optLayout;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTimeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, addView does the
    // attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.pickerview_time_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimeOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run alphabetically by field name, not in calendar order: day, hour, iv_cancel, min,
    // month, opt_layout, second, timepicker, tv_finish, tvTitle, year. For example, if month and
    // second are both missing, id still holds month at the break, so the error names month. A
    // missing year is reported only when all ten earlier ids are present.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      RRelativeLayout optLayout = ViewBindings.findChildViewById(rootView, id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // This id is tvTitle in camel case, unlike its snake-case neighbours, and it must match the
      // layout exactly.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not an RLinearLayout.
      return new PickerviewTimeOptionsBinding((RLinearLayout) rootView, day, hour, ivCancel, min,
          month, optLayout, second, timepicker, tvFinish, tvTitle, year);
    }
    // Reached only through a break. The resource name of the id that failed goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
