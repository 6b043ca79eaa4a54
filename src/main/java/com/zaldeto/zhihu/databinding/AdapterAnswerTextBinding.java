/*
 * Holds typed references to the views of the text-only answer list item. inflate creates the view
 * from adapter_answer_text and passes it to bind, which finds eight descendant views by id and
 * returns an instance only if all are present. The root must be an RConstraintLayout, since bind
 * casts it after the lookups.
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
import com.ruffian.library.widget.RConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterAnswerTextBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAnswerUser;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommendNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has produced a view, so every field is set and
   * non-null.
   */
  private AdapterAnswerTextBinding(@NonNull RConstraintLayout rootView,
      @NonNull CircleImageView ivAnswerUser, @NonNull LinearLayout llController,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCommendNum, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAnswerUser = ivAnswerUser;
    this.llController = llController;
    this.tvCollectNum = tvCollectNum;
    this.tvCommendNum = tvCommendNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the new view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the view is added to parent by hand below when
    // requested.
    View root = inflater.inflate(R.layout.adapter_answer_text, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnswerTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break exits with id holding the failed lookup; for example, when tv_content is absent,
    // the four lookups ahead of it succeed and the exception names tv_content.
    missingId: {
      id = R.id.iv_answer_user;
      CircleImageView ivAnswerUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerUser == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_commend_num;
      TextView tvCommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast happens last, so an absent view is reported before a wrong root type.
      return new AdapterAnswerTextBinding((RConstraintLayout) rootView, ivAnswerUser, llController,
          tvCollectNum, tvCommendNum, tvContent, tvLikeNum, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
