/*
 * Binds the item_recommend_top_user layout, whose root is an RConstraintLayout, to four typed
 * children: a follow label, a circular picture and two text views. The inflate overloads build the
 * view tree and pass the root to bind. bind resolves the children in a fixed order and returns a
 * holder only if all are present; otherwise it throws, naming the first missing id. The resulting
 * fields are final and non-null.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ItemRecommendTopUserBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Despite its prefix, this field is typed RTextView, so the ib_follow view in the layout must be
   * an RTextView for the lookup in bind to succeed.
   */
  @NonNull
  public final RTextView ibFollow;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final TextView tvUserEarnings;

  @NonNull
  public final TextView tvUserName;

  private ItemRecommendTopUserBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView ibFollow, @NonNull CircleImageView ivUserPic,
      @NonNull TextView tvUserEarnings, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ibFollow = ibFollow;
    this.ivUserPic = ivUserPic;
    this.tvUserEarnings = tvUserEarnings;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root itself; the parent only
    // shapes its layout parameters, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_recommend_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // ib_follow is checked first, so it is the id reported whenever it is missing, even if later
      // children are missing too.
      id = R.id.ib_follow;
      RTextView ibFollow = ViewBindings.findChildViewById(rootView, id);
      if (ibFollow == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_user_earnings;
      TextView tvUserEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEarnings == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs an RConstraintLayout root; binding a view of another type throws
      // ClassCastException after the four lookups.
      return new ItemRecommendTopUserBinding((RConstraintLayout) rootView, ibFollow, ivUserPic,
          tvUserEarnings, tvUserName);
    }
    // Reached only via a break, with id left at the failed lookup; a missing iv_user_pic gives a
    // message ending in id/iv_user_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
