/*
 * Gives typed access to the dialog_discover_menu layout: a RadioGroup and five RadioButtons under
 * an RLinearLayout root. Both inflate overloads funnel into bind, which resolves every child by ID
 * once and fails fast if any is absent, so a caller holding an instance can use every field
 * without null checks.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogDiscoverMenuBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the passed view to this class, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RadioButton rbArt;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbDynamic;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbQa;

  /**
   * Found by its own ID under the root, independently of the buttons, so bind does not check that
   * the five buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rlMenu;

  private DialogDiscoverMenuBinding(@NonNull RLinearLayout rootView, @NonNull RadioButton rbArt,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbDynamic, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbQa, @NonNull RadioGroup rlMenu) {
    this.rootView = rootView;
    this.rbArt = rbArt;
    this.rbDefault = rbDefault;
    this.rbDynamic = rbDynamic;
    this.rbNew = rbNew;
    this.rbQa = rbQa;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here;
    // the attach happens in addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_discover_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoverMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.rb_art;
      RadioButton rbArt = ViewBindings.findChildViewById(rootView, id);
      if (rbArt == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_dynamic;
      RadioButton rbDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rbDynamic == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_qa;
      RadioButton rbQa = ViewBindings.findChildViewById(rootView, id);
      if (rbQa == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RadioGroup rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast, not looked up.
      return new DialogDiscoverMenuBinding((RLinearLayout) rootView, rbArt, rbDefault, rbDynamic,
          rbNew, rbQa, rlMenu);
    }
    // Only a break lands here, so id is the last ID tried, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
