/*
 * Wraps the activity_search_product layout in typed view references. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id and wraps the
 * rl_list child in its own FragmentRefreshLayoutBinding. The layout root must be a LinearLayout,
 * and a missing child ends in a NullPointerException that names the missing resource.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding;
import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.zhihu.R;

public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edProduct;

  @NonNull
  public final FragmentRefreshLayoutBinding rlList;

  private ActivitySearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edProduct, @NonNull FragmentRefreshLayoutBinding rlList) {
    this.rootView = rootView;
    this.edProduct = edProduct;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so bind always gets the
    // layout's own root rather than the parent; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can report exactly that one.
    missingId: {
      id = R.id.ed_product;
      ClearEditText edProduct = ViewBindings.findChildViewById(rootView, id);
      if (edProduct == null) {
        break missingId;
      }
      id = R.id.rl_list;
      View rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }
      // rl_list is the root of an included layout, so it gets its own binding object instead of
      // being kept as a plain View.
      FragmentRefreshLayoutBinding binding_rlList = FragmentRefreshLayoutBinding.bind(rlList);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchProductBinding((LinearLayout) rootView, edProduct, binding_rlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
