/*
 * Binds the bottom_select_address_popup layout: a ClearEditText search field, an included refresh
 * layout and a cancel text view under an RLinearLayout root. The included part is exposed as its
 * own FragmentRefreshLayoutBinding, so callers reach its inner views through rlAddress instead of
 * through plain View lookups here.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding;
import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;

public final class BottomSelectAddressPopupBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ClearEditText edSearchPoint;

  /**
   * A nested binding, not a View: its getRoot() returns the view found under rl_address.
   */
  @NonNull
  public final FragmentRefreshLayoutBinding rlAddress;

  @NonNull
  public final TextView tvCancel;

  private BottomSelectAddressPopupBinding(@NonNull RLinearLayout rootView,
      @NonNull ClearEditText edSearchPoint, @NonNull FragmentRefreshLayoutBinding rlAddress,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edSearchPoint = edSearchPoint;
    this.rlAddress = rlAddress;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectAddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_select_address_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectAddressPopupBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ed_search_point;
      ClearEditText edSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (edSearchPoint == null) {
        break missingId;
      }

      id = R.id.rl_address;
      // Fetched as a plain View and null-checked here, so a missing include reports rl_address
      // before any nested bind runs.
      View rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }
      // This runs before tv_cancel is looked up, so an exception thrown by the nested bind
      // surfaces ahead of a missing tv_cancel.
      FragmentRefreshLayoutBinding binding_rlAddress = FragmentRefreshLayoutBinding.bind(rlAddress);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new BottomSelectAddressPopupBinding((RLinearLayout) rootView, edSearchPoint,
          binding_rlAddress, tvCancel);
    }
    // id holds whichever of the three IDs was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
