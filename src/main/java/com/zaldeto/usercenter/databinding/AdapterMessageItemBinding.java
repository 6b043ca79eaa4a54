/*
 * Binds the adapter_message_item layout. Its root is an RConstraintLayout holding two ImageViews,
 * a LinearLayout and three TextViews. Callers inflate through either overload or bind an existing
 * view. In all cases bind finds each required child by id in order, and constructs the holder only
 * after the last one is found.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * All six child fields are final and non-null once built, since bind refuses to construct the
 * holder while any lookup is null.
 */
public final class AdapterMessageItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgPoint;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTxt;

  @NonNull
  public final TextView tvMsgType;

  private AdapterMessageItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivMsgPoint, @NonNull ImageView ivTypeIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTxt,
      @NonNull TextView tvMsgType) {
    this.rootView = rootView;
    this.ivMsgPoint = ivMsgPoint;
    this.ivTypeIcon = ivTypeIcon;
    this.llContent = llContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTxt = tvMsgTxt;
    this.tvMsgType = tvMsgType;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Order is iv_msg_point, iv_type_icon, ll_content, then the three text views. The first
    // missing one is the only id reported.
    missingId: {
      id = R.id.iv_msg_point;
      ImageView ivMsgPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgPoint == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_txt;
      TextView tvMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTxt == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      // Needs the layout root to be an RConstraintLayout, or the cast throws ClassCastException.
      return new AdapterMessageItemBinding((RConstraintLayout) rootView, ivMsgPoint, ivTypeIcon,
          llContent, tvMsgTime, tvMsgTxt, tvMsgType);
    }
    // Resolves the failing numeric id to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
