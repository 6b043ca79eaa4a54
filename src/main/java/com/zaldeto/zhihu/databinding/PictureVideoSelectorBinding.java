/*
 * Binds the picture_video_selector layout, whose RelativeLayout root holds a confirm RTextView,
 * two FrameLayouts and a CommonTabLayout. Inflation goes through inflate, which always finishes in
 * bind. bind looks up each child, then builds the binding through the private constructor, so a
 * returned binding never has a null field.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.RTextView;

public final class PictureVideoSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView btnConfirm;

  /**
   * This is the root view itself, so container and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final CommonTabLayout tlControl;

  private PictureVideoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView btnConfirm, @NonNull RelativeLayout container,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flControl,
      @NonNull CommonTabLayout tlControl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.flContent = flContent;
    this.flControl = flControl;
    this.tlControl = tlControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. The view is added to it
   * afterwards when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PictureVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_video_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureVideoSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order. If fl_content and tl_control are both absent, the message names
    // fl_content.
    missingId: {
      id = R.id.btn_confirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // container is bound to the root itself rather than looked up, so it can never be reported
      // missing. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_control;
      FrameLayout flControl = ViewBindings.findChildViewById(rootView, id);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.tl_control;
      CommonTabLayout tlControl = ViewBindings.findChildViewById(rootView, id);
      if (tlControl == null) {
        break missingId;
      }

      return new PictureVideoSelectorBinding((RelativeLayout) rootView, btnConfirm, container,
          flContent, flControl, tlControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
