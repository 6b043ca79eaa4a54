/*
 * Binds the bottom_menu_popup layout, whose root is an RLinearLayout, to seven typed child views:
 * a close button, a circular user image and five text views. inflate builds the tree and delegates
 * to bind. bind looks up the children by id one after another and throws, naming the first id it
 * cannot find, so every field of a returned binding is non-null.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomMenuPopupBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * ivUser is a CircleImageView, so the lookup result for iv_user is assigned to that type rather
   * than to a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  private BottomMenuPopupBinding(@NonNull RLinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull CircleImageView ivUser, @NonNull TextView tvArt, @NonNull TextView tvDraft,
      @NonNull TextView tvDynamic, @NonNull TextView tvName, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivUser = ivUser;
    this.tvArt = tvArt;
    this.tvDraft = tvDraft;
    this.tvDynamic = tvDynamic;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward makes bind receive the
    // inflated layout itself rather than the parent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order: ib_close, iv_user, then the five text views. If iv_user is
    // absent, id still holds iv_user when control lands after the block.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_art;
      TextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Cast to RLinearLayout: a root of any other type throws ClassCastException here instead of
      // reaching the missing-view message.
      return new BottomMenuPopupBinding((RLinearLayout) rootView, ibClose, ivUser, tvArt, tvDraft,
          tvDynamic, tvName, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
