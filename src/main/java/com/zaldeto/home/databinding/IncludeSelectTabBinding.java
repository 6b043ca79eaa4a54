/*
 * Binds the include_select_tab layout, a RadioGroup holding four RRadioButton children, to typed
 * fields. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * the four buttons by id in a fixed order and constructs the holder only after all of them are
 * found, so a returned holder always has every field set. A layout lacking any button makes bind
 * throw instead of returning a partial binding.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RRadioButton;

@SuppressWarnings("unused")
public final class IncludeSelectTabBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RRadioButton rbAll;

  @NonNull
  public final RRadioButton rbAnswer;

  @NonNull
  public final RRadioButton rbFollowUser;

  @NonNull
  public final RRadioButton rbTopic;

  private IncludeSelectTabBinding(@NonNull RadioGroup rootView, @NonNull RRadioButton rbAll,
      @NonNull RRadioButton rbAnswer, @NonNull RRadioButton rbFollowUser,
      @NonNull RRadioButton rbTopic) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbAnswer = rbAnswer;
    this.rbFollowUser = rbFollowUser;
    this.rbTopic = rbTopic;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout parameters from a
    // container; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, which is what bind expects; the parent, if any, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.include_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.rb_all;
      RRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_answer;
      RRadioButton rbAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbAnswer == null) {
        break missingId;
      }

      id = R.id.rb_follow_user;
      RRadioButton rbFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (rbFollowUser == null) {
        break missingId;
      }

      id = R.id.rb_topic;
      RRadioButton rbTopic = ViewBindings.findChildViewById(rootView, id);
      if (rbTopic == null) {
        break missingId;
      }

      // Casting the root assumes bind was given the layout root; a root of another type fails here
      // with ClassCastException even after every child lookup has succeeded.
      return new IncludeSelectTabBinding((RadioGroup) rootView, rbAll, rbAnswer, rbFollowUser,
          rbTopic);
    }
    // Reached only through a break, with id holding the button that was not found; getResourceName
    // turns it into a readable name, so a missing rb_answer yields a message ending in
    // id/rb_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
