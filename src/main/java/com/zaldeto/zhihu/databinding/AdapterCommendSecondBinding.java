/*
 * Binds the adapter_commend_second layout, which holds the same five IDs as the first-level
 * comment row but uses a plain ConstraintLayout root and a plain TextView for the content. inflate
 * creates the root, attaches it only when asked, and then calls bind. bind looks up the five
 * children in order and returns a binding only when every one is found.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root and five child references, all final and set once in the private constructor.
 */
public final class AdapterCommendSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCommendPic;

  @NonNull
  public final ImageView ivZan;

  /**
   * Declared as a plain TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView tvCommendContent;

  @NonNull
  public final TextView tvCommendName;

  @NonNull
  public final TextView tvZanNum;

  private AdapterCommendSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCommendPic, @NonNull ImageView ivZan,
      @NonNull TextView tvCommendContent, @NonNull TextView tvCommendName,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivCommendPic = ivCommendPic;
    this.ivZan = ivZan;
    this.tvCommendContent = tvCommendContent;
    this.tvCommendName = tvCommendName;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommendSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so no layout params from a
    // container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommendSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach; attachment is done
    // separately so the returned view is the layout root.
    View root = inflater.inflate(R.layout.adapter_commend_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommendSecondBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the throw, with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.iv_commend_pic;
      CircleImageView ivCommendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommendPic == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_commend_content;
      TextView tvCommendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendContent == null) {
        break missingId;
      }

      id = R.id.tv_commend_name;
      TextView tvCommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendName == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new AdapterCommendSecondBinding((ConstraintLayout) rootView, ivCommendPic, ivZan,
          tvCommendContent, tvCommendName, tvZanNum);
    }
    // Example: with tv_commend_name absent, id still holds R.id.tv_commend_name, and the message
    // ends in id/tv_commend_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
