/*
 * Binds the activity_setting layout: a LinearLayout root plus fourteen child views, among them
 * clickable rows, two switch toggles and version labels. inflate builds the tree and hands it to
 * bind, which looks each child up by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The private constructor is reached only after every lookup
 * succeeds, so no public field is null in a returned binding.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout changeLine;

  @NonNull
  public final RConstraintLayout changePhone;

  @NonNull
  public final RTextView exit;

  @NonNull
  public final RLinearLayout llPush;

  @NonNull
  public final RLinearLayout llVideoPlay;

  @NonNull
  public final RConstraintLayout rlAddress;

  @NonNull
  public final RConstraintLayout rlBlock;

  @NonNull
  public final RConstraintLayout rlInvite;

  /**
   * scPlay and scPush are SwitchButton toggles; the binding only stores them and sets neither
   * their state nor listeners.
   */
  @NonNull
  public final SwitchButton scPlay;

  @NonNull
  public final SwitchButton scPush;

  @NonNull
  public final ImageView versionArrow;

  @NonNull
  public final RConstraintLayout versionLayout;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionTitle;

  /**
   * Takes the root and the fourteen children in the same order bind passes them; same-typed
   * neighbours such as rlAddress, rlBlock and rlInvite would still compile if swapped, so the
   * order has to be kept in step with the call in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout changeLine, @NonNull RConstraintLayout changePhone,
      @NonNull RTextView exit, @NonNull RLinearLayout llPush,
      @NonNull RLinearLayout llVideoPlay, @NonNull RConstraintLayout rlAddress,
      @NonNull RConstraintLayout rlBlock, @NonNull RConstraintLayout rlInvite,
      @NonNull SwitchButton scPlay, @NonNull SwitchButton scPush,
      @NonNull ImageView versionArrow, @NonNull RConstraintLayout versionLayout,
      @NonNull TextView versionName, @NonNull TextView versionTitle) {
    this.rootView = rootView;
    this.changeLine = changeLine;
    this.changePhone = changePhone;
    this.exit = exit;
    this.llPush = llPush;
    this.llVideoPlay = llVideoPlay;
    this.rlAddress = rlAddress;
    this.rlBlock = rlBlock;
    this.rlInvite = rlInvite;
    this.scPlay = scPlay;
    this.scPush = scPush;
    this.versionArrow = versionArrow;
    this.versionLayout = versionLayout;
    this.versionName = versionName;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run top to bottom; if, say, rl_block and sc_push are both absent, the break happens
    // at rl_block with id still holding R.id.rl_block, so only that name reaches the message and
    // the remaining views are not searched.
    missingId: {
      // IDs mix camelCase and snake_case; each constant must match the layout's id exactly, or
      // findChildViewById returns null and bind throws.
      id = R.id.changeLine;
      RConstraintLayout changeLine = ViewBindings.findChildViewById(rootView, id);
      if (changeLine == null) {
        break missingId;
      }

      id = R.id.changePhone;
      RConstraintLayout changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.exit;
      RTextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ll_push;
      RLinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_video_play;
      RLinearLayout llVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlay == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_block;
      RConstraintLayout rlBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBlock == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RConstraintLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.sc_play;
      SwitchButton scPlay = ViewBindings.findChildViewById(rootView, id);
      if (scPlay == null) {
        break missingId;
      }

      id = R.id.sc_push;
      SwitchButton scPush = ViewBindings.findChildViewById(rootView, id);
      if (scPush == null) {
        break missingId;
      }

      id = R.id.versionArrow;
      ImageView versionArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionArrow == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      RConstraintLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.versionTitle;
      TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, changeLine, changePhone, exit,
          llPush, llVideoPlay, rlAddress, rlBlock, rlInvite, scPlay, scPush, versionArrow,
          versionLayout, versionName, versionTitle);
    }
    // getResourceName converts the integer id into its full resource name, giving a readable
    // message such as one ending in id/versionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
