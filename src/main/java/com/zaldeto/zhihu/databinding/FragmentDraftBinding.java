/*
 * Gives typed fields for a screen with a RelativeLayout root that holds two LinearLayouts, a
 * PageRefreshLayout, an RTextView, a RecyclerView and three text views. Both inflate overloads end
 * in bind, which looks up the eight child views by id in a fixed order. bind stops at the first
 * absent view and throws with its resource name. All fields are final and set once in the private
 * constructor, so each binding describes a single inflated tree.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.drake.brv.PageRefreshLayout;
import com.ruffian.library.widget.RTextView;

public final class FragmentDraftBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RTextView rtDel;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvDraftNum;

  @NonNull
  public final TextView tvManger;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentDraftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMenu, @NonNull PageRefreshLayout page, @NonNull RTextView rtDel,
      @NonNull RecyclerView rvDraft, @NonNull TextView tvAllCheck, @NonNull TextView tvDraftNum,
      @NonNull TextView tvManger) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.llMenu = llMenu;
    this.page = page;
    this.rtDel = rtDel;
    this.rvDraft = rvDraft;
    this.tvAllCheck = tvAllCheck;
    this.tvDraftNum = tvDraftNum;
    this.tvManger = tvManger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id first. If both ll_edit and ll_menu were missing, the message
      // would name ll_edit because it is checked first.
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rt_del;
      RTextView rtDel = ViewBindings.findChildViewById(rootView, id);
      if (rtDel == null) {
        break missingId;
      }

      id = R.id.rv_draft;
      RecyclerView rvDraft = ViewBindings.findChildViewById(rootView, id);
      if (rvDraft == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_draft_num;
      TextView tvDraftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftNum == null) {
        break missingId;
      }

      id = R.id.tv_manger;
      TextView tvManger = ViewBindings.findChildViewById(rootView, id);
      if (tvManger == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new FragmentDraftBinding((RelativeLayout) rootView, llEdit, llMenu, page, rtDel,
          rvDraft, tvAllCheck, tvDraftNum, tvManger);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
