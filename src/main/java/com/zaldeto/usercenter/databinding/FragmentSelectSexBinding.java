/*
 * Binds the fragment_select_sex layout, a ConstraintLayout root with four ImageViews. inflate
 * creates the view tree and hands it to bind. bind resolves every view by id in a fixed order. It
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

public final class FragmentSelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivWoman;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentSelectSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMan,
      @NonNull ImageView ivOption1, @NonNull ImageView ivOption2, @NonNull ImageView ivWoman) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivWoman = ivWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, and attaching happens on the next
    // lines. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order iv_man, iv_option_1, iv_option_2, iv_woman. Each sets id before
    // searching, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_option_1;
      ImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.iv_option_2;
      ImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      return new FragmentSelectSexBinding((ConstraintLayout) rootView, ivMan, ivOption1, ivOption2,
          ivWoman);
    }
    // getResourceName gives the full package:type/entry form, so the text ends in id/iv_woman when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
