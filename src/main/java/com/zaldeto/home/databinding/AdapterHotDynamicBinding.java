/*
 * Wraps the adapter_hot_dynamic layout, whose root is an RRelativeLayout, and holds typed
 * references to its six named child views. Both inflate overloads create the view tree and then
 * hand it to bind, which can also be called directly on a tree inflated elsewhere. bind looks the
 * children up in a fixed order and either returns a holder with every field filled or throws, so a
 * constructed instance never holds a null view.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHotDynamicBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RImageView ivBgPicture;

  @NonNull
  public final ImageView ivVideoPic;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private so that bind is the only way to create a holder, and bind calls it only after every
   * lookup has succeeded.
   */
  private AdapterHotDynamicBinding(@NonNull RRelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RImageView ivBgPicture,
      @NonNull ImageView ivVideoPic, @NonNull TextView tvCollectionCount,
      @NonNull TextView tvDescription, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBgPicture = ivBgPicture;
    this.ivVideoPic = ivVideoPic;
    this.tvCollectionCount = tvCollectionCount;
    this.tvDescription = tvDescription;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while passing false lets the inflater build layout params that suit that
    // parent without attaching, so the attach below adds the root once.
    View root = inflater.inflate(R.layout.adapter_hot_dynamic, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if ivAvatar is found but ivBgPicture is not, the break leaves id at
    // R.id.ivBgPicture, the later lookups are skipped, and only that view is named in the
    // exception.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgPicture;
      RImageView ivBgPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.tvCollectionCount;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not an RRelativeLayout,
      // for instance a root from another layout.
      return new AdapterHotDynamicBinding((RRelativeLayout) rootView, ivAvatar, ivBgPicture,
          ivVideoPic, tvCollectionCount, tvDescription, tvNickName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
