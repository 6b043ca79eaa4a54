/*
 * Inflates or wraps the include_question_controller layout and exposes its LinearLayout root
 * together with answer, follow and invite text views. Both inflate overloads delegate to bind.
 * bind uses the root itself as llTopicController, then looks up the three text views in order
 * inside a labeled block. The first missing one ends the block, and its resource name is put in a
 * NullPointerException.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class IncludeQuestionControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopicController;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvite;

  private IncludeQuestionControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopicController, @NonNull TextView tvAnswer,
      @NonNull TextView tvFollow, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.llTopicController = llTopicController;
    this.tvAnswer = tvAnswer;
    this.tvFollow = tvFollow;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuestionControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the new root. The optional attach
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.include_question_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionControllerBinding bind(@NonNull View rootView) {
    // llTopicController is the root, not a child, so rootView and llTopicController refer to the
    // same object. A non-LinearLayout root throws ClassCastException here, before any child
    // lookup.
    LinearLayout llTopicController = (LinearLayout) rootView;

    int id;
    // The lookup order is tv_answer, tv_follow, tv_invite. For example, if tv_follow is absent,
    // the error names tv_follow and tv_invite is never searched.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // This is reached only once all three text views are found, and the root is cast again for
      // the rootView field.
      return new IncludeQuestionControllerBinding((LinearLayout) rootView, llTopicController,
          tvAnswer, tvFollow, tvInvite);
    }
    // Only a break reaches this point. id still holds the failed lookup, and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
