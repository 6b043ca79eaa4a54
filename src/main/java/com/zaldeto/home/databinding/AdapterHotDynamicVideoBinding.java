/*
 * Wraps the adapter_hot_dynamic_video layout, with an RRelativeLayout root, and exposes five of
 * its child views as typed, non-null fields. Inflation goes through the inflate overloads, which
 * finish by calling bind, and bind can also wrap a view tree the caller inflated. bind checks the
 * children one by one and throws on the first missing view, so a returned holder is always
 * complete.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHotDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RImageView ivBgPicture;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickName;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private AdapterHotDynamicVideoBinding(@NonNull RRelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RImageView ivBgPicture,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvDescription,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBgPicture = ivBgPicture;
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
  public static AdapterHotDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no parent-specific layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach is done below, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.adapter_hot_dynamic_video, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotDynamicVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still holds the id of the
    // view that was not found; later views are not checked.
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

      // bind expects the root itself to be an RRelativeLayout, and the cast throws
      // ClassCastException if it is not.
      return new AdapterHotDynamicVideoBinding((RRelativeLayout) rootView, ivAvatar, ivBgPicture,
          tvCollectionCount, tvDescription, tvNickName);
    }
    // The id is turned into its resource name, of the form package:id/entry, before it is placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
