/*
 * Binds the views of a camera screen whose root is a ConstraintLayout. The children are back,
 * delete, done and switch-camera buttons, a preview frame, a record button, a progress view, a
 * speed bar, a time label, a tab view, a bottom container, an indicator image and a plain bottom
 * View. Inflation always ends in bind, which looks up all thirteen child views by id in a fixed
 * order and throws on the first one absent, naming its resource. The fields are final public
 * references into that one tree, set once in the private constructor, so callers read them
 * directly.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cgfay.camera.widget.CameraMeasureFrameLayout;
import com.cgfay.camera.widget.CameraTabView;
import com.cgfay.camera.widget.RecordButton;
import com.cgfay.camera.widget.RecordProgressView;
import com.cgfay.camera.widget.RecordSpeedLevelBar;
import com.zaldeto.zhihu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStitchesCameraBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView done;

  @NonNull
  public final FrameLayout fragmentBottomContainer;

  @NonNull
  public final CircleImageView indicator;

  @NonNull
  public final CameraMeasureFrameLayout layoutCameraPreview;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordProgressView recordProgress;

  @NonNull
  public final RecordSpeedLevelBar recordSpeedBar;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final CameraTabView tabView;

  /**
   * This field is typed only as View, so using any widget-specific method on it needs a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Reached only from bind after all thirteen lookups succeed, so every field holds a non-null
   * view.
   */
  private FragmentStitchesCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ImageView delete, @NonNull ImageView done,
      @NonNull FrameLayout fragmentBottomContainer, @NonNull CircleImageView indicator,
      @NonNull CameraMeasureFrameLayout layoutCameraPreview, @NonNull RecordButton recordButton,
      @NonNull RecordProgressView recordProgress, @NonNull RecordSpeedLevelBar recordSpeedBar,
      @NonNull TextView recordTime, @NonNull ImageButton switchCamera,
      @NonNull CameraTabView tabView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.done = done;
    this.fragmentBottomContainer = fragmentBottomContainer;
    this.indicator = indicator;
    this.layoutCameraPreview = layoutCameraPreview;
    this.recordButton = recordButton;
    this.recordProgress = recordProgress;
    this.recordSpeedBar = recordSpeedBar;
    this.recordTime = recordTime;
    this.switchCamera = switchCamera;
    this.tabView = tabView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStitchesCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStitchesCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root. With true it would return
    // the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_stitches_camera, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStitchesCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that
      // failed. The order of the lookups is therefore the order in which missing views are
      // reported.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fragment_bottom_container;
      FrameLayout fragmentBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If a view with this id exists but is of another class, assigning the lookup result throws
      // ClassCastException instead of the missing-view error.
      id = R.id.layout_camera_preview;
      CameraMeasureFrameLayout layoutCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraPreview == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_progress;
      RecordProgressView recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.record_speed_bar;
      RecordSpeedLevelBar recordSpeedBar = ViewBindings.findChildViewById(rootView, id);
      if (recordSpeedBar == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.tabView;
      CameraTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentStitchesCameraBinding((ConstraintLayout) rootView, back, delete, done,
          fragmentBottomContainer, indicator, layoutCameraPreview, recordButton, recordProgress,
          recordSpeedBar, recordTime, switchCamera, tabView, vBottom);
    }
    // This line is reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
