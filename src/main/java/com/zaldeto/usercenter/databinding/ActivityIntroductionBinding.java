/*
 * Binds a layout's text input and its size-limit label to typed fields. inflate creates the tree
 * and bind looks up both children, throwing a NullPointerException that names the first one
 * missing, so a returned binding always holds both views.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.REditText;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText content;

  @NonNull
  public final TextView tvSizeLimit;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText content, @NonNull TextView tvSizeLimit) {
    this.rootView = rootView;
    this.content = content;
    this.tvSizeLimit = tvSizeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // content is checked first: if both views are absent, id still holds R.id.content when the
    // block exits, so the message names content and not tv_size_limit.
    missingId: {
      id = R.id.content;
      REditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_size_limit;
      TextView tvSizeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLimit == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityIntroductionBinding((ConstraintLayout) rootView, content, tvSizeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
