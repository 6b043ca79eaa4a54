/*
 * Inflates or wraps the fragment_select_interest layout and exposes its two RecyclerViews as final
 * fields. Both inflate overloads lead into bind, which looks up each view among the root's
 * descendants. bind builds the binding only when every view is present; otherwise it throws,
 * naming the first absent id.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

public final class FragmentSelectInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvWine;

  private FragmentSelectInterestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvWine) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.rvWine = rvWine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so that the call returns the inflated root rather than the
   * parent, which is used only for layout params. Attaching is done by hand afterwards, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInterestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_wine;
      RecyclerView rvWine = ViewBindings.findChildViewById(rootView, id);
      if (rvWine == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectInterestBinding((LinearLayout) rootView, rvBrand, rvWine);
    }
    // Example: if rv_brand is found but rv_wine is not, id still holds R.id.rv_wine at the break,
    // so the message names rv_wine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
