/*
 * Inflates or wraps the include_add_product layout and exposes its LinearLayout root plus the
 * tv_product text view. Both inflate overloads end in bind. bind treats the root as the
 * clAddProduce container and throws a NullPointerException naming the resource if tv_product is
 * missing.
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

public final class IncludeAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAddProduce;

  @NonNull
  public final TextView tvProduct;

  private IncludeAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAddProduce, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.clAddProduce = clAddProduce;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the same root view
    // reaches bind in both cases. If parent is null and attachToParent is true, the addView call
    // fails.
    View root = inflater.inflate(R.layout.include_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddProductBinding bind(@NonNull View rootView) {
    // The root itself serves as clAddProduce, so the same object is stored in both rootView and
    // clAddProduce. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout clAddProduce = (LinearLayout) rootView;

    int id = R.id.tv_product;
    TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
    if (tvProduct == null) {
      // getResourceName turns the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeAddProductBinding((LinearLayout) rootView, clAddProduce, tvProduct);
  }
}
