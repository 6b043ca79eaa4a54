/*
 * The concrete binding for adapter_browse_product. A static table maps the six child view ids to
 * slots 1 through 6. mapBindings fills a seven-entry array with slot 0 taken by the root, and the
 * constructor passes the typed views from that array to the base class. The layout declares no
 * variables or observable fields, so a rebind only clears the dirty flag.
 */
package com.zaldeto.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.task.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class AdapterBrowseProductBindingImpl extends AdapterBrowseProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices here must match the array positions the private constructor reads: tv_rmb
        // is slot 5 and tv_product_price is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fv_cover, 1);
        sViewsWithIds.put(R.id.rv_cover, 2);
        sViewsWithIds.put(R.id.tv_is_browse, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_rmb, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
    }
    @NonNull
    private final RConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AdapterBrowseProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root at index 0 plus the six ids in sViewsWithIds. sIncludes is
        // null because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterBrowseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the base constructor expects tvProductPrice before tvRmb, so index 6
        // is passed before index 5. Swapping them would cross the two text fields.
        super(bindingComponent, root, 0
            , (RFrameLayout) bindings[1]
            , (RImageView) bindings[2]
            , (RTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root ConstraintLayout.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use here and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The read is synchronized with the
            // writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; resetting the flags under the lock is all a rebind
            // does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
