/*
 * Implements the draft-row data binding: it copies DraftDynamicEntity fields into the row's views
 * and writes the checkbox state back into the model. Setting a model or calling invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits under the lock
 * and applies only the work they call for. Bit 0x1 means the model changed and 0x2 means a full
 * refresh, which also installs the checkbox listener. The model is observed as local field 0, so
 * an all-properties change notification marks the row dirty again.
 */
package com.zaldeto.zhihu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.DraftDynamicEntity;
import com.zaldeto.zhihu.BR;
import com.zaldeto.zhihu.R;

public class AdapterAnswerDraftBindingImpl extends AdapterAnswerDraftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The two action buttons have ids but no binding expressions, so they are placed at fixed
    // slots 6 and 7 of the bindings array by id; slots 0 to 5 come from the binding tags in the
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_draft_submit, 6);
    sViewsWithIds.put(R.id.tv_draft_edit, 7);
  }
  /**
   * Two-way binding for the checkbox: when its checked state changes, the new state is pushed into
   * the model. With no model set the change is dropped.
   */
  private InverseBindingListener ibCheckandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.isChecked()
      boolean modelChecked = ibCheck.isChecked();
      DraftDynamicEntity modelObj = mModel;
      if ((modelObj != null)) {
        modelObj.setChecked(modelChecked);
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with exactly 0x2
   * before any bind runs.
   */
  private long mDirtyFlags = -1L;

  public AdapterAnswerDraftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, covering slots 0 to 7, and matches the indices read in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterAnswerDraftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields; only the model, at id 0, is observed.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (com.ruffian.library.widget.RLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (com.ruffian.library.widget.RTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.ruffian.library.widget.RTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the binding tags on the six expression-bound views returns their tags to app code;
    // the two action buttons carry no binding tag, so they are not touched.
    this.ibCheck.setTag(null);
    this.rlContent.setTag(null);
    this.tvContent.setTag(null);
    this.tvDraftNum.setTag(null);
    this.tvDraftTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: any pending model bit is replaced, but 0x2 alone still passes
        // the 0x3 checks in executeBindings, so everything is refreshed anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, 0x1 or 0x2, means executeBindings has not consumed the last change yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable is accepted; any other BR id is reported as not set by returning
    // false, so generic callers can tell it was ignored.
    if (BR.model == variableId) {
      setModel((DraftDynamicEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DraftDynamicEntity Model) {
    // Registers the new model under local field 0 and drops the old registration, so later
    // notifications from the old model are ignored.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // The rebind is deferred and not run immediately, so several setModel calls before the next
    // frame lead to a single executeBindings pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((DraftDynamicEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(DraftDynamicEntity Model, int fieldId) {
    // Only a notification for all properties marks the row dirty; a notification for one specific
    // property id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a change arriving during this
    // pass sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelChecked = false;
    DraftDynamicEntity model = mModel;
    java.lang.String modelLength = null;
    java.lang.String modelUpdateTime = null;
    boolean modelVisibility = false;
    java.lang.String modelTitle = null;
    java.lang.String modelTextContent = null;
    java.lang.String tvDraftNumText = null;
    java.lang.String tvContentText = null;
    java.lang.String tvTitleText = null;
    boolean modelTextContentIsEmpty = false;
    boolean modelTitleIsEmpty = false;
    int modelVisibilityViewVisibleViewGone = 0;

    // Either bit, a model change (0x1) or a full refresh (0x2), recomputes every model-derived
    // value.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: unchecked, visibility false so the checkbox
                // is GONE, and null text for the time, title and content.
                if (model != null) {
                    // read model.isChecked()
                    modelChecked = model.isChecked();
                    // read model.updateTime
                    modelUpdateTime = model.getUpdateTime();
                    // read model.visibility
                    modelVisibility = model.getVisibility();
                    // read model.length
                    modelLength = model.getLength();
                    // read model.textContent
                    modelTextContent = model.getTextContent();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelVisibility) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read model.visibility ? View.VISIBLE : View.GONE
                modelVisibilityViewVisibleViewGone = modelVisibility ? View.VISIBLE : View.GONE;
                // The length string is joined with the 字 suffix, so a length of "120" displays as
                // "120字".
                tvDraftNumText = modelLength + "字";
            if (modelTextContent != null) {
                // read model.textContent.isEmpty()
                modelTextContentIsEmpty = modelTextContent.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTextContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (modelTitle != null) {
                // read model.title.isEmpty()
                modelTitleIsEmpty = modelTitle.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
    }

        if ((dirtyFlags & 0x3L) != 0) {
            // An empty string becomes a placeholder text, but a null string does not: isEmpty was
            // never evaluated, so the flag stays false and null is passed to setText.
            tvContentText = modelTextContentIsEmpty ? "无内容" : modelTextContent;
            tvTitleText = modelTitleIsEmpty ? "无标题" : modelTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the checkbox when its state
            // differs, so writing the model value back does not start a loop through the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibCheck, modelChecked);
            this.ibCheck.setVisibility(modelVisibilityViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftNum, tvDraftNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftTime, modelUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
            // Listeners are installed only on a full-refresh pass, in practice once after
            // construction, not each time the model changes.
            if ((dirtyFlags & 0x2L) != 0) {

                // The null OnCheckedChangeListener means no extra app callback is wired here; only
                // the inverse listener receives checked changes.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ibCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, ibCheckandroidCheckedAttrChanged);
            }
  }
}
