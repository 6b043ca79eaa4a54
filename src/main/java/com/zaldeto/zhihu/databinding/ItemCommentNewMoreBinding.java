/*
 * Binds the item_comment_new_more row: a LinearLayout holding one tv_more text. The root also
 * serves as moreLlGroup, so bind needs only one lookup. A missing tv_more is the only missing-view
 * error it can raise.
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

public final class ItemCommentNewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreLlGroup;

  @NonNull
  public final TextView tvMore;

  private ItemCommentNewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreLlGroup, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.moreLlGroup = moreLlGroup;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the view joins it only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_comment_new_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The root is reused as the group, so no lookup is needed. This line runs before id is
      // assigned, which compiles because the only break follows an assignment to id.
      LinearLayout moreLlGroup = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A cast failure here or above throws ClassCastException rather than the missing-view
      // NullPointerException.
      return new ItemCommentNewMoreBinding((LinearLayout) rootView, moreLlGroup, tvMore);
    }
    // Reached only when tv_more was not found, so id is always R.id.tv_more at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
