/*
 * Inflates the share_view_invite layout and binds its ScrollView root and sixteen child-view
 * fields to typed final fields. Both inflate overloads end in bind, which checks fifteen ids in a
 * fixed order; svContent needs no lookup because it is the root itself. The binding is built only
 * when all fifteen lookups succeed, otherwise bind throws with the resource name of the first
 * missing id.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ShareViewInviteBinding implements ViewBinding {
  /**
   * The same object as svContent, since both are set from the single view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clShareGift;

  @NonNull
  public final FrameLayout flSingleTicket;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final RImageView ivShareLogo;

  @NonNull
  public final ImageView ivShareQr;

  @NonNull
  public final RView rgBg;

  /**
   * Refers to the root itself rather than a child, so changes to it affect the whole inflated
   * layout.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ConstraintLayout ticketCl;

  @NonNull
  public final RecyclerView ticketRv;

  /**
   * An ImageView, while topHint2 is a TextView, so the two are set with different view methods.
   */
  @NonNull
  public final ImageView topHint;

  @NonNull
  public final TextView topHint2;

  @NonNull
  public final TextView tvRmb2;

  @NonNull
  public final TextView tvTicketBottom1;

  @NonNull
  public final TextView tvTicketNum1;

  @NonNull
  public final TextView tvTicketPrice1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so a binding exists only after bind has found every required child.
   */
  private ShareViewInviteBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clShareGift, @NonNull FrameLayout flSingleTicket,
      @NonNull ImageView ivBg1, @NonNull RImageView ivShareLogo, @NonNull ImageView ivShareQr,
      @NonNull RView rgBg, @NonNull ScrollView svContent, @NonNull ConstraintLayout ticketCl,
      @NonNull RecyclerView ticketRv, @NonNull ImageView topHint, @NonNull TextView topHint2,
      @NonNull TextView tvRmb2, @NonNull TextView tvTicketBottom1, @NonNull TextView tvTicketNum1,
      @NonNull TextView tvTicketPrice1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShareGift = clShareGift;
    this.flSingleTicket = flSingleTicket;
    this.ivBg1 = ivBg1;
    this.ivShareLogo = ivShareLogo;
    this.ivShareQr = ivShareQr;
    this.rgBg = rgBg;
    this.svContent = svContent;
    this.ticketCl = ticketCl;
    this.ticketRv = ticketRv;
    this.topHint = topHint;
    this.topHint2 = topHint2;
    this.tvRmb2 = tvRmb2;
    this.tvTicketBottom1 = tvTicketBottom1;
    this.tvTicketNum1 = tvTicketNum1;
    this.tvTicketPrice1 = tvTicketPrice1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent, so bind receives the ScrollView root;
    // attachment follows explicitly.
    View root = inflater.inflate(R.layout.share_view_invite, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If ticket_rv is missing, the six lookups from cl_share_gift to rg_bg and the ticket_cl
    // lookup have passed, id is R.id.ticket_rv on exit, and the seven ids after it are not
    // checked.
    missingId: {
      id = R.id.cl_share_gift;
      ConstraintLayout clShareGift = ViewBindings.findChildViewById(rootView, id);
      if (clShareGift == null) {
        break missingId;
      }

      id = R.id.fl_single_ticket;
      FrameLayout flSingleTicket = ViewBindings.findChildViewById(rootView, id);
      if (flSingleTicket == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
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

      id = R.id.rg_bg;
      RView rgBg = ViewBindings.findChildViewById(rootView, id);
      if (rgBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView; a root of another class throws ClassCastException here, before ticket_cl and the
      // later ids are checked.
      ScrollView svContent = (ScrollView) rootView;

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

      id = R.id.tv_rmb_2;
      TextView tvRmb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_bottom_1;
      TextView tvTicketBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num1;
      TextView tvTicketNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price1;
      TextView tvTicketPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so getRoot() and svContent return
      // the same ScrollView.
      return new ShareViewInviteBinding((ScrollView) rootView, clShareGift, flSingleTicket, ivBg1,
          ivShareLogo, ivShareQr, rgBg, svContent, ticketCl, ticketRv, topHint, topHint2, tvRmb2,
          tvTicketBottom1, tvTicketNum1, tvTicketPrice1, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so the exception identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
