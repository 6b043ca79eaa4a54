/*
 * Binds the adapter_square_user layout, collecting five descendant views, an RTextView, a
 * CircleImageView and three TextViews, under an RConstraintLayout root. inflate builds the tree
 * unattached, optionally adds it to parent, and passes it to bind. bind resolves ib_follow,
 * iv_pic, tv_content_intro, tv_intro and tv_name in that order and throws NullPointerException
 * naming the first id it cannot find.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterSquareUserBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Declared as RTextView, so the view with id ib_follow must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView ibFollow;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvContentIntro;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private AdapterSquareUserBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView ibFollow, @NonNull CircleImageView ivPic,
      @NonNull TextView tvContentIntro, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ibFollow = ibFollow;
    this.ivPic = ivPic;
    this.tvContentIntro = tvContentIntro;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSquareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // params, so the code that adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSquareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent, which
    // bind expects.
    View root = inflater.inflate(R.layout.adapter_square_user, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSquareUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.ib_follow;
      RTextView ibFollow = ViewBindings.findChildViewById(rootView, id);
      if (ibFollow == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content_intro;
      TextView tvContentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvContentIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects an RConstraintLayout root; another root type throws ClassCastException
      // here.
      return new AdapterSquareUserBinding((RConstraintLayout) rootView, ibFollow, ivPic,
          tvContentIntro, tvIntro, tvName);
    }
    // Example: if ib_follow and iv_pic resolve but tv_content_intro does not, id holds
    // R.id.tv_content_intro at the break, so that name is reported even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
