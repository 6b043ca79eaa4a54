/*
 * Binds the controller_short_video layout: a RelativeLayout root holding a bottom ProgressBar, a
 * FrameLayout container, a TiktokLoadingView, a SeekBar and a start ImageView. inflate always
 * funnels into bind, which resolves the five children in order and reports the first missing ID.
 * The root is exposed twice, through getRoot() and through controllerRootView.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.ui.video.controls.TiktokLoadingView;

public final class ControllerShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * This is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout controllerRootView;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final TiktokLoadingView loadingView;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView videoStart;

  private ControllerShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull RelativeLayout controllerRootView,
      @NonNull FrameLayout flController, @NonNull TiktokLoadingView loadingView,
      @NonNull SeekBar progress, @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.controllerRootView = controllerRootView;
    this.flController = flController;
    this.loadingView = loadingView;
    this.progress = progress;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerShortVideoBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      // bottom_progressbar is resolved first, so its absence is reported ahead of every other
      // child.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      // The controllerRootView field is the root itself, so no lookup or null check is made for
      // it. The cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before fl_controller is checked.
      RelativeLayout controllerRootView = (RelativeLayout) rootView;

      id = R.id.fl_controller;
      FrameLayout flController = ViewBindings.findChildViewById(rootView, id);
      if (flController == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // A view under loadingView that is not a TiktokLoadingView fails the assignment with
      // ClassCastException.
      TiktokLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_start;
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // Passing rootView twice makes the root and controllerRootView the same object.
      return new ControllerShortVideoBinding((RelativeLayout) rootView, bottomProgressbar,
          controllerRootView, flController, loadingView, progress, videoStart);
    }
    // id is the last ID assigned before the break, which is the missing child. The root cast
    // assigns no id, so it never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
