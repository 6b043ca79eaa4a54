/*
 * Gives typed access to the two text views of the adapter_attention_topic layout under an
 * RLinearLayout root. inflate inflates the layout and calls bind, which finds tv_content and then
 * tv_topic and throws a NullPointerException naming whichever id it cannot find first.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterAttentionTopicBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  private AdapterAttentionTopicBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; when attachToParent is true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_attention_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionTopicBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits just below; id keeps the last id tried, so the error path knows which
    // lookup failed.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root class would be.
      return new AdapterAttentionTopicBinding((RLinearLayout) rootView, tvContent, tvTopic);
    }
    // If both views are absent, only tv_content is reported, because the search stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
