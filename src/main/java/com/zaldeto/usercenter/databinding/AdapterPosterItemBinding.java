/*
 * Binds the adapter_poster_item layout. Its root is an RRelativeLayout with an RImageView, a
 * CircleImageView, an ImageView and a TextView. Both inflate overloads funnel into bind. bind
 * checks the four children by id and returns a holder only when every one exists, otherwise
 * throwing a NullPointerException with the missing id's name.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterPosterItemBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView tvUserName;

  private AdapterPosterItemBinding(@NonNull RRelativeLayout rootView, @NonNull RImageView ivPic,
      @NonNull CircleImageView ivUserHead, @NonNull ImageView qrImg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivUserHead = ivUserHead;
    this.qrImg = qrImg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPosterItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Children are checked as iv_pic, iv_user_head, qr_img, tv_user_name. The first one not found
    // ends the block and skips the rest.
    missingId: {
      id = R.id.iv_pic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be an RRelativeLayout or the cast throws
      // ClassCastException.
      return new AdapterPosterItemBinding((RRelativeLayout) rootView, ivPic, ivUserHead, qrImg,
          tvUserName);
    }
    // id holds the id whose lookup returned null. It is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
