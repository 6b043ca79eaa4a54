/*
 * Binds a layout that is a bare ImageView. cover is the root under a second name, so bind performs
 * no child lookups and only checks and casts the root.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.zhihu.R;

public final class AdapterStitchesCoverBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView cover;

  private AdapterStitchesCoverBinding(@NonNull ImageView rootView, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStitchesCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStitchesCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as in the one-argument overload, the inflated root gets no layout
    // params from a parent.
    View root = inflater.inflate(R.layout.adapter_stitches_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStitchesCoverBinding bind(@NonNull View rootView) {
    // This null check is the only explicit failure; a root that is not an ImageView fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView cover = (ImageView) rootView;

    return new AdapterStitchesCoverBinding((ImageView) rootView, cover);
  }
}
