/*
 * Resolves the bottom_select_topic_popup layout into one holder: a ClearEditText search field, two
 * separate RecyclerViews, and confirm and count text views under an RLinearLayout root. Both
 * inflate overloads end in bind, which checks the five children in order and builds the object
 * only when all are present.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;

public final class BottomSelectTopicPopupBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ClearEditText edSearchTopic;

  /**
   * rvTopic and rvTopicList are distinct IDs, and each must resolve to its own RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTopicNum;

  private BottomSelectTopicPopupBinding(@NonNull RLinearLayout rootView,
      @NonNull ClearEditText edSearchTopic, @NonNull RecyclerView rvTopic,
      @NonNull RecyclerView rvTopicList, @NonNull TextView tvConfirm,
      @NonNull TextView tvTopicNum) {
    this.rootView = rootView;
    this.edSearchTopic = edSearchTopic;
    this.rvTopic = rvTopic;
    this.rvTopicList = rvTopicList;
    this.tvConfirm = tvConfirm;
    this.tvTopicNum = tvTopicNum;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectTopicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectTopicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Adding it manually afterwards keeps the returned
    // root as the popup itself.
    View root = inflater.inflate(R.layout.bottom_select_topic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectTopicPopupBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    // Checked in the order ed_search_topic, rv_topic, rv_topic_list, tv_confirm, tv_topic_num. The
    // first one that is missing is the only one named.
    missingId: {
      id = R.id.ed_search_topic;
      ClearEditText edSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (edSearchTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      // The lookup is generic, so the type is checked only on assignment. A view under rv_topic
      // that is not a RecyclerView throws ClassCastException here rather than the missing-view
      // error.
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      return new BottomSelectTopicPopupBinding((RLinearLayout) rootView, edSearchTopic, rvTopic,
          rvTopicList, tvConfirm, tvTopicNum);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
