/*
 * Gives typed access to the adapter_banner_item layout, whose only view is its RImageView root.
 * bind has no child lookups: it rejects a null view, then uses the root both as the root and as
 * ivBanner.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RImageView;

public final class AdapterBannerItemBinding implements ViewBinding {
  @NonNull
  private final RImageView rootView;

  /**
   * Always the same object as the root, because bind assigns the root view to it.
   */
  @NonNull
  public final RImageView ivBanner;

  private AdapterBannerItemBinding(@NonNull RImageView rootView, @NonNull RImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public RImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerItemBinding bind(@NonNull View rootView) {
    // The only check bind makes; with no child ids to look up, it never throws the missing-view
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an RImageView.
    RImageView ivBanner = (RImageView) rootView;

    return new AdapterBannerItemBinding((RImageView) rootView, ivBanner);
  }
}
