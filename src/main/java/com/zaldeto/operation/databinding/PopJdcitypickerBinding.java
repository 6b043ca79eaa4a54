/*
 * Inflates the pop_jdcitypicker layout and binds its RLinearLayout root and seven child views,
 * including a MyListView and a plain View, to typed final fields. Every inflate call ends in bind,
 * which checks the ids in a fixed order and constructs the binding only when all seven are found.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;
import com.zaldeto.operation.cityjd.MyListView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopJdcitypickerBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RelativeLayout chooseTab;

  @NonNull
  public final MyListView cityListview;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final TextView provinceTv;

  /**
   * Typed as plain View, so any view class under selected_line satisfies bind.
   */
  @NonNull
  public final View selectedLine;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private PopJdcitypickerBinding(@NonNull RLinearLayout rootView, @NonNull TextView areaTv,
      @NonNull RelativeLayout chooseTab, @NonNull MyListView cityListview,
      @NonNull TextView cityTv, @NonNull ImageButton closeImg, @NonNull TextView provinceTv,
      @NonNull View selectedLine) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chooseTab = chooseTab;
    this.cityListview = cityListview;
    this.cityTv = cityTv;
    this.closeImg = closeImg;
    this.provinceTv = provinceTv;
    this.selectedLine = selectedLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and returning parent, so bind gets the layout root;
    // parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.pop_jdcitypicker, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJdcitypickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If close_img is absent, the four lookups before it have succeeded, id holds R.id.close_img
    // on exit, and province_tv and selected_line are never checked.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.choose_tab;
      RelativeLayout chooseTab = ViewBindings.findChildViewById(rootView, id);
      if (chooseTab == null) {
        break missingId;
      }

      id = R.id.city_listview;
      // The view under city_listview must be a MyListView, from the cityjd package, or a subclass,
      // or the assignment fails with ClassCastException.
      MyListView cityListview = ViewBindings.findChildViewById(rootView, id);
      if (cityListview == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageButton closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.selected_line;
      View selectedLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedLine == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException.
      return new PopJdcitypickerBinding((RLinearLayout) rootView, areaTv, chooseTab, cityListview,
          cityTv, closeImg, provinceTv, selectedLine);
    }
    // The message carries the resource name, so a layout lacking one of the views is named
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
