/*
 * Holds typed references to the child views of the activity_invite layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks each id up beneath the root in a fixed order and hands all results to the private
 * constructor. If any id is absent, bind stops at the first one and throws a NullPointerException
 * naming it, so a returned binding has every field set. The root itself must be a FrameLayout.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.QMUIProgressBar2;
import com.zaldeto.operation.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; the class is final
 * and its only constructor is private, so every instance comes from bind.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same view
   * object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final, assigned once in the constructor from a lookup in bind, and
   * non-null for the life of the binding. Its declared type must match the view class in the
   * layout, because the generic lookup result is cast to this type on assignment and a mismatch
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnCurrent;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnInvite2;

  @NonNull
  public final TextView btnInvite3;

  @NonNull
  public final TextView btnQr;

  @NonNull
  public final ConstraintLayout clBlock2;

  @NonNull
  public final ConstraintLayout clBlock3;

  @NonNull
  public final ConstraintLayout clBlock4;

  @NonNull
  public final ConstraintLayout clGift1;

  @NonNull
  public final ConstraintLayout clGift2;

  @NonNull
  public final ConstraintLayout clGift3;

  @NonNull
  public final ConstraintLayout clGift4;

  @NonNull
  public final ConstraintLayout clShareGift;

  @NonNull
  public final ConstraintLayout clSingleTicket;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * flList, flShareContent and flSingleTicket are FrameLayouts found beneath the root, distinct
   * from the root FrameLayout held in rootView.
   */
  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final FrameLayout flShareContent;

  @NonNull
  public final FrameLayout flSingleTicket;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg30;

  @NonNull
  public final ImageView ivBg4;

  /**
   * RImageView here, and the RTextView and RView fields further down, are classes from the ruffian
   * widget library rather than platform views, so the layout must declare those classes for the
   * casts in bind to succeed.
   */
  @NonNull
  public final RImageView ivShareLogo;

  @NonNull
  public final ImageView ivShareQr;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final RelativeLayout llTopContent;

  /**
   * The layout holds both this NestedScrollView and the plain ScrollView in svContent; they are
   * separate views with separate ids.
   */
  @NonNull
  public final NestedScrollView nsContent;

  /**
   * Typed as the core module's QMUIProgressBar2, so the layout element with id qp_bar must be that
   * class or a subclass of it.
   */
  @NonNull
  public final QMUIProgressBar2 qpBar;

  @NonNull
  public final RView rgBg;

  @NonNull
  public final RView rgBg11;

  @NonNull
  public final RView rgBg2;

  @NonNull
  public final RView rgBg3;

  @NonNull
  public final RView rgBg4;

  /**
   * rvGift, rvInvite, rvList and ticketRv are four separate RecyclerViews; the binding sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spBottom;

  @NonNull
  public final Space spBottom2;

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
  public final TextView tvHint;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvRmb2;

  @NonNull
  public final TextView tvRmb3;

  /**
   * An RTextView, unlike the plain TextView fields around it; declaring a plain TextView with this
   * id in the layout would make the cast in bind fail.
   */
  @NonNull
  public final RTextView tvRule;

  @NonNull
  public final TextView tvTicketBottom1;

  @NonNull
  public final TextView tvTicketBottom2;

  @NonNull
  public final TextView tvTicketNum1;

  @NonNull
  public final TextView tvTicketNum2;

  @NonNull
  public final TextView tvTicketPrice1;

  @NonNull
  public final TextView tvTicketPrice2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, which has already checked every lookup for null, can create
   * instances. The parameter order must match the argument order in bind exactly: many
   * neighbouring parameters share a type, so a swapped pair would still compile but wire the wrong
   * view to a field.
   */
  private ActivityInviteBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnCurrent, @NonNull TextView btnInvite, @NonNull TextView btnInvite2,
      @NonNull TextView btnInvite3, @NonNull TextView btnQr, @NonNull ConstraintLayout clBlock2,
      @NonNull ConstraintLayout clBlock3, @NonNull ConstraintLayout clBlock4,
      @NonNull ConstraintLayout clGift1, @NonNull ConstraintLayout clGift2,
      @NonNull ConstraintLayout clGift3, @NonNull ConstraintLayout clGift4,
      @NonNull ConstraintLayout clShareGift, @NonNull ConstraintLayout clSingleTicket,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flList,
      @NonNull FrameLayout flShareContent, @NonNull FrameLayout flSingleTicket,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
      @NonNull ImageView ivBg30, @NonNull ImageView ivBg4, @NonNull RImageView ivShareLogo,
      @NonNull ImageView ivShareQr, @NonNull ImageView ivTop, @NonNull LinearLayout llInvite,
      @NonNull RelativeLayout llTopContent, @NonNull NestedScrollView nsContent,
      @NonNull QMUIProgressBar2 qpBar, @NonNull RView rgBg, @NonNull RView rgBg11,
      @NonNull RView rgBg2, @NonNull RView rgBg3, @NonNull RView rgBg4,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvInvite, @NonNull RecyclerView rvList,
      @NonNull Space spBottom, @NonNull Space spBottom2, @NonNull ScrollView svContent,
      @NonNull ConstraintLayout ticketCl, @NonNull RecyclerView ticketRv,
      @NonNull ImageView topHint, @NonNull TextView topHint2, @NonNull TextView tvHint,
      @NonNull TextView tvInviteNum, @NonNull TextView tvRmb2, @NonNull TextView tvRmb3,
      @NonNull RTextView tvRule, @NonNull TextView tvTicketBottom1,
      @NonNull TextView tvTicketBottom2, @NonNull TextView tvTicketNum1,
      @NonNull TextView tvTicketNum2, @NonNull TextView tvTicketPrice1,
      @NonNull TextView tvTicketPrice2, @NonNull TextView tvTitle) {
    // Plain field copies with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCurrent = btnCurrent;
    this.btnInvite = btnInvite;
    this.btnInvite2 = btnInvite2;
    this.btnInvite3 = btnInvite3;
    this.btnQr = btnQr;
    this.clBlock2 = clBlock2;
    this.clBlock3 = clBlock3;
    this.clBlock4 = clBlock4;
    this.clGift1 = clGift1;
    this.clGift2 = clGift2;
    this.clGift3 = clGift3;
    this.clGift4 = clGift4;
    this.clShareGift = clShareGift;
    this.clSingleTicket = clSingleTicket;
    this.clTop = clTop;
    this.flList = flList;
    this.flShareContent = flShareContent;
    this.flSingleTicket = flSingleTicket;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg30 = ivBg30;
    this.ivBg4 = ivBg4;
    this.ivShareLogo = ivShareLogo;
    this.ivShareQr = ivShareQr;
    this.ivTop = ivTop;
    this.llInvite = llInvite;
    this.llTopContent = llTopContent;
    this.nsContent = nsContent;
    this.qpBar = qpBar;
    this.rgBg = rgBg;
    this.rgBg11 = rgBg11;
    this.rgBg2 = rgBg2;
    this.rgBg3 = rgBg3;
    this.rgBg4 = rgBg4;
    this.rvGift = rvGift;
    this.rvInvite = rvInvite;
    this.rvList = rvList;
    this.spBottom = spBottom;
    this.spBottom2 = spBottom2;
    this.svContent = svContent;
    this.ticketCl = ticketCl;
    this.ticketRv = ticketRv;
    this.topHint = topHint;
    this.topHint2 = topHint2;
    this.tvHint = tvHint;
    this.tvInviteNum = tvInviteNum;
    this.tvRmb2 = tvRmb2;
    this.tvRmb3 = tvRmb3;
    this.tvRule = tvRule;
    this.tvTicketBottom1 = tvTicketBottom1;
    this.tvTicketBottom2 = tvTicketBottom2;
    this.tvTicketNum1 = tvTicketNum1;
    this.tvTicketNum2 = tvTicketNum2;
    this.tvTicketPrice1 = tvTicketPrice1;
    this.tvTicketPrice2 = tvTicketPrice2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout root as a FrameLayout, narrowing the View return type of
   * ViewBinding.getRoot; repeated calls return the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must add it to a window or container, for example through setContentView.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then delegates to bind, which throws if any
   * required id is missing.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout's own
    // root rather than parent; parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, since the inflate call above never returns
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child id beneath rootView in declaration order and builds the binding. rootView
   * must be a FrameLayout or the cast at the end throws ClassCastException, and every id must be
   * present or a NullPointerException is thrown.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the id that failed,
    // which is what the error message after the block reports.
    int id;
    // Labelled block: any null lookup breaks out past the return statement straight to the error
    // path, so the constructor runs only when all lookups succeed.
    missingId: {
      // Lookups run in a fixed order and the first missing id ends the search; for example, if
      // both btn_all and tv_title were absent, only btn_all would be named in the exception.
      id = R.id.btn_all;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to TextView on assignment.
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_current;
      TextView btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_invite_2;
      TextView btnInvite2 = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite2 == null) {
        break missingId;
      }

      id = R.id.btn_invite_3;
      TextView btnInvite3 = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite3 == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      TextView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.cl_block2;
      ConstraintLayout clBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (clBlock2 == null) {
        break missingId;
      }

      id = R.id.cl_block3;
      ConstraintLayout clBlock3 = ViewBindings.findChildViewById(rootView, id);
      if (clBlock3 == null) {
        break missingId;
      }

      id = R.id.cl_block4;
      ConstraintLayout clBlock4 = ViewBindings.findChildViewById(rootView, id);
      if (clBlock4 == null) {
        break missingId;
      }

      id = R.id.cl_gift1;
      ConstraintLayout clGift1 = ViewBindings.findChildViewById(rootView, id);
      if (clGift1 == null) {
        break missingId;
      }

      id = R.id.cl_gift2;
      ConstraintLayout clGift2 = ViewBindings.findChildViewById(rootView, id);
      if (clGift2 == null) {
        break missingId;
      }

      id = R.id.cl_gift3;
      ConstraintLayout clGift3 = ViewBindings.findChildViewById(rootView, id);
      if (clGift3 == null) {
        break missingId;
      }

      id = R.id.cl_gift4;
      ConstraintLayout clGift4 = ViewBindings.findChildViewById(rootView, id);
      if (clGift4 == null) {
        break missingId;
      }

      id = R.id.cl_share_gift;
      ConstraintLayout clShareGift = ViewBindings.findChildViewById(rootView, id);
      if (clShareGift == null) {
        break missingId;
      }

      id = R.id.cl_single_ticket;
      ConstraintLayout clSingleTicket = ViewBindings.findChildViewById(rootView, id);
      if (clSingleTicket == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.fl_share_content;
      FrameLayout flShareContent = ViewBindings.findChildViewById(rootView, id);
      if (flShareContent == null) {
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

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      // iv_bg30 is a separate id from iv_bg3 above, so each needs its own view in the layout.
      id = R.id.iv_bg30;
      ImageView ivBg30 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg30 == null) {
        break missingId;
      }

      id = R.id.iv_bg4;
      ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      // The first lookup typed with a library class; the layout element with this id must be an
      // RImageView.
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      RelativeLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      // A null here means the layout has no view with id qp_bar; a view of another class with that
      // id throws ClassCastException instead of reaching the null check.
      id = R.id.qp_bar;
      QMUIProgressBar2 qpBar = ViewBindings.findChildViewById(rootView, id);
      if (qpBar == null) {
        break missingId;
      }

      // rg_bg, rg_bg11, rg_bg2, rg_bg3 and rg_bg4 are five distinct ids looked up one by one, each
      // typed as RView.
      id = R.id.rg_bg;
      RView rgBg = ViewBindings.findChildViewById(rootView, id);
      if (rgBg == null) {
        break missingId;
      }

      id = R.id.rg_bg11;
      RView rgBg11 = ViewBindings.findChildViewById(rootView, id);
      if (rgBg11 == null) {
        break missingId;
      }

      id = R.id.rg_bg2;
      RView rgBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rgBg2 == null) {
        break missingId;
      }

      id = R.id.rg_bg3;
      RView rgBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rgBg3 == null) {
        break missingId;
      }

      id = R.id.rg_bg4;
      RView rgBg4 = ViewBindings.findChildViewById(rootView, id);
      if (rgBg4 == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.sp_bottom2;
      Space spBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (spBottom2 == null) {
        break missingId;
      }

      // sv_content is looked up separately from ns_content above, so the layout must contain both
      // scroll containers.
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

      // top_hint above is an ImageView while top_hint_2 is a TextView; the two ids differ in view
      // type as well as name.
      id = R.id.top_hint_2;
      TextView topHint2 = ViewBindings.findChildViewById(rootView, id);
      if (topHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_rmb_2;
      TextView tvRmb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb2 == null) {
        break missingId;
      }

      id = R.id.tv_rmb_3;
      TextView tvRmb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb3 == null) {
        break missingId;
      }

      // tv_rule must be an RTextView in the layout for this assignment to pass.
      id = R.id.tv_rule;
      RTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_ticket_bottom_1;
      TextView tvTicketBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_bottom_2;
      TextView tvTicketBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num1;
      TextView tvTicketNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num2;
      TextView tvTicketNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price1;
      TextView tvTicketPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price2;
      TextView tvTicketPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice2 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every id was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout and passes all found views in constructor parameter order;
      // this is the only place a binding is created.
      return new ActivityInviteBinding((FrameLayout) rootView, btnAll, btnCurrent, btnInvite,
          btnInvite2, btnInvite3, btnQr, clBlock2, clBlock3, clBlock4, clGift1, clGift2, clGift3,
          clGift4, clShareGift, clSingleTicket, clTop, flList, flShareContent, flSingleTicket,
          ivBg1, ivBg2, ivBg3, ivBg30, ivBg4, ivShareLogo, ivShareQr, ivTop, llInvite,
          llTopContent, nsContent, qpBar, rgBg, rgBg11, rgBg2, rgBg3, rgBg4, rvGift, rvInvite,
          rvList, spBottom, spBottom2, svContent, ticketCl, ticketRv, topHint, topHint2, tvHint,
          tvInviteNum, tvRmb2, tvRmb3, tvRule, tvTicketBottom1, tvTicketBottom2, tvTicketNum1,
          tvTicketNum2, tvTicketPrice1, tvTicketPrice2, tvTitle);
    }
    // Reached only after a break; id still holds the failed lookup, and getResourceName turns it
    // into its full resource name in the form package:id/entry, which reads better than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
