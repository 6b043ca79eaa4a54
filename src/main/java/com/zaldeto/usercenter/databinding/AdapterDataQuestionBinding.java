/*
 * Holds typed references to the five TextViews of the adapter_data_question layout under an
 * RLinearLayout root. Callers get an instance by inflating the layout or by passing an existing
 * root to bind, which every path goes through. bind fails fast with a NullPointerException naming
 * the first required id it cannot find.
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

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Unlike the single-picture variant, this holder has no image view, only the five text fields.
 */
public final class AdapterDataQuestionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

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

  private AdapterDataQuestionBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvFollowNum, @NonNull TextView tvQaNum, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitleName, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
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
  public static AdapterDataQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added explicitly, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_data_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Checks tv_follow_num, tv_qa_num, tv_read_num, tv_title_name and tv_update_time in that
    // order. The first null stops the search, so later ids are not checked.
    missingId: {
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

      // The root cast throws ClassCastException if the layout's root is not an RLinearLayout.
      return new AdapterDataQuestionBinding((RLinearLayout) rootView, tvFollowNum, tvQaNum,
          tvReadNum, tvTitleName, tvUpdateTime);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
