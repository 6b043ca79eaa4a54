/*
 * Wraps the adapter_rank_answer_media layout, whose root is an RConstraintLayout, and exposes its
 * three TextViews as typed fields. The inflate overloads inflate the layout and pass the root to
 * bind, which finds each child or throws naming the first one that is absent.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class AdapterRankAnswerMediaBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView ivRank;

  @NonNull
  public final TextView tvAnswerInfo;

  @NonNull
  public final TextView tvAnswerName;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private AdapterRankAnswerMediaBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView ivRank, @NonNull TextView tvAnswerInfo, @NonNull TextView tvAnswerName) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvAnswerInfo = tvAnswerInfo;
    this.tvAnswerName = tvAnswerName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankAnswerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankAnswerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.adapter_rank_answer_media, parent, false);
    // attachToParent set to true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankAnswerMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if iv_rank is present but tv_answer_info is missing, the break leaves id at
    // R.id.tv_answer_info and the exception names that view.
    missingId: {
      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_answer_info;
      TextView tvAnswerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerInfo == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerName == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root passed in is not an RConstraintLayout.
      return new AdapterRankAnswerMediaBinding((RConstraintLayout) rootView, ivRank, tvAnswerInfo,
          tvAnswerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
