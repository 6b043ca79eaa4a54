/*
 * Binds R.layout.activity_earnings_info to a LinearLayout root and fifteen named children, each
 * exposed as a public final field. Inflation goes through the inflate overloads, which delegate to
 * bind after optionally attaching the new tree to a parent. bind resolves ids in declaration order
 * and stops at the first one it cannot find, turning that id into a resource name for the thrown
 * message. Every field of a constructed instance therefore refers to a view that was found, and
 * none of them can be reassigned.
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

public final class ActivityEarningsInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flLabel;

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
  public final TextView tvRmb;

  /**
   * Called only from bind once every child lookup has produced a view. Arguments map one to one
   * onto the fields in the listed order.
   */
  private ActivityEarningsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RImageView rvCover,
      @NonNull TextView tvAllBrokerage, @NonNull TextView tvAllocation,
      @NonNull TextView tvBrokerage, @NonNull TextView tvBrokerageStatus,
      @NonNull TextView tvEarningsTitle, @NonNull TextView tvEarningsTitleIntro,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvPayPrice, @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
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
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root view, which bind expects. The
    // parent, if given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_earnings_info, parent, false);
    if (attachToParent) {
      // The explicit attach requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_label;
      // id is assigned before every lookup, so after a break it names the view that was missing.
      // If tv_order_no is absent but every earlier view is present, R.id.tv_order_no is what gets
      // reported.
      TagFlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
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

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Runs once all fifteen views were found. The cast requires the layout's root element to be
      // a LinearLayout.
      return new ActivityEarningsInfoBinding((LinearLayout) rootView, flLabel, rvCover,
          tvAllBrokerage, tvAllocation, tvBrokerage, tvBrokerageStatus, tvEarningsTitle,
          tvEarningsTitleIntro, tvOrderNo, tvOrderPayTime, tvPayPrice, tvProductName, tvProductNum,
          tvProductPrice, tvRmb);
    }
    // Looks up the readable package:id/name string for the id left over from the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
