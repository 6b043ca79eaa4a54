/*
 * Holds typed references to the views of the activity_operation_h5 layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * id in a fixed order and passes the found views to the private constructor, which sets the final
 * fields once. bind either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find, so a caller never receives a partly filled object. getRoot returns
 * the ConstraintLayout that bind was given, which is the view to hand to setContentView or add to
 * a hierarchy.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class ActivityOperationH5Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareGift;

  @NonNull
  public final FrameLayout flShareContent;

  @NonNull
  public final ImageView ivBg30;

  /**
   * RImageView and RView come from the com.ruffian widget library. A view of another class under
   * these ids makes the typed assignment in bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final RImageView ivShareLogo;

  @NonNull
  public final ImageView ivShareQr;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final RView rgBg11;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ConstraintLayout ticketCl;

  @NonNull
  public final RecyclerView ticketRv;

  @NonNull
  public final ImageView topHint;

  @NonNull
  public final TextView topHint2;

  @NonNull
  public final TextView tvRmb3;

  @NonNull
  public final TextView tvTicketBottom2;

  @NonNull
  public final TextView tvTicketNum2;

  @NonNull
  public final TextView tvTicketPrice2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityOperationH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareGift, @NonNull FrameLayout flShareContent,
      @NonNull ImageView ivBg30, @NonNull RImageView ivShareLogo, @NonNull ImageView ivShareQr,
      @NonNull LinearLayout llH5, @NonNull RView rgBg11, @NonNull ScrollView svContent,
      @NonNull ConstraintLayout ticketCl, @NonNull RecyclerView ticketRv,
      @NonNull ImageView topHint, @NonNull TextView topHint2, @NonNull TextView tvRmb3,
      @NonNull TextView tvTicketBottom2, @NonNull TextView tvTicketNum2,
      @NonNull TextView tvTicketPrice2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShareGift = clShareGift;
    this.flShareContent = flShareContent;
    this.ivBg30 = ivBg30;
    this.ivShareLogo = ivShareLogo;
    this.ivShareQr = ivShareQr;
    this.llH5 = llH5;
    this.rgBg11 = rgBg11;
    this.svContent = svContent;
    this.ticketCl = ticketCl;
    this.ticketRv = ticketRv;
    this.topHint = topHint;
    this.topHint2 = topHint2;
    this.tvRmb3 = tvRmb3;
    this.tvTicketBottom2 = tvTicketBottom2;
    this.tvTicketNum2 = tvTicketNum2;
    this.tvTicketPrice2 = tvTicketPrice2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied; the caller must add getRoot
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityOperationH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies layout
    // params; the view is attached by hand below. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_operation_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOperationH5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // Labeled block: each step stores its id before searching, so a break leaves id naming the
    // view that was not found. The block can only be left by a break, because its last statement
    // returns.
    missingId: {
      id = R.id.cl_share_gift;
      ConstraintLayout clShareGift = ViewBindings.findChildViewById(rootView, id);
      if (clShareGift == null) {
        break missingId;
      }

      id = R.id.fl_share_content;
      FrameLayout flShareContent = ViewBindings.findChildViewById(rootView, id);
      if (flShareContent == null) {
        break missingId;
      }

      id = R.id.iv_bg30;
      ImageView ivBg30 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg30 == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      RImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_qr;
      ImageView ivShareQr = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQr == null) {
        break missingId;
      }

      id = R.id.ll_h5;
      LinearLayout llH5 = ViewBindings.findChildViewById(rootView, id);
      if (llH5 == null) {
        break missingId;
      }

      id = R.id.rg_bg11;
      RView rgBg11 = ViewBindings.findChildViewById(rootView, id);
      if (rgBg11 == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.ticket_cl;
      ConstraintLayout ticketCl = ViewBindings.findChildViewById(rootView, id);
      if (ticketCl == null) {
        break missingId;
      }

      id = R.id.ticket_rv;
      RecyclerView ticketRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketRv == null) {
        break missingId;
      }

      id = R.id.top_hint;
      ImageView topHint = ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      id = R.id.top_hint_2;
      TextView topHint2 = ViewBindings.findChildViewById(rootView, id);
      if (topHint2 == null) {
        break missingId;
      }

      id = R.id.tv_rmb_3;
      TextView tvRmb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb3 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_bottom_2;
      TextView tvTicketBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num2;
      TextView tvTicketNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price2;
      TextView tvTicketPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several parameters share the type TextView or
      // ImageView, so swapping two of them would still compile but bind the wrong views.
      return new ActivityOperationH5Binding((ConstraintLayout) rootView, clShareGift,
          flShareContent, ivBg30, ivShareLogo, ivShareQr, llH5, rgBg11, svContent, ticketCl,
          ticketRv, topHint, topHint2, tvRmb3, tvTicketBottom2, tvTicketNum2, tvTicketPrice2,
          tvTitle);
    }
    // Turns the numeric id into its resource name, such as com.zaldeto.operation:id/tv_title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
