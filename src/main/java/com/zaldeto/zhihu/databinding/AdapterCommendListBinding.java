/*
 * Binds the adapter_commend_list layout, a comment row whose ten fields add a nested RecyclerView,
 * a load container, a frame and an unfold text to the avatar, name, content and like views.
 * Creation always flows through bind, whether called directly or from inflate after the optional
 * attach. bind checks the nine children in declaration order and stops at the first absent one
 * with a NullPointerException naming it. A successful bind yields an object holding only these
 * final references.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root here is a plain ConstraintLayout, not a library subclass, and getRoot returns it with
 * that type.
 */
public final class AdapterCommendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final CircleImageView ivCommendPic;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llLoad;

  /**
   * A RecyclerView held inside the row; the binding only exposes it, and any adapter or layout
   * manager for it has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvSecondCommend;

  @NonNull
  public final TextView tvCommendContent;

  @NonNull
  public final TextView tvCommendName;

  @NonNull
  public final TextView tvUnfold;

  @NonNull
  public final TextView tvZanNum;

  private AdapterCommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMore, @NonNull CircleImageView ivCommendPic,
      @NonNull ImageView ivZan, @NonNull LinearLayout llLoad,
      @NonNull RecyclerView rvSecondCommend, @NonNull TextView tvCommendContent,
      @NonNull TextView tvCommendName, @NonNull TextView tvUnfold, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivCommendPic = ivCommendPic;
    this.ivZan = ivZan;
    this.llLoad = llLoad;
    this.rvSecondCommend = rvSecondCommend;
    this.tvCommendContent = tvCommendContent;
    this.tvCommendName = tvCommendName;
    this.tvUnfold = tvUnfold;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the row therefore has default layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflater returns the layout root
    // itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.adapter_commend_list, parent, false);
    if (attachToParent) {
      // Runs only on request; with attachToParent true a null parent throws here, before bind is
      // ever reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommendListBinding bind(@NonNull View rootView) {
    // Carries the most recently attempted ID so the error path can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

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

      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      // If this nested list is absent while fl_more, iv_commend_pic, iv_zan and ll_load exist, the
      // break fires here and the message names rv_second_commend.
      id = R.id.rv_second_commend;
      RecyclerView rvSecondCommend = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCommend == null) {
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

      id = R.id.tv_unfold;
      TextView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Building happens only after the ninth lookup succeeds; a root of any other class than
      // ConstraintLayout fails this cast.
      return new AdapterCommendListBinding((ConstraintLayout) rootView, flMore, ivCommendPic, ivZan,
          llLoad, rvSecondCommend, tvCommendContent, tvCommendName, tvUnfold, tvZanNum);
    }
    // Converts the failing numeric ID into its package:id/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
