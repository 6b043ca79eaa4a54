/*
 * Binds the share_poster_item layout, whose root is a RelativeLayout. It exposes two ImageViews, a
 * CircleImageView and a TextView. Both inflate overloads create the view detached, attach it
 * through addView on request, and pass the root to bind. bind checks the four ids in turn and
 * either returns a fully populated binding or throws naming the first absent id.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SharePosterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQr;

  /**
   * Typed as CircleImageView, so the iv_user_head view in the layout must be that class or one of
   * its subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  private SharePosterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivQr, @NonNull CircleImageView ivUserHead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivQr = ivQr;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. With attachToParent true, the addView call below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.share_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_pic, iv_qr, iv_user_head, tv_user_name. If iv_qr and tv_user_name are
    // both missing, the break happens at iv_qr and the message names it.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a RelativeLayout.
      return new SharePosterItemBinding((RelativeLayout) rootView, ivPic, ivQr, ivUserHead,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
