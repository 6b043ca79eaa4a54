/*
 * Binds a layout consisting of one RTextView. The root itself is exposed as tvTopic, so getRoot()
 * and tvTopic refer to the same view, and bind needs no child lookups.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterQuestionTopicBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tvTopic;

  private AdapterQuestionTopicBinding(@NonNull RTextView rootView, @NonNull RTextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_question_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionTopicBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only failure reported
    // by name, and a root of the wrong type throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTopic is the root under its field name, not a separate child.
    RTextView tvTopic = (RTextView) rootView;

    return new AdapterQuestionTopicBinding((RTextView) rootView, tvTopic);
  }
}
