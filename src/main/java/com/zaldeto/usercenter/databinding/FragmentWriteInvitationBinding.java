/*
 * Binds the fragment_write_invitation layout, a ConstraintLayout holding a SeparatedEditText, two
 * RTextViews and two TextViews. Callers get an instance from either inflate overload or from bind
 * on an existing view. Both paths end in bind, which checks every required view before
 * constructing. If any view is absent, it throws a NullPointerException carrying that view's
 * resource name, and no binding is returned.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.kenny.separatededittext.SeparatedEditText;
import com.ruffian.library.widget.RTextView;

public final class FragmentWriteInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SeparatedEditText, so a view of another class at ed_invitation makes bind fail with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SeparatedEditText edInvitation;

  @NonNull
  public final RTextView tvBreak;

  @NonNull
  public final TextView tvHintInvite;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final RTextView tvNext;

  private FragmentWriteInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatedEditText edInvitation, @NonNull RTextView tvBreak,
      @NonNull TextView tvHintInvite, @NonNull TextView tvInviteName, @NonNull RTextView tvNext) {
    this.rootView = rootView;
    this.edInvitation = edInvitation;
    this.tvBreak = tvBreak;
    this.tvHintInvite = tvHintInvite;
    this.tvInviteName = tvInviteName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent only supplies layout
    // params until the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_write_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteInvitationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Ids are checked in the order ed_invitation, tv_break, tv_hint_invite, tv_invite_name,
    // tv_next. The first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.ed_invitation;
      SeparatedEditText edInvitation = ViewBindings.findChildViewById(rootView, id);
      if (edInvitation == null) {
        break missingId;
      }

      id = R.id.tv_break;
      RTextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tv_hint_invite;
      TextView tvHintInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is another type.
      return new FragmentWriteInvitationBinding((ConstraintLayout) rootView, edInvitation, tvBreak,
          tvHintInvite, tvInviteName, tvNext);
    }
    // For example, a missing tv_next leaves id at R.id.tv_next, so the exception text ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
