/*
 * Holds typed references to a RelativeLayout-rooted layout with three image views, a FrameLayout,
 * a RecyclerView and a nested RelativeLayout. inflate always goes through bind, which checks the
 * six child ids one at a time and throws, naming the first missing resource. On success the
 * private constructor stores all six views.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class FragmentThumbBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView diver;

  @NonNull
  public final FrameLayout fvThumb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rvList;

  @NonNull
  public final ImageView smallCover;

  @NonNull
  public final ImageView thumb;

  /**
   * Called only once every lookup in bind has returned a view, which is what keeps the non-null
   * fields valid.
   */
  private FragmentThumbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView diver,
      @NonNull FrameLayout fvThumb, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rvList, @NonNull ImageView smallCover, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.diver = diver;
    this.fvThumb = fvThumb;
    this.recycler = recycler;
    this.rvList = rvList;
    this.smallCover = smallCover;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. A true
    // flag would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.fragment_thumb, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThumbBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets the shared throw below report which view was absent.
      // Lookups run in the order diver, fv_thumb, recycler, rv_list, small_cover, thumb.
      id = R.id.diver;
      ImageView diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.fv_thumb;
      FrameLayout fvThumb = ViewBindings.findChildViewById(rootView, id);
      if (fvThumb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RelativeLayout rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.small_cover;
      ImageView smallCover = ViewBindings.findChildViewById(rootView, id);
      if (smallCover == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top element. If every child is found but the root
      // type differs, a ClassCastException is thrown here rather than the NullPointerException
      // below.
      return new FragmentThumbBinding((RelativeLayout) rootView, diver, fvThumb, recycler, rvList,
          smallCover, thumb);
    }
    // The message uses getResourceName, so it shows the id's full resource name rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
