/*
 * Binds the item_like_wine_type layout, whose root is a ConstraintLayout. It exposes four
 * descendants with the same ids and field types as the brand item binding. Both inflate overloads
 * inflate the layout detached and then delegate to bind. bind resolves the children one by one and
 * throws if any is absent, so a returned instance always has all five views set.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class ItemLikeWineTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RImageView ivTypeImg;

  @NonNull
  public final RView rvSect;

  @NonNull
  public final TextView tvTypeName;

  private ItemLikeWineTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOption,
      @NonNull RImageView ivTypeImg, @NonNull RView rvSect, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.ivTypeImg = ivTypeImg;
    this.rvSect = rvSect;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeWineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeWineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView instead of by the inflater, so the parent's layout
    // params still apply. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_like_wine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeWineTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Any null lookup breaks out with id still set to
    // the id that failed, and the code below turns that id into the error message.
    missingId: {
      id = R.id.iv_option;
      // The lookup searches the root's descendants. Assigning the result to ImageView throws
      // ClassCastException if the view with that id has an incompatible type.
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_type_img;
      RImageView ivTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.rv_sect;
      RView rvSect = ViewBindings.findChildViewById(rootView, id);
      if (rvSect == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or this
      // cast fails.
      return new ItemLikeWineTypeBinding((ConstraintLayout) rootView, ivOption, ivTypeImg, rvSect,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
