/*
 * Gives typed access to the bottom navigation bar's fourteen children: five Group helpers, five
 * icons and four labels, with the publish slot having an icon but no label. Both inflate overloads
 * create the view tree from layout_bottom_navigation_bar and hand it to bind. bind looks the
 * children up in a fixed order (groups, then icons, then labels) and stops at the first one that
 * is absent. Only when every lookup succeeds is the ConstraintLayout root cast and the immutable
 * holder built; ActivityMainBinding reaches this class through bind on its included bar view.
 */
package com.zaldeto.chateau.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.chateau.R;
import com.zaldeto.core.widget.TypefaceTextView;

public final class LayoutBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups are ConstraintLayout helpers tied to other views by referenced ids, so each button
   * field stands for a set of views rather than a single widget.
   */
  @NonNull
  public final Group btnHomePage;

  @NonNull
  public final Group btnMine;

  @NonNull
  public final Group btnPublish;

  @NonNull
  public final Group btnShop;

  @NonNull
  public final Group btnWelfare;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivMine;

  /**
   * This is the icon for the publish slot, paired with btnPublish; no label field exists for that
   * slot.
   */
  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final TypefaceTextView tvHomePage;

  @NonNull
  public final TypefaceTextView tvMine;

  @NonNull
  public final TypefaceTextView tvShop;

  @NonNull
  public final TypefaceTextView tvWelfare;

  /**
   * The constructor is private, so instances come only from bind, after every field has passed its
   * null check.
   */
  private LayoutBottomNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group btnHomePage, @NonNull Group btnMine, @NonNull Group btnPublish,
      @NonNull Group btnShop, @NonNull Group btnWelfare, @NonNull ImageView ivHomePage,
      @NonNull ImageView ivMine, @NonNull ImageView ivRelease, @NonNull ImageView ivShop,
      @NonNull ImageView ivWelfare, @NonNull TypefaceTextView tvHomePage,
      @NonNull TypefaceTextView tvMine, @NonNull TypefaceTextView tvShop,
      @NonNull TypefaceTextView tvWelfare) {
    this.rootView = rootView;
    this.btnHomePage = btnHomePage;
    this.btnMine = btnMine;
    this.btnPublish = btnPublish;
    this.btnShop = btnShop;
    this.btnWelfare = btnWelfare;
    this.ivHomePage = ivHomePage;
    this.ivMine = ivMine;
    this.ivRelease = ivRelease;
    this.ivShop = ivShop;
    this.ivWelfare = ivWelfare;
    this.tvHomePage = tvHomePage;
    this.tvMine = tvMine;
    this.tvShop = tvShop;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root gets no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching is a separate addView,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both btnMine and iv_shop were absent, the
      // break happens at btnMine with id set to R.id.btnMine, so only that name appears in the
      // message.
      id = R.id.btnHomePage;
      Group btnHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btnMine;
      Group btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      Group btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnShop;
      Group btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btnWelfare;
      Group btnWelfare = ViewBindings.findChildViewById(rootView, id);
      if (btnWelfare == null) {
        break missingId;
      }

      // Resource ids mix naming styles, such as iv_homePage beside ivRelease, while the fields are
      // all camel case. Search the layout by the id written here, not by the field name.
      id = R.id.iv_homePage;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivRelease;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.tv_homePage;
      TypefaceTextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TypefaceTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TypefaceTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TypefaceTextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new LayoutBottomNavigationBarBinding((ConstraintLayout) rootView, btnHomePage, btnMine,
          btnPublish, btnShop, btnWelfare, ivHomePage, ivMine, ivRelease, ivShop, ivWelfare,
          tvHomePage, tvMine, tvShop, tvWelfare);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
