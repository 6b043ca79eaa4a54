/*
 * Binds layout_error, whose RelativeLayout root holds an ImageView, a LinearLayout, a
 * TypefaceTextView and an RTextView from the ruffian widget library. inflate creates the tree,
 * bind finds each child by ID in order and reports the first that is missing, and the private
 * constructor stores the results. The root is exposed twice, once through getRoot and once as a
 * public field.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;
import com.zaldeto.core.widget.TypefaceTextView;
import com.ruffian.library.widget.RTextView;

/**
 * <p>Description : 错误view</p>
 */
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TypefaceTextView loadErrorText;

  /**
   * Set from the root itself in bind rather than by lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout loadErrorkRootView;

  @NonNull
  public final RTextView loadResetText;

  private LayoutErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llEmpty, @NonNull TypefaceTextView loadErrorText,
      @NonNull RelativeLayout loadErrorkRootView, @NonNull RTextView loadResetText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llEmpty = llEmpty;
    this.loadErrorText = loadErrorText;
    this.loadErrorkRootView = loadErrorkRootView;
    this.loadResetText = loadResetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loadErrorText;
      TypefaceTextView loadErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorText == null) {
        break missingId;
      }

      // No ID lookup here: the root is cast directly, so this step cannot fail with the
      // missing-view error, only with ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout loadErrorkRootView = (RelativeLayout) rootView;

      // Checked last, so when both loadErrorText and loadResetText are absent the message names
      // loadErrorText.
      id = R.id.loadResetText;
      RTextView loadResetText = ViewBindings.findChildViewById(rootView, id);
      if (loadResetText == null) {
        break missingId;
      }

      // The same rootView is passed twice, filling both rootView and loadErrorkRootView.
      return new LayoutErrorBinding((RelativeLayout) rootView, ivImage, llEmpty, loadErrorText,
          loadErrorkRootView, loadResetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
