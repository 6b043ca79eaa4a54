/*
 * Inflates or wraps the include_commend_top layout and exposes five child views: a circular user
 * picture, a LinearLayout, a CommonTabLayout, an RTextView and a count text view. Both inflate
 * overloads delegate to bind. bind looks up each view by id in a fixed order inside a labeled
 * block. The first id that is not found breaks out of the block, and its resource name goes into a
 * NullPointerException. Only when all five are found is the binding built, with the root cast to
 * LinearLayout.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeCommendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llCommend;

  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final RTextView tvCommend;

  @NonNull
  public final TextView tvCommendNum;

  private IncludeCommendTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llCommend,
      @NonNull CommonTabLayout stl, @NonNull RTextView tvCommend, @NonNull TextView tvCommendNum) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llCommend = llCommend;
    this.stl = stl;
    this.tvCommend = tvCommend;
    this.tvCommendNum = tvCommendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps one code path into bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_commend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommendTopBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this block. The views are checked in the order iv_user_pic,
    // ll_commend, stl, tv_commend, tv_commend_num, and only the first missing one is reported.
    missingId: {
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_commend;
      LinearLayout llCommend = ViewBindings.findChildViewById(rootView, id);
      if (llCommend == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_commend;
      RTextView tvCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tv_commend_num;
      TextView tvCommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendNum == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new IncludeCommendTopBinding((LinearLayout) rootView, ivUserPic, llCommend, stl, tvCommend, tvCommendNum);
    }
    // This is reached only through a break. For example, if stl is missing, the message names
    // R.id.stl, and tv_commend and tv_commend_num are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
