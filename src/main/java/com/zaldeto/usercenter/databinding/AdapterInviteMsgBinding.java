/*
 * Binds the adapter_invite_msg layout under a ConstraintLayout root. It holds one nested binding
 * for an included layout, alongside image, container and text views. As in the other holders, both
 * inflate overloads end in bind. bind resolves the included layout's root by id and then hands it
 * to ItemBottomLikeShowBinding.bind, so that layout's children are bound as a unit. Any required
 * view found null stops binding with a NullPointerException naming its id.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.ItemBottomLikeShowBinding;
import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterInviteMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * Exposed as a binding object rather than a View, so callers reach the included layout's
   * children through it. Its root is the view with id ll_container.
   */
  @NonNull
  public final ItemBottomLikeShowBinding llContainer;

  @NonNull
  public final RConstraintLayout rlContent;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvQaTitle;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RTextView tvWrite;

  private AdapterInviteMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull ItemBottomLikeShowBinding llContainer,
      @NonNull RConstraintLayout rlContent, @NonNull TextView tvInviteTime,
      @NonNull TextView tvQaTitle, @NonNull TextView tvUserHint, @NonNull TextView tvUserName,
      @NonNull RTextView tvWrite) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llContainer = llContainer;
    this.rlContent = rlContent;
    this.tvInviteTime = tvInviteTime;
    this.tvQaTitle = tvQaTitle;
    this.tvUserHint = tvUserHint;
    this.tvUserName = tvUserName;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_invite_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // Fetched as a plain View because only its id is known here. The nested binding below
      // decides what its children must be.
      View llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything the nested bind does with a bad included
      // layout happens before rl_content and the text views are checked.
      ItemBottomLikeShowBinding binding_llContainer = ItemBottomLikeShowBinding.bind(llContainer);

      id = R.id.rl_content;
      RConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_hint;
      TextView tvUserHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_write;
      RTextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw ll_container view. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterInviteMsgBinding((ConstraintLayout) rootView, ivUserHead,
          binding_llContainer, rlContent, tvInviteTime, tvQaTitle, tvUserHint, tvUserName, tvWrite);
    }
    // id keeps the last id assigned before the break, so it always names the view that failed this
    // method's own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
