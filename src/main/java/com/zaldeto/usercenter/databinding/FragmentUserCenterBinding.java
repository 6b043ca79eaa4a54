/*
 * Binds the fragment_user_center layout, whose root is a SmartRefreshLayout, to typed fields for
 * its rows, lists, ad image and message text. It also holds a nested IncludeMineHeaderBinding for
 * the included header. inflate builds the tree and calls bind, which resolves each view by id in
 * declaration order and hands the header subtree to IncludeMineHeaderBinding.bind. The binding is
 * constructed only after every lookup succeeds. Any absent view ends in a NullPointerException
 * naming its id; a view missing inside the header surfaces from the nested bind instead.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as slFefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Built by IncludeMineHeaderBinding.bind from the view with id cl_header. That view must
   * therefore be a ConstraintLayout and must pass the header binding's own lookups.
   */
  @NonNull
  public final IncludeMineHeaderBinding clHeader;

  @NonNull
  public final ImageView ivNewPoint;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNewRecommend;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llShopCar;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWish;

  @NonNull
  public final RLinearLayout rlCreation;

  @NonNull
  public final RLinearLayout rlRecommend;

  @NonNull
  public final RImageView rvAd;

  @NonNull
  public final RecyclerView rvCreation;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Refers to the root view itself rather than to a descendant, so it equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout slFefresh;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private FragmentUserCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeMineHeaderBinding clHeader, @NonNull ImageView ivNewPoint,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCreate, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llNewRecommend, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llShopCar,
      @NonNull LinearLayout llTicket, @NonNull LinearLayout llWallet, @NonNull LinearLayout llWish,
      @NonNull RLinearLayout rlCreation, @NonNull RLinearLayout rlRecommend,
      @NonNull RImageView rvAd, @NonNull RecyclerView rvCreation, @NonNull RecyclerView rvRecommend,
      @NonNull SmartRefreshLayout slFefresh, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivNewPoint = ivNewPoint;
    this.llCollect = llCollect;
    this.llCreate = llCreate;
    this.llMsg = llMsg;
    this.llNewRecommend = llNewRecommend;
    this.llOrder = llOrder;
    this.llRecommend = llRecommend;
    this.llShopCar = llShopCar;
    this.llTicket = llTicket;
    this.llWallet = llWallet;
    this.llWish = llWish;
    this.rlCreation = rlCreation;
    this.rlRecommend = rlRecommend;
    this.rvAd = rvAd;
    this.rvCreation = rvCreation;
    this.rvRecommend = rvRecommend;
    this.slFefresh = slFefresh;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only for layout params. Passing false keeps the returned
   * view the inflated root, which bind needs because it casts that root to SmartRefreshLayout.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // An attachToParent of true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_header;
      // Looked up as a plain View because its typed wrapper comes from the nested bind two lines
      // below.
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups. So a header with an absent child throws from
      // IncludeMineHeaderBinding.bind with that child's id, even if views later in this method are
      // also absent.
      IncludeMineHeaderBinding binding_clHeader = IncludeMineHeaderBinding.bind(clHeader);

      id = R.id.iv_new_point;
      ImageView ivNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPoint == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_new_recommend;
      LinearLayout llNewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llNewRecommend == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_shop_car;
      LinearLayout llShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llShopCar == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wish;
      LinearLayout llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      id = R.id.rl_creation;
      RLinearLayout rlCreation = ViewBindings.findChildViewById(rootView, id);
      if (rlCreation == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RLinearLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RImageView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.rv_creation;
      RecyclerView rvCreation = ViewBindings.findChildViewById(rootView, id);
      if (rvCreation == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Not searched for, because ViewBindings.findChildViewById only searches the root's children
      // and never matches the root itself. The root is cast directly instead, and a root that is
      // not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout slFefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The same root reference is passed twice, filling both rootView and slFefresh.
      return new FragmentUserCenterBinding((SmartRefreshLayout) rootView, binding_clHeader,
          ivNewPoint, llCollect, llCreate, llMsg, llNewRecommend, llOrder, llRecommend, llShopCar,
          llTicket, llWallet, llWish, rlCreation, rlRecommend, rvAd, rvCreation, rvRecommend,
          slFefresh, tvMsg);
    }
    // Example: if every lookup through rv_recommend succeeds and tv_msg is absent, id holds
    // R.id.tv_msg here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
