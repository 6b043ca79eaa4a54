/*
 * Binds the layout_hot_city layout's single RecyclerView to a field; with only one view to find,
 * bind tests it directly and throws with its resource name if it is absent.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;

public final class LayoutHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotCity;

  /**
   * Private; bind calls it only after rv_hot_city was found, so rvHotCity is never null.
   */
  private LayoutHotCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHotCity) {
    this.rootView = rootView;
    this.rvHotCity = rvHotCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; a true attachToParent adds the
    // root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotCityBinding bind(@NonNull View rootView) {
    int id = R.id.rv_hot_city;
    RecyclerView rvHotCity = ViewBindings.findChildViewById(rootView, id);
    if (rvHotCity == null) {
      // getResourceName turns the id into its package:type/entry form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutHotCityBinding((LinearLayout) rootView, rvHotCity);
  }
}
