/*
 * Binds the player_short_control_status layout, a LinearLayout root with two TextViews, one named
 * as a button and one as tips. inflate produces the root and delegates to bind, which requires
 * both children and otherwise throws with the missing id's resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;

public final class PlayerShortControlStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerStatusBtn;

  @NonNull
  public final TextView playerStatusTips;

  private PlayerShortControlStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerStatusBtn, @NonNull TextView playerStatusTips) {
    this.rootView = rootView;
    this.playerStatusBtn = playerStatusBtn;
    this.playerStatusTips = playerStatusTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerShortControlStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so the returned view is the layout root itself. When
   * attachToParent is true it is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static PlayerShortControlStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_short_control_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShortControlStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button first, then tips. If both are missing, the message names
      // player_status_btn only, since the block exits at the first failure.
      id = R.id.player_status_btn;
      TextView playerStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerStatusBtn == null) {
        break missingId;
      }

      id = R.id.player_status_tips;
      TextView playerStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (playerStatusTips == null) {
        break missingId;
      }

      return new PlayerShortControlStatusBinding((LinearLayout) rootView, playerStatusBtn,
          playerStatusTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
