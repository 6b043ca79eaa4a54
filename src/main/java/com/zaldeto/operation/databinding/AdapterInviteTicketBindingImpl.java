/*
 * Binds an InviteCoupon onto the ticket item: name goes to the bottom text, money to the price
 * text, and num both to a count text and to a boolean passed to ProgressAdapter.setVisible.
 * mapBindings fills an eight-slot array. Slots 0 to 3 hold the root and the three bound text
 * views, and slots 4 to 7 come from the id table in the static block. setModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, then derives every value from the model before writing any view.
 */
package com.zaldeto.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.model.response.InviteCoupon;
import com.zaldeto.operation.BR;
import com.zaldeto.operation.R;

public class AdapterInviteTicketBindingImpl extends AdapterInviteTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions. Each entry maps an id to its slot
        // in the bindings array; for example, tv_rmb_2 maps to slot 4, which the constructor
        // passes on as tvRmb2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rmb_2, 4);
        sViewsWithIds.put(R.id.guideline7, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterInviteTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterInviteTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order. Slots 6 and 5 go to
        // guideline1 and guideline7, slot 7 to tvHint, slot 4 to tvRmb2, and slots 1, 3 and 2 to
        // the bottom, count and price text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout is kept so its binding tag can be cleared along with those of
        // the three bound text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTicketBottom1.setTag(null);
        this.tvTicketNum1.setTag(null);
        this.tvTicketPrice1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. This passes the 0x3 mask in executeBindings and
                // forces every bound view to be rewritten.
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
        // Any other variable id returns false, so a caller can tell the variable does not belong
        // to this layout. A value that is not an InviteCoupon throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.InviteCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable InviteCoupon Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit so that an invalidate bit still pending is kept.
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
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        int modelNum = 0;
        com.zaldeto.model.response.InviteCoupon model = mModel;
        boolean modelNumGreaterThan1 = false;
        java.lang.String modelNum1 = null;
        java.lang.String modelMoney = null;

        // Both the model bit 0x1 and the invalidate bit 0x2 lead here. With a null model the
        // defaults stand: name and money stay null, num stays 0, the boolean is false and the
        // count text becomes x0.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads each field once, so all four views below reflect the same model.
                if (model != null) {
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.num
                    modelNum = model.getNum();
                    // read model.name
                    modelName = model.getName();
                }


                // read model.num > 1
                modelNumGreaterThan1 = (modelNum) > (1);


                // read "x" + model.num
                modelNum1 = ("x") + (modelNum);
        }
        // Views are written only after all values are computed. For example, num 3 yields true and
        // x3, while num 1 yields false and x1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketBottom1, modelName);
            // The boolean goes to ProgressAdapter.setVisible before the count text is set; the
            // text is written whatever the boolean is.
            com.zaldeto.core.widget.adapter.ProgressAdapter.setVisible(this.tvTicketNum1, modelNumGreaterThan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNum1, modelNum1);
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
