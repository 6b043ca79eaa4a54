/*
 * Binds the activity_setting_nickname layout, exposing its FrameLayout root and a ClearEditText
 * for the nickname. inflate creates the tree and delegates to bind, which needs exactly one child
 * lookup and throws with that view's resource name when it fails.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.usercenter.R;

public final class ActivitySettingNicknameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ClearEditText comes from the shared core widget package; the binding holds only the reference.
   */
  @NonNull
  public final ClearEditText edNickname;

  private ActivitySettingNicknameBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText edNickname) {
    this.rootView = rootView;
    this.edNickname = edNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent set layout params without adding
    // the view; addView below handles attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNicknameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup the labeled block can only end by returning or by breaking with id set
    // to R.id.ed_nickname.
    missingId: {
      id = R.id.ed_nickname;
      ClearEditText edNickname = ViewBindings.findChildViewById(rootView, id);
      if (edNickname == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new ActivitySettingNicknameBinding((FrameLayout) rootView, edNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
