/*
 * Connects a DynamicEntity model to a draft-row layout of four text views, of which only
 * tvDraftTime is filled from data. setVariable or setModel stores the model in observable slot 0,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the dirty bits under the object lock. If either bit was set, it copies
 * the model's update time into tvDraftTime. Change notices from the model itself mark the binding
 * dirty only when they carry BR._all.
 */
package com.zaldeto.zhihu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.zhihu.BR;

public class IncludeAdapterDraftControllerBindingImpl extends IncludeAdapterDraftControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll then replaces it with
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeAdapterDraftControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings collects the 4 bound views into an array that the private constructor
        // indexes. Both the include table and the extra-id table are null here.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private IncludeAdapterDraftControllerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the model. The four views are
        // pulled out of the mapped array by fixed index and cast to their concrete widget types.
        super(bindingComponent, views[0], 1
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // The four views get their tags cleared once the view lookup has been done through
        // mapBindings.
        this.tvDraftEdit.setTag(null);
        this.tvDraftNum.setTag(null);
        this.tvDraftSubmit.setTag(null);
        this.tvDraftTime.setTag(null);
        setRootTag(views);
        // This queues an initial bind, so tvDraftTime is set to null before any model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any bits already pending collapse into the
            // single invalidate bit 0x2, which still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it is 0x1 from a model change or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false without touching state, so the
        // caller can tell that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.DynamicEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.DynamicEntity Model) {
        // Registering before the assignment links slot 0 to the new model. Its later change
        // notices then come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zaldeto.model.response.DynamicEntity) object, fieldId);
        }
        return false;
    }
    /**
     * This returns true and dirties bit 0x1 only for BR._all. Notices for any single field id
     * return false and leave the flags unchanged.
     */
    private boolean onChangeModel(com.zaldeto.model.response.DynamicEntity Model, int fieldId) {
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
            // The flags are copied and zeroed together under the lock, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUpdateTime = null;
        com.zaldeto.model.response.DynamicEntity model = mModel;

        // 0x3 covers both the model bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, modelUpdateTime stays null and the time view is given null text.
                if (model != null) {
                    modelUpdateTime = model.getUpdateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftTime, modelUpdateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
