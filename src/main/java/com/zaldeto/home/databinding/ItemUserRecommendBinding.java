/*
 * Wraps the item_user_recommend layout, whose root is an RFrameLayout, in a holder of thirteen
 * typed child views plus the root. inflate builds the tree and passes its root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one missing, naming its id in a
 * NullPointerException. Every child is required, so a layout variant that lacks any one of them,
 * such as a single picture view, cannot be bound.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserRecommendBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  /**
   * ivPictureStyle11 through ivPictureStyle31 map to iv_picture_style_1_1 through
   * iv_picture_style_3_1. The two digits of each id are kept side by side in the field name, so
   * ivPictureStyle21 is iv_picture_style_2_1.
   */
  @NonNull
  public final RImageView ivPictureStyle11;

  @NonNull
  public final RImageView ivPictureStyle12;

  @NonNull
  public final RImageView ivPictureStyle13;

  @NonNull
  public final RImageView ivPictureStyle21;

  @NonNull
  public final RImageView ivPictureStyle22;

  @NonNull
  public final RImageView ivPictureStyle31;

  /**
   * The layout must declare this exact CircleImageView class at iv_user_pic. Otherwise assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llPictureStyle1;

  @NonNull
  public final LinearLayout llPictureStyle2;

  @NonNull
  public final TextView tvEarningsStyle;

  /**
   * Ids in R.id are shared across the module's layouts. This tv_follow is the same id constant
   * that ItemTopicAttentionBinding looks up, found here within a different tree.
   */
  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvUserEarnings;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private ItemUserRecommendBinding(@NonNull RFrameLayout rootView,
      @NonNull RImageView ivPictureStyle11, @NonNull RImageView ivPictureStyle12,
      @NonNull RImageView ivPictureStyle13, @NonNull RImageView ivPictureStyle21,
      @NonNull RImageView ivPictureStyle22, @NonNull RImageView ivPictureStyle31,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llPictureStyle1,
      @NonNull LinearLayout llPictureStyle2, @NonNull TextView tvEarningsStyle,
      @NonNull RTextView tvFollow, @NonNull TextView tvUserEarnings, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPictureStyle11 = ivPictureStyle11;
    this.ivPictureStyle12 = ivPictureStyle12;
    this.ivPictureStyle13 = ivPictureStyle13;
    this.ivPictureStyle21 = ivPictureStyle21;
    this.ivPictureStyle22 = ivPictureStyle22;
    this.ivPictureStyle31 = ivPictureStyle31;
    this.ivUserPic = ivUserPic;
    this.llPictureStyle1 = llPictureStyle1;
    this.llPictureStyle2 = llPictureStyle2;
    this.tvEarningsStyle = tvEarningsStyle;
    this.tvFollow = tvFollow;
    this.tvUserEarnings = tvUserEarnings;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, but parent still supplies the root's layout params.
    // The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_user_recommend, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any null lookup breaks to the throw after this block, with id holding the view that was not
    // found. Only a full set of thirteen views reaches the return.
    missingId: {
      // Lookups run in this order, so if several views are missing the error names the earliest.
      // For example, iv_picture_style_1_1 is reported before iv_user_pic.
      id = R.id.iv_picture_style_1_1;
      RImageView ivPictureStyle11 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStyle11 == null) {
        break missingId;
      }

      id = R.id.iv_picture_style_1_2;
      RImageView ivPictureStyle12 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStyle12 == null) {
        break missingId;
      }

      id = R.id.iv_picture_style_1_3;
      RImageView ivPictureStyle13 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStyle13 == null) {
        break missingId;
      }

      id = R.id.iv_picture_style_2_1;
      RImageView ivPictureStyle21 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStyle21 == null) {
        break missingId;
      }

      id = R.id.iv_picture_style_2_2;
      RImageView ivPictureStyle22 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStyle22 == null) {
        break missingId;
      }

      id = R.id.iv_picture_style_3_1;
      RImageView ivPictureStyle31 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureStyle31 == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_picture_style_1;
      LinearLayout llPictureStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (llPictureStyle1 == null) {
        break missingId;
      }

      id = R.id.ll_picture_style_2;
      LinearLayout llPictureStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (llPictureStyle2 == null) {
        break missingId;
      }

      id = R.id.tv_earnings_style;
      TextView tvEarningsStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsStyle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_earnings;
      TextView tvUserEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEarnings == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RFrameLayout; any other root throws
      // ClassCastException after all lookups have succeeded.
      return new ItemUserRecommendBinding((RFrameLayout) rootView, ivPictureStyle11,
          ivPictureStyle12, ivPictureStyle13, ivPictureStyle21, ivPictureStyle22, ivPictureStyle31,
          ivUserPic, llPictureStyle1, llPictureStyle2, tvEarningsStyle, tvFollow, tvUserEarnings,
          tvUserName);
    }
    // The numeric id is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
