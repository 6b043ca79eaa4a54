/*
 * Binds an InvitePresent to the page product views: the store name to the name text, the price to
 * the old-price text and the image to the cover image. setModel records the model and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings later consumes
 * the flags under a lock and, when either bit is set, reads the model and calls the binding
 * adapters.
 */
package com.zaldeto.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.operation.BR;
import com.zaldeto.operation.R;

public class AdapterPageProductBindingImpl extends AdapterPageProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expression, so they are located by resource id. The numbers
        // are their slots in the bindings array, after slots 0 to 3, which hold the tagged root,
        // image, name and old-price views.
        sViewsWithIds.put(R.id.rg_gift1, 4);
        sViewsWithIds.put(R.id.fv_cover, 5);
        sViewsWithIds.put(R.id.rv_cover, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.tv_product_price, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ruffian.library.widget.RImageView mboundView1;

    public AdapterPageProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterPageProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tags once the views are captured, leaving each tag empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ruffian.library.widget.RImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. 0x2 still matches the 0x3
                // mask, so the next pass rewrites every bound view.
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
            setModel((com.zaldeto.model.response.InvitePresent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.InvitePresent Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observable fields is zero, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so a setModel arriving mid-pass sets a
            // new bit and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelString = null;
        java.lang.String modelPrice = null;
        com.zaldeto.model.response.InvitePresent model = mModel;
        java.lang.String modelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and those nulls still reach the
                // adapters below.
                if (model != null) {
                    // read model.getStoreName()
                    modelString = model.getStoreName();
                    // read model.getPrice()
                    modelPrice = model.getPrice();
                    // read model.getImage()
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaldeto.core.widget.adapter.ProgressAdapter.setImageUrl(this.mboundView1, modelImage);
            com.zaldeto.core.widget.adapter.ProgressAdapter.setOldPrice(this.tvOldPrice, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
