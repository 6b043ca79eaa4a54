/*
 * Binds item_pager_player: a RelativeLayout root wrapping one PagerVideoController. inflate
 * creates the layout and hands it to bind. bind requires the item_video_pager child and throws a
 * NullPointerException with its resource name if that child is absent.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.ui.video.controls.PagerVideoController;

public final class ItemPagerPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID below the root. If that ID belongs to a view of another class, the generic
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final PagerVideoController itemVideoPager;

  private ItemPagerPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerVideoController itemVideoPager) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only contributes layout params; attaching waits for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_pager_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.item_video_pager;
      // Only one child is required, so the missing-view message can only name item_video_pager.
      PagerVideoController itemVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPager == null) {
        break missingId;
      }

      return new ItemPagerPlayerBinding((RelativeLayout) rootView, itemVideoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
