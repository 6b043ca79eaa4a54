/*
 * An abstract data-binding base class for the adapter_task_item layout. It exposes seven typed
 * views and one bindable UserTask model. The factories delegate to ViewDataBinding: the inflate
 * overloads call inflateInternal with this layout id, and bind calls the base bind with the view
 * and layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Callers assign the model through setModel and read it back with getModel.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.core.widget.flowlayout.FlowLayout;
import com.zaldeto.model.response.UserTask;
import com.zaldeto.task.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnGoComplete;

  @NonNull
  public final CircleImageView ivTaskIcon;

  @NonNull
  public final FlowLayout llIntro;

  @NonNull
  public final RelativeLayout rlTaskWalk;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvTaskIntro;

  @NonNull
  public final TextView tvTaskTitle;

  @Bindable
  protected UserTask mModel;

  protected AdapterTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnGoComplete, CircleImageView ivTaskIcon, FlowLayout llIntro,
      RelativeLayout rlTaskWalk, TextView tvCoinNum, TextView tvTaskIntro, TextView tvTaskTitle) {
    // The three-argument super call registers the binding component, root and local field count
    // with ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoComplete = btnGoComplete;
    this.ivTaskIcon = ivTaskIcon;
    this.llIntro = llIntro;
    this.rlTaskWalk = rlTaskWalk;
    this.tvCoinNum = tvCoinNum;
    this.tvTaskIntro = tvTaskIntro;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Nullable
  public UserTask getModel() {
    return mModel;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model updates mModel and schedules a
   * rebind. A null model is permitted by the annotation.
   */
  public abstract void setModel(@Nullable UserTask model);

  @NonNull
  public static AdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded to inflateInternal; the non-deprecated overload above
    // supplies the default component here.
    return ViewDataBinding.<AdapterTaskItemBinding>inflateInternal(inflater, R.layout.adapter_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant never takes a parent, so the view is inflated detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<AdapterTaskItemBinding>inflateInternal(inflater, R.layout.adapter_task_item, null, false, component);
  }

  public static AdapterTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for adapter_task_item extends this class.
    return (AdapterTaskItemBinding)bind(component, view, R.layout.adapter_task_item);
  }
}
