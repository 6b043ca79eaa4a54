/*
 * Wraps the include_browse_countdown layout, whose LinearLayout root also serves as the countdown
 * content container, together with a single tv_count_down text view. bind requires only
 * tv_count_down to be found, and both inflate overloads go through it.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;

public final class IncludeBrowseCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCountdownContent;

  @NonNull
  public final TextView tvCountDown;

  private IncludeBrowseCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCountdownContent, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.llCountdownContent = llCountdownContent;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBrowseCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrowseCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_browse_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrowseCountdownBinding bind(@NonNull View rootView) {
    // The root itself is used as llCountdownContent instead of being looked up, since
    // findChildViewById would not match rootView; rootView and llCountdownContent end up the same
    // object. A root that is not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout llCountdownContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new IncludeBrowseCountdownBinding((LinearLayout) rootView, llCountdownContent,
          tvCountDown);
    }
    // Reached only when tv_count_down is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
