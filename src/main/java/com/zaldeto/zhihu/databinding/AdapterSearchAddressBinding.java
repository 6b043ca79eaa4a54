/*
 * Gives typed access to an address row: a ConstraintLayout root holding a select ImageView and two
 * TextViews for name and detail. Layouts inflated through either overload, and views handed to
 * bind directly, go through the same checks. Each child is looked up by id, the first absent one
 * aborts with a NullPointerException naming it, and otherwise a holder with final fields is
 * returned.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class AdapterSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  private AdapterSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller is responsible for adding the root. The one-argument
    // overload always takes that path, with a null parent.
    View root = inflater.inflate(R.layout.adapter_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is iv_select, tv_address_detail, tv_address_name. id is overwritten before each
    // lookup, so the error path knows which one failed.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The root is cast last, after every child is found, so a wrong root type only shows up once
      // all three lookups succeed.
      return new AdapterSearchAddressBinding((ConstraintLayout) rootView, ivSelect, tvAddressDetail,
          tvAddressName);
    }
    // The message ends with the resource name, such as one ending in id/tv_address_name when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
