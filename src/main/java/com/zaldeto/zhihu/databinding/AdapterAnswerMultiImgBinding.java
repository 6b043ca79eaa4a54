/*
 * Holds typed references to the views of the answer list item that shows three images, so code
 * filling an item reads fields instead of searching the view tree each time. Both inflate
 * overloads end in bind, which looks up twelve descendant views by id in a fixed order and builds
 * an instance only when all of them are found. A layout lacking one of these ids, or whose root is
 * not an RConstraintLayout, fails inside bind rather than leaving a null field.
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

public final class AdapterAnswerMultiImgBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout flMulti;

  @NonNull
  public final CircleImageView ivAnswerUser;

  /**
   * bind requires all three image slots, so the layout must declare every one of them even when an
   * answer carries fewer pictures; an unused slot can be hidden but not removed.
   */
  @NonNull
  public final RImageView ivNo1;

  @NonNull
  public final RImageView ivNo2;

  @NonNull
  public final RImageView ivNo3;

  @NonNull
  public final LinearLayout llController;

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

  private AdapterAnswerMultiImgBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout flMulti, @NonNull CircleImageView ivAnswerUser,
      @NonNull RImageView ivNo1, @NonNull RImageView ivNo2, @NonNull RImageView ivNo3,
      @NonNull LinearLayout llController, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommendNum, @NonNull TextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flMulti = flMulti;
    this.ivAnswerUser = ivAnswerUser;
    this.ivNo1 = ivNo1;
    this.ivNo2 = ivNo2;
    this.ivNo3 = ivNo3;
    this.llController = llController;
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

  /**
   * Inflates with no parent, so layout_ attributes on the root have nothing to resolve against and
   * are ignored; the view is left unattached.
   */
  @NonNull
  public static AdapterAnswerMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnswerMultiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.adapter_answer_multi_img, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnswerMultiImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still set to the view
    // not found; for example if tv_like_num is absent the nine lookups before it succeed and the
    // message names tv_like_num.
    missingId: {
      id = R.id.fl_multi;
      LinearLayout flMulti = ViewBindings.findChildViewById(rootView, id);
      if (flMulti == null) {
        break missingId;
      }

      id = R.id.iv_answer_user;
      CircleImageView ivAnswerUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerUser == null) {
        break missingId;
      }

      id = R.id.iv_no1;
      RImageView ivNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo1 == null) {
        break missingId;
      }

      id = R.id.iv_no2;
      RImageView ivNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo2 == null) {
        break missingId;
      }

      id = R.id.iv_no3;
      RImageView ivNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo3 == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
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

      // The root cast runs only after all lookups succeed; any other root type throws
      // ClassCastException here.
      return new AdapterAnswerMultiImgBinding((RConstraintLayout) rootView, flMulti, ivAnswerUser,
          ivNo1, ivNo2, ivNo3, llController, tvCollectNum, tvCommendNum, tvContent, tvLikeNum,
          tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
