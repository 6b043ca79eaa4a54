/*
 * Turns a DraftDynamicEntity into the draft item's view state and writes the check box state back
 * into it. Changes are tracked as bits in mDirtyFlags: 0x1 means the model was replaced or
 * reported a whole-object change, and 0x2 means a full refresh requested by invalidateAll.
 * setModel, onChangeModel and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, derives the displayed values and updates the views,
 * and on a full refresh also installs the listener that copies the checked state back.
 */
package com.zaldeto.zhihu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.zhihu.BR;
import com.zaldeto.zhihu.R;

public class AdapterArtDraftBindingImpl extends AdapterArtDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views used only by id are placed into slots 5 and 6; mapBindings fills slots 0 to 4
        // from the tags on the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_draft_submit, 5);
        sViewsWithIds.put(R.id.tv_draft_edit, 6);
    }

    public AdapterArtDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterArtDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the model's change registration.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.ruffian.library.widget.RLinearLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ibCheck.setTag(null);
        this.rlContent.setTag(null);
        this.tvDraftNum.setTag(null);
        this.tvDraftTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet every view write still runs, because executeBindings tests
                // the mask 0x3: 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false without changing state.
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.DraftDynamicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.DraftDynamicEntity Model) {
        // Moves the change subscription in slot 0 to the new model, so notifications from the
        // previous model stop dirtying this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of writing
        // the views now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zaldeto.model.response.DraftDynamicEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zaldeto.model.response.DraftDynamicEntity Model, int fieldId) {
        // Only a whole-object notification marks the model dirty; a notification for a single
        // property id returns false, so the views refresh from the model only when it reports that
        // all properties changed.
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
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeto.model.response.DraftDynamicEntity model = mModel;
        java.lang.String modelUpdateTime = null;
        int modelVisibilityViewVISIBLEViewGONE = 0;
        boolean modelVisibility = false;
        java.lang.String modelTitle = null;
        boolean modelTitleIsEmpty = false;
        boolean modelIsChecked = false;
        java.lang.String displayTitle = null;
        java.lang.String modelLength = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: the check box is unchecked and
                // GONE, the title is null, and the length text becomes "null" plus the suffix,
                // since string concatenation turns null into "null"; a length of "120" gives "120"
                // followed by the suffix.
                if (model != null) {
                    // read model.isChecked()
                    modelIsChecked = model.isChecked();
                    // read model.updateTime
                    modelUpdateTime = model.getUpdateTime();
                    // read model.visibility
                    modelVisibility = model.getVisibility();
                    // read model.length
                    modelLength = model.getLength();
                    // read model.title
                    modelTitle = model.getTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read model.visibility ? View.VISIBLE : View.GONE
                modelVisibilityViewVISIBLEViewGONE = ((modelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (model.length + "字")
                modelLength = (modelLength) + ("字");

                // read model.title.isEmpty()
                if (modelTitle != null) {
                    modelTitleIsEmpty = modelTitle.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTitleIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // An empty title shows the fixed placeholder; a null title does not count as empty here,
        // so null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.title.isEmpty() ? "无标题" : model.title
                displayTitle = ((modelTitleIsEmpty) ? ("无标题") : (modelTitle));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibCheck, modelIsChecked);
            this.ibCheck.setVisibility(modelVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftNum, modelLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftTime, modelUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, displayTitle);
        }
        // The listener is installed only on a full refresh, so replacing the model does not
        // reinstall it; passing null as the checked-change listener replaces any listener set on
        // ibCheck elsewhere.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ibCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, ibCheckandroidCheckedAttrChanged);
        }
    }
    // Writes the check box state back to model.checked
    private InverseBindingListener ibCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = ibCheck.isChecked();
            com.zaldeto.model.response.DraftDynamicEntity model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            // Without a model the toggle is not recorded anywhere, and the state lives only on the
            // view.
            if (modelJavaLangObjectNull) {
                model.setChecked(isChecked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
