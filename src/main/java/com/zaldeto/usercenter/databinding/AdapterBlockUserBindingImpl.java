/*
 * Binds a block-user entity to a list row, writing its avatar into a circular image and its
 * nickname into a text view. The constructor maps four views from the root, hands index 3 to the
 * superclass and calls invalidateAll to schedule a first bind. setModel, directly or through
 * setVariable, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the lock and writes both views when any bit is set.
 */
package com.zaldeto.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeto.core.widget.adapter.ProgressAdapter;
import com.zaldeto.usercenter.BR;
import com.zaldeto.usercenter.R;

public class AdapterBlockUserBindingImpl extends AdapterBlockUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // left_menu lands at index 3 of the bindings array, which the private constructor casts to
        // TextView for the superclass.
        sViewsWithIds.put(R.id.left_menu, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public AdapterBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array: indices 0 to 2 are the views bound here, index 3 is
        // left_menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the views even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, so the caller knows this binding does not hold it.
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.BlockUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.BlockUserEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setModel arriving during binding sets a new bit and
            // triggers its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelBalckUserExtendAvatar = null;
        java.lang.String modelBalckUserExtendNickname = null;
        com.zaldeto.model.response.BlockUserEntity model = mModel;
        com.zaldeto.model.response.BalckUserExtend modelBalckUserExtend = null;

        // After only setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.balckUserExtend
                    modelBalckUserExtend = model.getBalckUserExtend();
                }


                // With a null model or extend, avatar and nickname stay null and are still passed
                // to both setters below.
                if (modelBalckUserExtend != null) {
                    // read model.balckUserExtend.avatar
                    modelBalckUserExtendAvatar = modelBalckUserExtend.getAvatar();
                    // read model.balckUserExtend.nickname
                    modelBalckUserExtendNickname = modelBalckUserExtend.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ProgressAdapter.setImageAvatar(this.mboundView1, modelBalckUserExtendAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBalckUserExtendNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
