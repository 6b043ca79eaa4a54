/*
 * Binds the adapter_search_synthesis_user layout, collecting seven descendants, among them a
 * ConstraintLayout Group, a CircleImageView and an RTextView, under an RConstraintLayout root.
 * inflate creates the tree unattached, optionally adds it to parent, and passes it to bind. bind
 * looks each id up in turn and throws NullPointerException naming the first missing one, so a
 * binding is built only when all seven exist.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterSearchSynthesisUserBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is found by id like any view; setting its visibility through this
   * field applies to the views it references in the layout.
   */
  @NonNull
  public final Group gpUserInfo;

  @NonNull
  public final CircleImageView ivUserPic;

  /**
   * Typed as plain View, so callers reach only View members through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  private AdapterSearchSynthesisUserBinding(@NonNull RConstraintLayout rootView,
      @NonNull Group gpUserInfo, @NonNull CircleImageView ivUserPic, @NonNull View line,
      @NonNull RTextView tvFollow, @NonNull TextView tvUserIntro, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.gpUserInfo = gpUserInfo;
    this.ivUserPic = ivUserPic;
    this.line = line;
    this.tvFollow = tvFollow;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchSynthesisUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchSynthesisUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root rather than parent, which
    // bind expects.
    View root = inflater.inflate(R.layout.adapter_search_synthesis_user, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchSynthesisUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // The Group must sit beneath rootView for this lookup; a view with this id that is not a
      // Group throws ClassCastException at the assignment rather than taking the missing-id path.
      id = R.id.gp_user_info;
      Group gpUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_intro;
      TextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast expects an RConstraintLayout root; any other type throws ClassCastException here.
      return new AdapterSearchSynthesisUserBinding((RConstraintLayout) rootView, gpUserInfo,
          ivUserPic, line, tvFollow, tvUserIntro, tvUserName, tvUserTitle);
    }
    // Example: a tree lacking only tv_follow passes gp_user_info, iv_user_pic and line, then
    // breaks with id set to R.id.tv_follow, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
