/*
 * Binds the activity_search layout: the inflate overloads build the view tree and pass its root to
 * bind. bind finds seven child views by id in a fixed order and either returns a binding holding
 * them all or throws on the first id that is absent. Several fields use widgets from the project's
 * core module and an imported library, so the layout must declare those exact types under these
 * ids.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.home.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText from the core widget package because bind assigns the ed_product lookup
   * to that type.
   */
  @NonNull
  public final ClearEditText edProduct;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final ImageView ibDelete;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RLinearLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHint;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText edProduct,
      @NonNull TagFlowLayout flLabel, @NonNull ImageView ibDelete, @NonNull ImageButton ivBack,
      @NonNull RLinearLayout rlSearch, @NonNull TextView tvSearch, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.edProduct = edProduct;
    this.flLabel = flLabel;
    this.ibDelete = ibDelete;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root; it
    // is added to parent only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both ed_product and tv_search were absent, only
      // ed_product would be named in the exception.
      id = R.id.ed_product;
      ClearEditText edProduct = ViewBindings.findChildViewById(rootView, id);
      if (edProduct == null) {
        break missingId;
      }

      id = R.id.fl_label;
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageView ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; any other kind of
      // top-level element throws a ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, edProduct, flLabel, ibDelete, ivBack,
          rlSearch, tvSearch, tvSearchHint);
    }
    // Converts the id saved just before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
