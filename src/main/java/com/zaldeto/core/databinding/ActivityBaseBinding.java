/*
 * Binds the activity_base layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up baseContainer, statusBarView and toolbar by id, in that order, and keeps
 * them as final fields. If a view is missing, bind throws, so a returned binding always holds all
 * three.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.hjq.bar.TitleBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar toolbar;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull View statusBarView,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the inflated
    // layout itself; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseContainer;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new ActivityBaseBinding((ConstraintLayout) rootView, baseContainer, statusBarView,
          toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup: if baseContainer and
    // statusBarView are found but toolbar is not, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
