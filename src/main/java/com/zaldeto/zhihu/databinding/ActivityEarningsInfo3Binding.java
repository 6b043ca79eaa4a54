/*
 * Holds typed references into the tree inflated from R.layout.activity_earnings_info_3: a
 * LinearLayout root plus sixteen children, one of them a TagFlowLayout and one an RImageView. The
 * inflate overloads build the tree and forward it to bind, while bind can also be called directly
 * on a tree that already exists. bind checks the ids one after another and creates the binding
 * only if every child is present. Otherwise it throws with the resource name of the first id it
 * failed to find. An instance is immutable after the private constructor runs.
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

public final class ActivityEarningsInfo3Binding implements ViewBinding {
  /**
   * The root returned by getRoot, kept as the LinearLayout type after the cast in bind.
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
  public final TextView tvBrokerageReturn;

  @NonNull
  public final TextView tvEarningsTitle;

  @NonNull
  public final TextView tvEarningsTitleIntro;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderReturn;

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
   * Reachable only through bind, which guarantees each argument is non-null. The parameter order
   * must match the call in bind exactly.
   */
  private ActivityEarningsInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flLabel, @NonNull RImageView rvCover,
      @NonNull TextView tvAllBrokerage, @NonNull TextView tvAllocation,
      @NonNull TextView tvBrokerage, @NonNull TextView tvBrokerageReturn,
      @NonNull TextView tvEarningsTitle, @NonNull TextView tvEarningsTitleIntro,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPayTime,
      @NonNull TextView tvOrderReturn, @NonNull TextView tvPayPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.rvCover = rvCover;
    this.tvAllBrokerage = tvAllBrokerage;
    this.tvAllocation = tvAllocation;
    this.tvBrokerage = tvBrokerage;
    this.tvBrokerageReturn = tvBrokerageReturn;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvEarningsTitleIntro = tvEarningsTitleIntro;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderReturn = tvOrderReturn;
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
  public static ActivityEarningsInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The result's root has no parent and no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself; with a parent
    // given, the inflater uses it only to generate layout params.
    View root = inflater.inflate(R.layout.activity_earnings_info_3, parent, false);
    if (attachToParent) {
      // Manual attach when requested. parent must be non-null on this path because addView is
      // called on it.
      parent.addView(root);
    }
    // Any failure in bind happens after the optional attach above has already taken place.
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsInfo3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_label;
      // The order of these lookups decides which id is reported when several are missing. If both
      // tv_brokerage_return and tv_order_return are absent, only R.id.tv_brokerage_return is
      // named, because it is checked first.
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

      id = R.id.tv_brokerage_return;
      TextView tvBrokerageReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageReturn == null) {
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

      id = R.id.tv_order_return;
      TextView tvOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturn == null) {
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

      // Only reached after all sixteen lookups succeed. A root that is not a LinearLayout fails
      // this cast with ClassCastException instead of the NullPointerException below.
      return new ActivityEarningsInfo3Binding((LinearLayout) rootView, flLabel, rvCover,
          tvAllBrokerage, tvAllocation, tvBrokerage, tvBrokerageReturn, tvEarningsTitle,
          tvEarningsTitleIntro, tvOrderNo, tvOrderPayTime, tvOrderReturn, tvPayPrice, tvProductName,
          tvProductNum, tvProductPrice, tvRmb);
    }
    // Converts the id held at the break into its full resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
