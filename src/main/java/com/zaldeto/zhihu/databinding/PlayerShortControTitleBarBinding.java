/*
 * Binds the player_short_contro_title_bar layout: a FrameLayout root with back and share
 * ImageViews, a battery FrameLayout, a title TextView and three LinearLayouts. The inflate
 * overloads create the view tree and pass it to bind, which resolves every child by id before the
 * private constructor stores them in final fields. A binding therefore either holds all eight
 * children or is never returned, because any missing id raises an exception instead.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class PlayerShortControTitleBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barBackWhite;

  @NonNull
  public final ImageView controllerBarShare;

  @NonNull
  public final FrameLayout controllerBattery;

  @NonNull
  public final LinearLayout controllerMenus;

  @NonNull
  public final TextView controllerTitle;

  @NonNull
  public final ImageView controllerTitleBack;

  @NonNull
  public final LinearLayout controllerTitleBar;

  @NonNull
  public final LinearLayout llTitle;

  private PlayerShortControTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView barBackWhite, @NonNull ImageView controllerBarShare,
      @NonNull FrameLayout controllerBattery, @NonNull LinearLayout controllerMenus,
      @NonNull TextView controllerTitle, @NonNull ImageView controllerTitleBack,
      @NonNull LinearLayout controllerTitleBar, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.barBackWhite = barBackWhite;
    this.controllerBarShare = controllerBarShare;
    this.controllerBattery = controllerBattery;
    this.controllerMenus = controllerMenus;
    this.controllerTitle = controllerTitle;
    this.controllerTitleBack = controllerTitleBack;
    this.controllerTitleBar = controllerTitleBar;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent, so the root gets no parent layout
   * params and stays detached.
   */
  @NonNull
  public static PlayerShortControTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerShortControTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.player_short_contro_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShortControTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each one writes id first, so after a break id is the
    // first absent view. For example, if controller_title is missing, the later ids are never
    // checked.
    missingId: {
      id = R.id.bar_back_white;
      ImageView barBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (barBackWhite == null) {
        break missingId;
      }

      id = R.id.controller_bar_share;
      ImageView controllerBarShare = ViewBindings.findChildViewById(rootView, id);
      if (controllerBarShare == null) {
        break missingId;
      }

      id = R.id.controller_battery;
      FrameLayout controllerBattery = ViewBindings.findChildViewById(rootView, id);
      if (controllerBattery == null) {
        break missingId;
      }

      id = R.id.controller_menus;
      LinearLayout controllerMenus = ViewBindings.findChildViewById(rootView, id);
      if (controllerMenus == null) {
        break missingId;
      }

      id = R.id.controller_title;
      TextView controllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (controllerTitle == null) {
        break missingId;
      }

      id = R.id.controller_title_back;
      ImageView controllerTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (controllerTitleBack == null) {
        break missingId;
      }

      id = R.id.controller_title_bar;
      LinearLayout controllerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (controllerTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout. Any other root type throws
      // ClassCastException here even when all children were found.
      return new PlayerShortControTitleBarBinding((FrameLayout) rootView, barBackWhite,
          controllerBarShare, controllerBattery, controllerMenus, controllerTitle,
          controllerTitleBack, controllerTitleBar, llTitle);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
