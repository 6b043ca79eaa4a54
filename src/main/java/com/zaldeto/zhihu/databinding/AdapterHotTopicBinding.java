/*
 * Binds a row layout whose root is an RLinearLayout holding a select ImageView and a topic
 * TextView, exposing them as typed fields. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child and then constructs the holder, so the fields are set once and never change.
 * The root also serves as rlTopicItem.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterHotTopicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RLinearLayout rlTopicItem;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private AdapterHotTopicBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RLinearLayout rlTopicItem, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlTopicItem = rlTopicItem;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root gets layout params from parent
    // without being added to it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.adapter_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This line does no lookup. rlTopicItem is the root itself, so it and getRoot() are the same
      // object, and a root of any other type fails this cast with ClassCastException.
      RLinearLayout rlTopicItem = (RLinearLayout) rootView;

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new AdapterHotTopicBinding((RLinearLayout) rootView, ivSelect, rlTopicItem, tvTopic);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // For example, it names tv_topic when iv_select was found but tv_topic was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
