/*
 * Abstract base for the data-bound adapter_answer_draft row. It exposes the row's checkbox,
 * container and text views as fields and holds the bound DraftDynamicEntity in mModel. The static
 * inflate and bind methods hand the layout id and a binding component to ViewDataBinding, which
 * returns the concrete binding class for that layout. setModel is left abstract so the
 * implementation can register change observation and schedule a rebind when the model is set.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.DraftDynamicEntity;
import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class AdapterAnswerDraftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ibCheck;

  @NonNull
  public final RLinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvDraftEdit;

  @NonNull
  public final TextView tvDraftNum;

  @NonNull
  public final RTextView tvDraftSubmit;

  @NonNull
  public final TextView tvDraftTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the implementation's executeBindings and by its checkbox write-back listener; it
   * changes only through setModel, never through direct assignment from callers.
   */
  @Bindable
  protected DraftDynamicEntity mModel;

  protected AdapterAnswerDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ibCheck, RLinearLayout rlContent, TextView tvContent, RTextView tvDraftEdit,
      TextView tvDraftNum, RTextView tvDraftSubmit, TextView tvDraftTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCheck = ibCheck;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvDraftEdit = tvDraftEdit;
    this.tvDraftNum = tvDraftNum;
    this.tvDraftSubmit = tvDraftSubmit;
    this.tvDraftTime = tvDraftTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mModel and mark bindings dirty, otherwise the row
   * keeps showing the previous model.
   */
  public abstract void setModel(@Nullable DraftDynamicEntity model);

  @Nullable
  public DraftDynamicEntity getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterAnswerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set on DataBindingUtil, which may be null when none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnswerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it only when attachToRoot is true; the
    // result is cast to this abstract type, whatever concrete class the library produces.
    return ViewDataBinding.<AdapterAnswerDraftBinding>inflateInternal(inflater, R.layout.adapter_answer_draft, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAnswerDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnswerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAnswerDraftBinding>inflateInternal(inflater, R.layout.adapter_answer_draft, null, false, component);
  }

  /**
   * For an already inflated view, for example inside a view holder, this binds it with the default
   * component instead of inflating it again.
   */
  public static AdapterAnswerDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnswerDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view; the cast
    // assumes the view was inflated from adapter_answer_draft.
    return (AdapterAnswerDraftBinding)bind(component, view, R.layout.adapter_answer_draft);
  }
}
