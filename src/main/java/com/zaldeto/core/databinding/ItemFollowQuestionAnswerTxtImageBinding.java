/*
 * Binds the item_follow_question_answer_txt_image layout, which combines an answer picture with a
 * content text view, plus an avatar, time and user-name text, and a nested
 * ItemBottomLikeShowBinding for ll_info. The inflate overloads create the LinearLayout root and
 * pass it to bind. bind checks six ids in sequence and wraps ll_info in its own binding partway
 * through. It calls the private constructor only after all of them succeed. Any failed lookup
 * leaves the labelled block and throws with the name of that id.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zaldeto.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed references to the views of item_follow_question_answer_txt_image. llInfo, an included
 * layout, is exposed as a nested binding.
 */
public final class ItemFollowQuestionAnswerTxtImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivAnswerPic;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final ItemBottomLikeShowBinding llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind constructs instances, passing the found views in the same order as the
   * fields.
   */
  private ItemFollowQuestionAnswerTxtImageBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivAnswerPic, @NonNull CircleImageView ivPicture,
      @NonNull ItemBottomLikeShowBinding llInfo, @NonNull TextView tvContent,
      @NonNull TextView tvTimeNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAnswerPic = ivAnswerPic;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvTimeNum = tvTimeNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowQuestionAnswerTxtImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowQuestionAnswerTxtImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_question_answer_txt_image, parent, false);
    // addView is invoked on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after being attached, so a missing child throws while the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ItemFollowQuestionAnswerTxtImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      id = R.id.iv_answer_pic;
      // A view of another class at iv_answer_pic makes this assignment throw ClassCastException
      // rather than take the missing-view path.
      RImageView ivAnswerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerPic == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // ll_info is converted to a nested binding as soon as it is found, before tv_content,
      // tv_time_num and tv_user_name are checked.
      ItemBottomLikeShowBinding binding_llInfo = ItemBottomLikeShowBinding.bind(llInfo);

      id = R.id.tv_content;
      // tv_content is the id this layout has in addition to those of the image-only answer row, so
      // that layout cannot be bound here.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups, so a wrong root type passes every id
      // check and then fails with ClassCastException.
      return new ItemFollowQuestionAnswerTxtImageBinding((LinearLayout) rootView, ivAnswerPic,
          ivPicture, binding_llInfo, tvContent, tvTimeNum, tvUserName);
    }
    // Maps the int id of the failed lookup back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
