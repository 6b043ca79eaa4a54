/*
 * Wraps the adapter_data_topic layout: a LinearLayout root holding four required TextViews. The
 * inflate overloads create the view tree and pass it to bind. bind resolves each child by id
 * before constructing the holder, so a returned instance always has all four fields set.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

public final class AdapterDataTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUpdateTime;

  private AdapterDataTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvTitleName, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvContentNum = tvContentNum;
    this.tvFollowNum = tvFollowNum;
    this.tvTitleName = tvTitleName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand afterwards, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.adapter_data_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataTopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookup order is content, follow, title, then update time. A layout missing both
    // tv_follow_num and tv_title_name reports only tv_follow_num.
    missingId: {
      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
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

      // The root must be a plain LinearLayout, or this cast throws ClassCastException.
      return new AdapterDataTopicBinding((LinearLayout) rootView, tvContentNum, tvFollowNum,
          tvTitleName, tvUpdateTime);
    }
    // Turns the numeric id of the missing view into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
