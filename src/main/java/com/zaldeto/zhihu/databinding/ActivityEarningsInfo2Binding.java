/*
 * Wraps a view tree built from R.layout.activity_earnings_info_2 and gives typed, final references
 * to its LinearLayout root and seventeen child views. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated tree to bind. Both paths end in bind,
 * which looks up each child id in a fixed order and builds the object only when every lookup
 * succeeds. A missing child stops construction with a NullPointerException that names the first
 * absent id, so a returned binding never holds a null field. The fields are set once in the
 * private constructor and never change.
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

import com.zaldeto.core.widget.flowlayout.TagFlowLayout;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEarningsInfo2Binding implements ViewBinding {
  /**
   * This is the same view object that bind received, narrowed to LinearLayout; getRoot hands it
   * back so callers can place the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final RImageView rvCover;

  @NonNull
  public final TextView tvAllBrokerage;

  @NonNull
  public final TextView tvAllocation;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final TextView tvBrokerageStatus;

  @NonNull
  public final TextView tvEarningsTitle;

  @NonNull
  public final TextView tvEarningsTitleIntro;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRecommendUser;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private so that instances come only from bind, which calls it after all lookups have returned
   * non-null. The arguments must arrive in the order bind passes them.
   */
  private ActivityEarningsInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull CircleImageView ivUserPic,
      @NonNull RImageView rvCover, @NonNull TextView tvAllBrokerage,
      @NonNull TextView tvAllocation, @NonNull TextView tvBrokerage,
      @NonNull TextView tvBrokerageStatus, @NonNull TextView tvEarningsTitle,
      @NonNull TextView tvEarningsTitleIntro, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvPayPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRecommendUser,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.ivUserPic = ivUserPic;
    this.rvCover = rvCover;
    this.tvAllBrokerage = tvAllBrokerage;
    this.tvAllocation = tvAllocation;
    this.tvBrokerage = tvBrokerage;
    this.tvBrokerageStatus = tvBrokerageStatus;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvEarningsTitleIntro = tvEarningsTitleIntro;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvPayPrice = tvPayPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvRecommendUser = tvRecommendUser;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params;
    // the caller places it later through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_earnings_info_2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when asked. This dereferences parent, so a caller passing
      // true must also pass a parent.
      parent.addView(root);
    }
    // Lookups happen only after any attach, so a missing child throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_label;
      // Each step stores the id before searching, so a null result breaks out with that id in
      // hand. For example, if fl_label and iv_user_pic are found but rv_cover is not, id equals
      // R.id.rv_cover at the break.
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_all_brokerage;
      TextView tvAllBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_allocation;
      TextView tvAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocation == null) {
        break missingId;
      }

      id = R.id.tv_brokerage;
      TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_status;
      TextView tvBrokerageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageStatus == null) {
        break missingId;
      }

      id = R.id.tv_earnings_title;
      TextView tvEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings_title_intro;
      TextView tvEarningsTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTitleIntro == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      TextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_user;
      TextView tvRecommendUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendUser == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityEarningsInfo2Binding((LinearLayout) rootView, flLabel, ivUserPic, rvCover,
          tvAllBrokerage, tvAllocation, tvBrokerage, tvBrokerageStatus, tvEarningsTitle,
          tvEarningsTitleIntro, tvOrderNo, tvOrderPayTime, tvPayPrice, tvProductName, tvProductNum,
          tvProductPrice, tvRecommendUser, tvRmb);
    }
    // Turns the integer id into its "package:id/name" form for a readable message, such as one
    // ending in id/rv_cover in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null return contract: the method either returns a complete
    // binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
