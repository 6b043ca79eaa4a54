package com.zaldeto.chateau.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zaldeto.chateau.R;

/**
 * Holds typed references to the views of activity_splash. Each field is set once, in bind, and is
 * non-null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adsImg;

  @NonNull
  public final TextView into;

  @NonNull
  public final RTextView rtOpen;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView adsImg,
      @NonNull TextView into, @NonNull RTextView rtOpen) {
    this.rootView = rootView;
    this.adsImg = adsImg;
    this.into = into;
    this.rtOpen = rtOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      id = R.id.ads_img;
      ImageView adsImg = ViewBindings.findChildViewById(rootView, id);
      if (adsImg == null) {
        break missingId;
      }

      id = R.id.into;
      TextView into = ViewBindings.findChildViewById(rootView, id);
      if (into == null) {
        break missingId;
      }

      id = R.id.rt_open;
      RTextView rtOpen = ViewBindings.findChildViewById(rootView, id);
      if (rtOpen == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, adsImg, into, rtOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
