/*
 * Holds typed references to the views of the answer list item with a single image, letting item
 * code set text and pictures through fields. inflate creates the view from
 * adapter_answer_single_img and hands it to bind; bind resolves nine descendant views by id,
 * stopping at the first absent one. The root is cast to RConstraintLayout, so the layout's top
 * element must be of that type.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterAnswerSingleImgBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAnswerUser;

  @NonNull
  public final LinearLayout llController;

  /**
   * The single content image; bind throws if rv_content is absent, and a view of another type
   * under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final RImageView rvContent;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommendNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind once all nine lookups succeed, so no field is null after construction.
   */
  private AdapterAnswerSingleImgBinding(@NonNull RConstraintLayout rootView,
      @NonNull CircleImageView ivAnswerUser, @NonNull LinearLayout llController,
      @NonNull RImageView rvContent, @NonNull TextView tvCollectNum, @NonNull TextView tvCommendNum,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAnswerUser = ivAnswerUser;
    this.llController = llController;
    this.rvContent = rvContent;
    this.tvCollectNum = tvCollectNum;
    this.tvCommendNum = tvCommendNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnswerSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's own layout_
    // attributes are then ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnswerSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; passing parent here only gives the root layout parameters that
    // match that container.
    View root = inflater.inflate(R.layout.adapter_answer_single_img, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnswerSingleImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id at the lookup that failed, which the code after the block turns into
    // an error; if tv_time is absent, the seven lookups before it succeed and the message names
    // tv_time.
    missingId: {
      id = R.id.iv_answer_user;
      CircleImageView ivAnswerUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerUser == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RImageView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_commend_num;
      TextView tvCommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AdapterAnswerSingleImgBinding((RConstraintLayout) rootView, ivAnswerUser,
          llController, rvContent, tvCollectNum, tvCommendNum, tvContent, tvLikeNum, tvTime,
          tvUserName);
    }
    // getResourceName gives the full resource name of the absent id, so the exception message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
