/*
 * Holds typed references to the views of the bottom_question_commend_popup layout under an
 * RLinearLayout root. Both inflate overloads inflate that layout and hand the result to bind,
 * which can also be called on an existing view. bind finds five required children and builds the
 * holder only when every one of them is present, so each field is set once and is never null.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class BottomQuestionCommendPopupBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllCommend;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final RTextView tvUserCommend;

  private BottomQuestionCommendPopupBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageButton ibCancel, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllCommend, @NonNull RTextView tvSubmit,
      @NonNull RTextView tvUserCommend) {
    this.rootView = rootView;
    this.ibCancel = ibCancel;
    this.recyclerView = recyclerView;
    this.tvAllCommend = tvAllCommend;
    this.tvSubmit = tvSubmit;
    this.tvUserCommend = tvUserCommend;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQuestionCommendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQuestionCommendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root pointing at the inflated
    // layout rather than at parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_question_commend_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQuestionCommendPopupBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order and the first absent child ends the block. For example, if
    // ib_cancel and tv_submit are both missing, id still holds ib_cancel, so only that name is
    // reported.
    missingId: {
      id = R.id.ib_cancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_commend;
      TextView tvAllCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_commend;
      RTextView tvUserCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommend == null) {
        break missingId;
      }

      return new BottomQuestionCommendPopupBinding((RLinearLayout) rootView, ibCancel, recyclerView,
          tvAllCommend, tvSubmit, tvUserCommend);
    }
    // Reached only through a break, so id is the first child that was not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
