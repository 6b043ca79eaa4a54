/*
 * Binds follow_header_view, exposing a header LinearLayout, a RecyclerView and a TextView below a
 * LinearLayout root. The inflate overloads end in bind, which looks up each child once and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;

public final class FollowHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TextView tvMore;

  private FollowHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvFriend, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvFriend = rvFriend;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_header_view, parent, false);
    // attachToParent true with a null parent fails in addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowHeaderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new FollowHeaderViewBinding((LinearLayout) rootView, llHeader, rvFriend, tvMore);
    }
    // Only a break lands here, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
