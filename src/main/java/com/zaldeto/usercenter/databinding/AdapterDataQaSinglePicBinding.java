/*
 * Binds the views of the adapter_data_qa_single_pic layout to typed fields. Both inflate overloads
 * end in bind, and bind can also be handed a view inflated elsewhere. bind looks up six required
 * children by id and builds the holder only when all are found. The root must be an RLinearLayout.
 * A missing child ends the lookup with a NullPointerException naming its id.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.nine.BGANinePhotoLayout;
import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change afterwards.
 */
public final class AdapterDataQaSinglePicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final BGANinePhotoLayout ivSingPic;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvQaNum;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUpdateTime;

  private AdapterDataQaSinglePicBinding(@NonNull RLinearLayout rootView,
      @NonNull BGANinePhotoLayout ivSingPic, @NonNull TextView tvFollowNum,
      @NonNull TextView tvQaNum, @NonNull TextView tvReadNum, @NonNull TextView tvTitleName,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivSingPic = ivSingPic;
    this.tvFollowNum = tvFollowNum;
    this.tvQaNum = tvQaNum;
    this.tvReadNum = tvReadNum;
    this.tvTitleName = tvTitleName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataQaSinglePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataQaSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the add below is the only attach step.
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_data_qa_single_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataQaSinglePicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this fixed order. If several views are missing, only the first one met is
    // named: ivSingPic first, then tvFollowNum, and so on.
    missingId: {
      id = R.id.iv_sing_pic;
      BGANinePhotoLayout ivSingPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingPic == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_qa_num;
      TextView tvQaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQaNum == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not an RLinearLayout.
      return new AdapterDataQaSinglePicBinding((RLinearLayout) rootView, ivSingPic, tvFollowNum,
          tvQaNum, tvReadNum, tvTitleName, tvUpdateTime);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns that
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
