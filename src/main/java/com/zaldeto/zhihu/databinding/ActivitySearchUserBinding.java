/*
 * Binds the activity_search_user layout to typed fields: a search input, an included list layout,
 * a search container and a cancel label. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then call bind. bind resolves the
 * children in a fixed order and stops at the first one it cannot find. It throws a
 * NullPointerException naming that id, so the layout and this class must keep the same ids.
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

import com.zaldeto.core.databinding.CommonRecyclerLayoutBinding;
import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edProduct;

  /**
   * Holds the binding of the included list layout, not the included view itself; reach its inner
   * views through this object.
   */
  @NonNull
  public final CommonRecyclerLayoutBinding layoutList;

  @NonNull
  public final RLinearLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edProduct, @NonNull CommonRecyclerLayoutBinding layoutList,
      @NonNull RLinearLayout rlSearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edProduct = edProduct;
    this.layoutList = layoutList;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the root passed to bind is the layout root even when a
    // parent is given; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ed_product, layout_list, rl_search, tv_cancel, and id always holds
    // the one being tried, so only the first missing view is reported.
    missingId: {
      id = R.id.ed_product;
      ClearEditText edProduct = ViewBindings.findChildViewById(rootView, id);
      if (edProduct == null) {
        break missingId;
      }
      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // layout_list is an included layout's root, so it is bound through
      // CommonRecyclerLayoutBinding before the remaining lookups run.
      CommonRecyclerLayoutBinding binding_layoutList = CommonRecyclerLayoutBinding.bind(layoutList);

      id = R.id.rl_search;
      RLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchUserBinding((LinearLayout) rootView, edProduct, binding_layoutList,
          rlSearch, tvCancel);
    }
    // getResourceName returns the full "package:type/entry" name, so a missing tv_cancel produces
    // a message ending in ":id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
