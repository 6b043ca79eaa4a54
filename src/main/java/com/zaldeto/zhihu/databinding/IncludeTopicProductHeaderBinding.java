/*
 * Gives typed access to the include_topic_product_header layout, whose root is itself a TextView.
 * Because of that, rootView and tvContentNum hold the same object. Both inflate overloads end in
 * bind.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.zhihu.R;

public final class IncludeTopicProductHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContentNum;

  private IncludeTopicProductHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopicProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopicProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so a given parent only supplies layout params; attaching
    // happens through addView below, and only on request.
    View root = inflater.inflate(R.layout.include_topic_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopicProductHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContentNum = (TextView) rootView;
    return new IncludeTopicProductHeaderBinding((TextView) rootView, tvContentNum);
  }
}
