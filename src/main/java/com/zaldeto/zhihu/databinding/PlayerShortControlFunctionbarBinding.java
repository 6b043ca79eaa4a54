/*
 * Binds the player_short_control_functionbar layout: a FrameLayout root with a bottom ProgressBar,
 * fullscreen, mute and start ImageViews, current and total duration TextViews, a SeekBar and two
 * LinearLayouts. Callers get an instance only from inflate or bind. inflate builds the view tree
 * and hands its root to bind, which must find all nine children before the private constructor
 * stores them. The fields are final, so the view references never change after binding, and
 * getRoot returns the same FrameLayout that was passed to bind.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class PlayerShortControlFunctionbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar controllerBottomProgress;

  @NonNull
  public final ImageView controllerBtnFullscreen;

  @NonNull
  public final ImageView controllerBtnMute;

  @NonNull
  public final LinearLayout controllerController;

  @NonNull
  public final TextView controllerCurrentDuration;

  @NonNull
  public final LinearLayout controllerProgress;

  @NonNull
  public final SeekBar controllerSeekBar;

  @NonNull
  public final ImageView controllerStart;

  @NonNull
  public final TextView controllerTotalDuration;

  /**
   * Only reachable from bind, which has checked every argument for null before calling it.
   */
  private PlayerShortControlFunctionbarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar controllerBottomProgress,
      @NonNull ImageView controllerBtnFullscreen, @NonNull ImageView controllerBtnMute,
      @NonNull LinearLayout controllerController, @NonNull TextView controllerCurrentDuration,
      @NonNull LinearLayout controllerProgress, @NonNull SeekBar controllerSeekBar,
      @NonNull ImageView controllerStart, @NonNull TextView controllerTotalDuration) {
    this.rootView = rootView;
    this.controllerBottomProgress = controllerBottomProgress;
    this.controllerBtnFullscreen = controllerBtnFullscreen;
    this.controllerBtnMute = controllerBtnMute;
    this.controllerController = controllerController;
    this.controllerCurrentDuration = controllerCurrentDuration;
    this.controllerProgress = controllerProgress;
    this.controllerSeekBar = controllerSeekBar;
    this.controllerStart = controllerStart;
    this.controllerTotalDuration = controllerTotalDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerShortControlFunctionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only to compute layout params. The returned root is then added to
   * parent when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static PlayerShortControlFunctionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. With true it would
    // return the parent, which bind would then try to cast and search.
    View root = inflater.inflate(R.layout.player_short_control_functionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShortControlFunctionbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor.
    missingId: {
      // id is assigned before every lookup, so on a break it names the view just searched for. If
      // controller_seek_bar is missing, the message names it, and the start and total duration
      // lookups never run.
      id = R.id.controller_bottom_progress;
      // Returns null when no view with this id exists below rootView, which triggers the break.
      ProgressBar controllerBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (controllerBottomProgress == null) {
        break missingId;
      }

      id = R.id.controller_btn_fullscreen;
      ImageView controllerBtnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (controllerBtnFullscreen == null) {
        break missingId;
      }

      id = R.id.controller_btn_mute;
      ImageView controllerBtnMute = ViewBindings.findChildViewById(rootView, id);
      if (controllerBtnMute == null) {
        break missingId;
      }

      id = R.id.controller_controller;
      LinearLayout controllerController = ViewBindings.findChildViewById(rootView, id);
      if (controllerController == null) {
        break missingId;
      }

      id = R.id.controller_current_duration;
      TextView controllerCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (controllerCurrentDuration == null) {
        break missingId;
      }

      id = R.id.controller_progress;
      LinearLayout controllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (controllerProgress == null) {
        break missingId;
      }

      id = R.id.controller_seek_bar;
      SeekBar controllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controllerSeekBar == null) {
        break missingId;
      }

      id = R.id.controller_start;
      ImageView controllerStart = ViewBindings.findChildViewById(rootView, id);
      if (controllerStart == null) {
        break missingId;
      }

      id = R.id.controller_total_duration;
      TextView controllerTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (controllerTotalDuration == null) {
        break missingId;
      }

      return new PlayerShortControlFunctionbarBinding((FrameLayout) rootView,
          controllerBottomProgress, controllerBtnFullscreen, controllerBtnMute,
          controllerController, controllerCurrentDuration, controllerProgress, controllerSeekBar,
          controllerStart, controllerTotalDuration);
    }
    // Reached only through a break, so id is one of the nine child ids. The exception is thrown
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
