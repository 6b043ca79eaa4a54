/*
 * Holds typed references to the three views of the activity_recommend_invite layout and its
 * LinearLayout root. Both inflate overloads build the tree and hand it to bind, which looks up
 * each child by ID and throws with the resource name of the first one it cannot find, so a
 * returned binding always has every field set.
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
import com.ruffian.library.widget.RTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityRecommendInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bnImg;

  @NonNull
  public final RTextView rtShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have returned
   * non-null views.
   */
  private ActivityRecommendInviteBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bnImg, @NonNull RTextView rtShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnImg = bnImg;
    this.rtShare = rtShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done by hand
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_recommend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If rt_share is absent, bnImg is found and discarded, id holds R.id.rt_share at the break,
    // and tv_title is never searched.
    missingId: {
      id = R.id.bn_img;
      BannerViewPager bnImg = ViewBindings.findChildViewById(rootView, id);
      if (bnImg == null) {
        break missingId;
      }

      id = R.id.rt_share;
      RTextView rtShare = ViewBindings.findChildViewById(rootView, id);
      if (rtShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityRecommendInviteBinding((LinearLayout) rootView, bnImg, rtShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
