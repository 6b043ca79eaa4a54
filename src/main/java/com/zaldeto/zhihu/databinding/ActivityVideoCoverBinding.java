/*
 * Binds the activity_video_cover layout: a back image, a content FrameLayout, a container and a
 * next label. inflate creates the tree without attaching it and then calls bind. bind looks up
 * back, fv_content and next by id. The container is not looked up; it is taken to be the root
 * itself. Any missing child ends construction with a NullPointerException naming its resource id.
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

public final class ActivityVideoCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fvContent;

  /**
   * Refers to the same object as rootView, because bind takes the container from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView next;

  private ActivityVideoCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fvContent, @NonNull LinearLayout llContainer, @NonNull TextView next) {
    this.rootView = rootView;
    this.back = back;
    this.fvContent = fvContent;
    this.llContainer = llContainer;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets inflate size the root from the parent, but
    // the tree is only attached by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverBinding bind(@NonNull View rootView) {
    int id;
    // The back, fv_content and next lookups each set id before searching, so a break reports the
    // view that was actually missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fv_content;
      FrameLayout fvContent = ViewBindings.findChildViewById(rootView, id);
      if (fvContent == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the container is the layout root, so only a root
      // of another type can fail, and that fails at the cast.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ActivityVideoCoverBinding((LinearLayout) rootView, back, fvContent, llContainer,
          next);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
