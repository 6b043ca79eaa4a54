/*
 * Wraps a topic-tag item layout whose root is an RLinearLayout holding the tv_topic text view.
 * inflate creates R.layout.adapter_dynamic_topic, optionally adds it to a parent, and passes the
 * root to bind. bind checks that the required child exists and builds the holder.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterDynamicTopicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout rlBg;

  @NonNull
  public final TextView tvTopic;

  private AdapterDynamicTopicBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout rlBg,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true adds the row afterwards
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dynamic_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDynamicTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlBg is the root view itself, so rlBg and getRoot() return the same object; a root that is
      // not an RLinearLayout fails this cast.
      RLinearLayout rlBg = (RLinearLayout) rootView;

      id = R.id.tv_topic;
      // Searches the root's descendants for tv_topic; a null result leaves the block and ends in
      // the exception below.
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new AdapterDynamicTopicBinding((RLinearLayout) rootView, rlBg, tvTopic);
    }
    // Takes the "package:type/entry" form, for example "com.zaldeto.zhihu:id/tv_topic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
