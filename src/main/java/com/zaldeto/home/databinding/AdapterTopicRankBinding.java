/*
 * Binds the adapter_topic_rank layout, a ConstraintLayout root with six descendants: five
 * TextViews and one LinearLayout. Both inflate overloads end in bind, which resolves iv_rank,
 * ll_follow, tv_follow, tv_like, tv_topic_name and tv_topic_new in that order and throws
 * NullPointerException naming the first id not found. A binding is built only when all six
 * resolve, and its fields then refer to the live views in the tree.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;

public final class AdapterTopicRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id iv_rank must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivRank;

  /**
   * Typed as LinearLayout, so callers can change it or its children as a container without a cast.
   */
  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicNew;

  private AdapterTopicRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivRank,
      @NonNull LinearLayout llFollow, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvTopicName, @NonNull TextView tvTopicNew) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.llFollow = llFollow;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvTopicName = tvTopicName;
    this.tvTopicNew = tvTopicNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; parent, when
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_topic_rank, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicRankBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.iv_rank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_new;
      TextView tvTopicNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNew == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new AdapterTopicRankBinding((ConstraintLayout) rootView, ivRank, llFollow, tvFollow,
          tvLike, tvTopicName, tvTopicNew);
    }
    // Example: if iv_rank, ll_follow and tv_follow resolve but tv_like does not, id holds
    // R.id.tv_like at the break and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
