/*
 * Binds the dialog_input_text_msg layout: a LinearLayout root, an RTextView submit button and an
 * REditText input. The root is exposed both by getRoot() and as rlInputdlgView. bind casts the
 * root first and then resolves the two children, throwing on the first one it cannot find.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Despite the tv prefix this is an REditText, and it is the editable field of this layout.
   */
  @NonNull
  public final REditText tvUserCommend;

  private DialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlInputdlgView, @NonNull RTextView tvSubmit,
      @NonNull REditText tvUserCommend) {
    this.rootView = rootView;
    this.rlInputdlgView = rlInputdlgView;
    this.tvSubmit = tvSubmit;
    this.tvUserCommend = tvUserCommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so when attachToParent is true parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist. rlInputdlgView and getRoot() refer to
      // the same object.
      LinearLayout rlInputdlgView = (LinearLayout) rootView;

      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_commend;
      // The same ID name binds an RTextView in BottomQuestionCommendPopupBinding. Each binding
      // assumes the type from its own layout, so the ID alone does not fix the view class.
      REditText tvUserCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommend == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((LinearLayout) rootView, rlInputdlgView, tvSubmit,
          tvUserCommend);
    }
    // id can only be tv_submit or tv_user_commend here, because the root cast never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
