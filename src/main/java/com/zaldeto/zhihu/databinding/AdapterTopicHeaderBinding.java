/*
 * Binds a header that is one TextView, exposed both as the root and as tvContentNum, so updating
 * tvContentNum changes the view returned by getRoot().
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.zhihu.R;

public final class AdapterTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContentNum;

  private AdapterTopicHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads reach this call. Only the three-argument one can attach the root, and it
    // needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.adapter_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search: the root is treated as the field, which requires the layout's top
    // view to be a TextView.
    TextView tvContentNum = (TextView) rootView;

    return new AdapterTopicHeaderBinding((TextView) rootView, tvContentNum);
  }
}
