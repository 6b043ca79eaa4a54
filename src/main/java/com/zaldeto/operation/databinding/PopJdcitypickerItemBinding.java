/*
 * Inflates the pop_jdcitypicker_item layout and binds its RelativeLayout root with two children, a
 * TextView and an ImageView, to final fields. bind checks name first and then selectImg, returning
 * a binding only if both exist and throwing with the missing id's resource name otherwise.
 */
package com.zaldeto.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.operation.R;

public final class PopJdcitypickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  private PopJdcitypickerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.name = name;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJdcitypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJdcitypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the item root rather than parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_jdcitypicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJdcitypickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If name is missing, id still holds R.id.name and selectImg is never looked up; if only
    // selectImg is missing, id holds R.id.selectImg.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopJdcitypickerItemBinding((RelativeLayout) rootView, name, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
