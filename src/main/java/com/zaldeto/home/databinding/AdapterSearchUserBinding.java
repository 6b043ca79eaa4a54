/*
 * Binds the adapter_search_user layout, a ConstraintLayout root with four descendants: a
 * CircleImageView, an RTextView and two TextViews. Both inflate overloads build the tree and end
 * in bind, which resolves iv_user_pic, tv_follow, tv_user_intro and tv_user_name in that order and
 * throws NullPointerException naming the first one not found.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view with id iv_user_pic must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserPic;

  /**
   * Declared as RTextView rather than TextView, so RTextView members are reachable without a cast.
   */
  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  private AdapterSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull RTextView tvFollow,
      @NonNull TextView tvUserIntro, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvFollow = tvFollow;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; parent, when given,
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_search_user, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // The search covers views beneath rootView; the cast to the declared type happens at the
      // assignment, so a wrong class fails there rather than at the null check.
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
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

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new AdapterSearchUserBinding((ConstraintLayout) rootView, ivUserPic, tvFollow,
          tvUserIntro, tvUserName);
    }
    // Example: a tree holding iv_user_pic and tv_follow but not tv_user_intro breaks with id set
    // to R.id.tv_user_intro, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
