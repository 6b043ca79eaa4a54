/*
 * Binds the item_follow_topic layout, a ConstraintLayout containing a circular picture, two
 * TypefaceTextView texts and two RTextView labels, to typed fields. The inflate overloads produce
 * the view tree and forward its root to bind. bind resolves the five children one after another
 * and constructs the holder only when none is missing; otherwise it throws, naming the first
 * missing id. A returned holder therefore never has a null field.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.TypefaceTextView;
import com.zaldeto.home.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ItemFollowTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final TypefaceTextView tvTitle;

  @NonNull
  public final RTextView tvTopic;

  @NonNull
  public final TypefaceTextView tvUserName;

  @NonNull
  public final RTextView tvWrite;

  /**
   * The constructor is private, so holders come only from bind, which passes views it has already
   * checked against null.
   */
  private ItemFollowTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPicture, @NonNull TypefaceTextView tvTitle,
      @NonNull RTextView tvTopic, @NonNull TypefaceTextView tvUserName,
      @NonNull RTextView tvWrite) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is detached; the caller is responsible for adding getRoot to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root rather than the parent,
    // so bind receives the view it casts; addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_follow_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; with both tv_topic and tv_write absent,
      // only tv_topic is reported, because the block is left at the first failure.
      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      RTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TypefaceTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_write;
      RTextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // The cast presumes the view handed to bind is this layout's ConstraintLayout root; a view
      // of any other type fails here with ClassCastException.
      return new ItemFollowTopicBinding((ConstraintLayout) rootView, ivPicture, tvTitle, tvTopic,
          tvUserName, tvWrite);
    }
    // Only a break reaches this point, so id names the failed lookup; a missing tv_write yields a
    // message ending in id/tv_write.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
