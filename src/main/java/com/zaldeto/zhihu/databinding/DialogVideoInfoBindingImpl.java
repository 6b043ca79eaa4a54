/*
 * Binds a DynamicDetailEntity to a dialog layout, showing its author avatar, author name and
 * update time. The public constructor has mapBindings collect eight views into an array, and the
 * private constructor passes seven of them to the superclass and keeps slot 3 for itself. setModel
 * and invalidateAll record pending work in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those flags under the same lock, then writes the model's values into the views.
 * The model has no observed fields, so only these two calls trigger updates.
 */
package com.zaldeto.zhihu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.zhihu.BR;
import com.zaldeto.zhihu.R;

public class DialogVideoInfoBindingImpl extends DialogVideoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. Each gets a fixed slot from 4 to 7 in the
        // array that mapBindings fills, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserInfo, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_collapsed, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: slots 0 to 3 hold the expression-bound views and slots 4 to 7
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.llUgcInfo.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Raising the null flag here makes the first pass write all three views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 on its own already passes the 0x3
                // test in executeBindings.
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
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.DynamicDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zaldeto.model.response.DynamicDetailEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending 0x2, so invalidateAll followed by setModel leaves the flags
            // at 0x3.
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
            // Copying and zeroing under the lock means a setModel that arrives during a pass
            // leaves its flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeto.model.response.DynamicDetailEntity model = mModel;
        java.lang.String modelUpdateTime = null;
        java.lang.String modelAuthorAvatar = null;
        java.lang.String modelAuthorName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, and those nulls are still passed
                // to the view setters below.
                if (model != null) {
                    // read model.updateTime
                    modelUpdateTime = model.getUpdateTime();
                    // read model.authorAvatar
                    modelAuthorAvatar = model.getAuthorAvatar();
                    // read model.authorName
                    modelAuthorName = model.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaldeto.core.widget.adapter.ProgressAdapter.setImageAvatar(this.ivAvatar, modelAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
