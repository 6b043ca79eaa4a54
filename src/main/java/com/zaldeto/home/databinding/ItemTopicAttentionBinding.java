/*
 * Wraps the item_topic_attention layout in a holder of typed view references. inflate builds the
 * view tree and hands its root to bind. bind finds each required child by id and passes them, with
 * the root, to the private constructor. All fields are final, so a binding always points at the
 * views of the one tree it was built from.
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

public final class ItemTopicAttentionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvTopicLike;

  @NonNull
  public final TextView tvTopicName;

  private ItemTopicAttentionBinding(@NonNull RConstraintLayout rootView, @NonNull RTextView tvFollow,
      @NonNull TextView tvTopicLike, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.tvFollow = tvFollow;
    this.tvTopicLike = tvTopicLike;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false, but parent is still passed so the root gets
    // layout params that fit it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_topic_attention, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicAttentionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was missing. The code returns from inside the block only when all three views are
    // found.
    missingId: {
      id = R.id.tv_follow;
      RTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_topic_like;
      TextView tvTopicLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicLike == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemTopicAttentionBinding((RConstraintLayout) rootView, tvFollow, tvTopicLike,
          tvTopicName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
