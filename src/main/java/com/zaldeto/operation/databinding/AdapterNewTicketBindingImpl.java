/*
 * Fills a coupon ticket item from an InviteCoupon: amount, name, background image, use-type label
 * and a count badge. The constructor finds the views once, clears their binding tags and marks
 * everything dirty. setModel stores the coupon, sets bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the flags under a lock, derives the badge text and
 * visibility flag from the count, and pushes all values through binding adapters. Bit 0x2 stands
 * for a full refresh.
 */
package com.zaldeto.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.operation.BR;
import com.zaldeto.operation.R;

public class AdapterNewTicketBindingImpl extends AdapterNewTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expression and are found by resource id. They go in
        // slots 6 to 9, after slots 0 to 5, which hold the root, background image, name, price,
        // count and label.
        sViewsWithIds.put(R.id.tv_rmb_2, 6);
        sViewsWithIds.put(R.id.guideline7, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AdapterNewTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterNewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldeto.core.widget.CornerLabelView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on each view that receives data.
        this.clLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTicketBottom1.setTag(null);
        this.tvTicketNum1.setTag(null);
        this.tvTicketPrice1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops a pending 0x1 bit. 0x2 alone still
                // passes the 0x3 test, so every bound view is rewritten.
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
            setModel((com.zaldeto.model.response.InviteCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.InviteCoupon Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelUseType = 0;
        java.lang.String modelMoney = null;
        java.lang.String modelStringValue = null;
        java.lang.String modelItemBg = null;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setModel during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeto.model.response.InviteCoupon model = mModel;
        boolean modelNumGreaterThanOne = false;
        java.lang.String modelName = null;
        int modelNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null and the use type and count stay 0. The
                // derived values below are still computed from those defaults.
                if (model != null) {
                    // read model.getMoney()
                    modelMoney = model.getMoney();
                    // read model.getNum()
                    modelNum = model.getNum();
                    // read model.getItemBg()
                    modelItemBg = model.getItemBg();
                    // read model.getUseType()
                    modelUseType = model.getUseType();
                    // read model.getName()
                    modelName = model.getName();
                }


                // read ("x") + (model.getNum())
                modelStringValue = ("x") + (modelNum);


                // read (model.getNum()) > (1)
                modelNumGreaterThanOne = modelNum > 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaldeto.core.widget.adapter.ProgressAdapter.setTicketType(this.clLabel, modelUseType);
            com.zaldeto.operation.provider.TicketBgAdapter.setItemImageBg(this.mboundView1, modelItemBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketBottom1, modelName);
            // Visibility is set before the text, and the text is written even when the flag is
            // false.
            com.zaldeto.core.widget.adapter.ProgressAdapter.setVisible(this.tvTicketNum1, modelNumGreaterThanOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNum1, modelStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketPrice1, modelMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
