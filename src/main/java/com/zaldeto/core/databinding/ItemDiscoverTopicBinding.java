/*
 * Turns the item_discover_topic layout into typed view references held in one immutable object.
 * inflate builds the view tree and passes its root to bind, which finds seven child views by id.
 * bind can also take a view inflated elsewhere. If any child is missing, it throws a
 * NullPointerException that names the resource, so callers get every reference or none.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverTopicBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root into this field, so clQuestionTxt and rootView hold
   * the same object.
   */
  @NonNull
  public final RConstraintLayout clQuestionTxt;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvHdNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RTextView tvWrite;

  @NonNull
  public final TextView tvZanNum;

  private ItemDiscoverTopicBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clQuestionTxt, @NonNull CircleImageView ivPicture,
      @NonNull TextView tvCollectNum, @NonNull TextView tvHdNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull RTextView tvWrite, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.clQuestionTxt = clQuestionTxt;
    this.ivPicture = ivPicture;
    this.tvCollectNum = tvCollectNum;
    this.tvHdNum = tvHdNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWrite = tvWrite;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // addView below does the attaching. This way bind gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_discover_topic, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTopicBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException
    // instead of the missing-id error.
    RConstraintLayout clQuestionTxt = (RConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, it names tv_title when iv_picture and both counters are found
    // but tv_title is not.
    missingId: {
      id = R.id.iv_picture;
      // findChildViewById searches below the root, not the root itself. The result type comes from
      // the variable, so a view of another class under this id raises ClassCastException.
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_hd_num;
      TextView tvHdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHdNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      return new ItemDiscoverTopicBinding((RConstraintLayout) rootView, clQuestionTxt, ivPicture,
          tvCollectNum, tvHdNum, tvTitle, tvUserName, tvWrite, tvZanNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
