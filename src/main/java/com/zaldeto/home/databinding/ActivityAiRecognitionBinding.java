/*
 * Gives the camera screen typed access to the views of activity_ai_recognition. inflate builds the
 * layout, adds it to a parent if asked, and passes the root to bind, which finds six child views
 * by id and keeps them with the root. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a layout edit that drops one of these ids fails the first
 * time the binding is built. The root must be a FrameLayout, because bind casts it to one.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;

/**
 * Holds typed references to the views of activity_ai_recognition. Each field is set once, in bind,
 * and is non-null.
 */
public final class ActivityAiRecognitionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so bind throws ClassCastException
   * when that view is not a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnTakePic;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final ImageButton ibFlash;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Private, so instances come only from bind, and only after all six lookups have found a view.
   */
  private ActivityAiRecognitionBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnTakePic,
      @NonNull PreviewView cameraPreviewView, @NonNull ImageButton ibFlash,
      @NonNull ImageView ivPic, @NonNull TextView tvBack, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.btnTakePic = btnTakePic;
    this.cameraPreviewView = cameraPreviewView;
    this.ibFlash = ibFlash;
    this.ivPic = ivPic;
    this.tvBack = tvBack;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRecognitionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When the block is left by break, it still holds the id that
    // failed.
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names the earliest.
      // For example, with both btn_take_pic and tv_photo gone, it reports btn_take_pic.
      id = R.id.btn_take_pic;
      // A view that has this id but is of another class makes this assignment throw
      // ClassCastException, not the NullPointerException below.
      ImageView btnTakePic = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePic == null) {
        break missingId;
      }

      id = R.id.camera_preview_view;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.ib_flash;
      ImageButton ibFlash = ViewBindings.findChildViewById(rootView, id);
      if (ibFlash == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityAiRecognitionBinding((FrameLayout) rootView, btnTakePic, cameraPreviewView,
          ibFlash, ivPic, tvBack, tvPhoto);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
