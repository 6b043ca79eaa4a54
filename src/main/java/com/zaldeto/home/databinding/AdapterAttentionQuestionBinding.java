/*
 * Gives typed access to the views of the adapter_attention_question layout, whose root is an
 * RConstraintLayout. bind looks up the child ids in order, wraps the ll_info view in a nested
 * ItemBottomLikeShowBinding, and throws a NullPointerException naming the first required id it
 * cannot find. inflate only inflates the layout and delegates to bind.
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

import com.zaldeto.core.databinding.ItemBottomLikeShowBinding;
import com.zaldeto.core.widget.TypefaceTextView;
import com.zaldeto.home.R;
import com.ruffian.library.widget.RConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterAttentionQuestionBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RConstraintLayout clQuestionTxt;

  @NonNull
  public final CircleImageView ivPicture;

  /**
   * A nested binding rather than a view; its own child views are reached through this object, and
   * its root is the view found under ll_info.
   */
  @NonNull
  public final ItemBottomLikeShowBinding llInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TypefaceTextView tvUserName;

  private AdapterAttentionQuestionBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clQuestionTxt, @NonNull CircleImageView ivPicture,
      @NonNull ItemBottomLikeShowBinding llInfo, @NonNull TextView tvTitle,
      @NonNull TypefaceTextView tvUserName) {
    this.rootView = rootView;
    this.clQuestionTxt = clQuestionTxt;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_attention_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a lookup, so this line throws ClassCastException before any id check if the
      // root is not an RConstraintLayout.
      RConstraintLayout clQuestionTxt = (RConstraintLayout) rootView;

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // Found as a plain View because the next step hands it to the nested binding instead of
      // storing it directly.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // The nested bind makes its own required-view checks on this subtree, so a child missing
      // inside ll_info fails there with that binding's message before tv_title is looked up.
      ItemBottomLikeShowBinding binding_llInfo = ItemBottomLikeShowBinding.bind(llInfo);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TypefaceTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the root and once as clQuestionTxt.
      return new AdapterAttentionQuestionBinding((RConstraintLayout) rootView, clQuestionTxt,
          ivPicture, binding_llInfo, tvTitle, tvUserName);
    }
    // For example, a missing tv_title leaves id equal to R.id.tv_title, and the message ends with
    // that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
