/*
 * Gives typed access to the three views of the activity_draft layout: an ImageButton, a
 * CommonTabLayout and a ViewPager2. inflate builds the tree from R.layout.activity_draft and hands
 * its root to bind. bind looks up the children in the fixed order iv_back, stl, vp and constructs
 * the binding only if all three are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldeto.zhihu.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * {@link ViewBinding} for the activity_draft.xml layout file, providing
 * access to its views and performing null checks for non-optional elements.
 */
public final class ActivityDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final ViewPager2 vp;

  private ActivityDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivBack,
      @NonNull CommonTabLayout stl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stl = stl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root, and parent only supplies
    // LayoutParams. Attaching happens through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root passes all
      // three lookups and then fails here with a ClassCastException.
      return new ActivityDraftBinding((LinearLayout) rootView, ivBack, stl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
