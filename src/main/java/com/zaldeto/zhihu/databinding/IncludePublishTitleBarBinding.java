/*
 * Inflates or wraps the include_publish_title_bar layout, a LinearLayout holding cancel, save and
 * save-draft text views. Both inflate overloads delegate to bind. bind looks up the three ids in
 * order inside a labeled block, exits at the first one missing, and throws a NullPointerException
 * carrying that id's resource name. Otherwise it builds the binding with the root cast to
 * LinearLayout.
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

public final class IncludePublishTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveDraft;

  private IncludePublishTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_publish_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishTitleBarBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path knows which view was not found.
    int id;
    // The lookup order is tv_cancel, tv_save, tv_save_draft. For example, if tv_save is missing,
    // the break skips tv_save_draft and the error names tv_save.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      // This is reached only when all three views are present. The root must be a LinearLayout or
      // the cast throws.
      return new IncludePublishTitleBarBinding((LinearLayout) rootView, tvCancel, tvSave,
          tvSaveDraft);
    }
    // This is reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
