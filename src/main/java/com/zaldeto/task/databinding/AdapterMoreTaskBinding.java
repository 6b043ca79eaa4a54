/*
 * Binds the adapter_more_task layout, whose root view is itself a TextView, so getRoot and
 * tvMoreTask both refer to the same view. inflate creates the view unattached, adds it to the
 * parent on request, and passes it to bind. bind needs no id lookup; it only casts the root.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.task.R;

public final class AdapterMoreTaskBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMoreTask;

  private AdapterMoreTaskBinding(@NonNull TextView rootView, @NonNull TextView tvMoreTask) {
    this.rootView = rootView;
    this.tvMoreTask = tvMoreTask;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_more_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreTaskBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named NullPointerException in place of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched by id, because the text view is the root. A
    // root that is not a TextView throws ClassCastException.
    TextView tvMoreTask = (TextView) rootView;

    return new AdapterMoreTaskBinding((TextView) rootView, tvMoreTask);
  }
}
