/*
 * Wraps the bottom_question_popup layout, an RLinearLayout holding a close image button and a
 * question text view. inflate and bind follow the same path as the other popup bindings: inflate
 * the layout detached, optionally add it to parent, then resolve each required child by ID before
 * constructing the holder.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;

public final class BottomQuestionPopupBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvQuestion;

  private BottomQuestionPopupBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQuestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQuestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView, because inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.bottom_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQuestionPopupBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    // ib_close is checked before tv_question, so when both are absent only ib_close is named in
    // the exception.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new BottomQuestionPopupBinding((RLinearLayout) rootView, ibClose, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
