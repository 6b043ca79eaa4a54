/*
 * Binds the activity_select_like layout, whose ConstraintLayout root is exposed both through
 * getRoot and as clRoot, along with an option container, a Group and four text views. inflate
 * builds the tree and passes it to bind; bind resolves the children by ID in a fixed order and, on
 * the first miss, throws a NullPointerException naming that view's resource.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RTextView;

public final class ActivitySelectLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this field
   * cannot come back missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flOption;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation changes to the
   * views it references, not a container of them.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final RTextView tvBreak;

  @NonNull
  public final RTextView tvComplete;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvPosition;

  private ActivitySelectLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flOption, @NonNull Group groupSelect,
      @NonNull RTextView tvBreak, @NonNull RTextView tvComplete, @NonNull RTextView tvNext,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flOption = flOption;
    this.groupSelect = groupSelect;
    this.tvBreak = tvBreak;
    this.tvComplete = tvComplete;
    this.tvNext = tvNext;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_select_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Checked in written order; if both tv_break and tv_next are missing, only tv_break is
      // reported.
      id = R.id.fl_option;
      FrameLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.group_select;
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.tv_break;
      RTextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      RTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed twice, once as the private
      // root and once as clRoot.
      return new ActivitySelectLikeBinding((ConstraintLayout) rootView, clRoot, flOption,
          groupSelect, tvBreak, tvComplete, tvNext, tvPosition);
    }
    // getResourceName gives the full package-qualified name of the ID, so the message identifies
    // the missing view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
