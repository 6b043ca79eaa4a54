/*
 * Binds one UserTask to a task list item through a set of dirty bits. setModel stores the model,
 * sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings later takes and clears those bits under the object's lock, reads the model's
 * fields and writes them to the views through ProgressAdapter and TextViewBindingAdapter. The view
 * references come from the seven-slot array that mapBindings builds in the public constructor.
 */
package com.zaldeto.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeto.core.widget.adapter.ProgressAdapter;
import com.zaldeto.task.BR;
import com.zaldeto.task.R;

public class AdapterTaskItemBindingImpl extends AdapterTaskItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. ll_intro goes into slot 6, which the
     * private constructor passes on as the FlowLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_intro, 6);
    }

    public AdapterTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with indices 0 to 6 from the root layout. These slot numbers
        // must match the indices that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.zaldeto.core.widget.flowlayout.FlowLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to place each view. rlTaskWalk is the root (slot 0), so
        // its tag is cleared here and then replaced by setRootTag.
        this.btnGoComplete.setTag(null);
        this.ivTaskIcon.setTag(null);
        this.rlTaskWalk.setTag(null);
        this.tvCoinNum.setTag(null);
        this.tvTaskIntro.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass writes every view
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than or-ed, so a pending 0x1 bit is dropped.
                // Nothing is lost, because executeBindings tests both bits with the same 0x3 mask.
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
        // Only BR.model is accepted; any other id changes nothing and returns false. A value that
        // is not a UserTask makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.UserTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.UserTask Model) {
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
        // Copies and zeroes the flags in one locked step. A setModel that arrives while views are
        // being written then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeto.model.response.UserTask model = mModel;
        java.lang.String modelGetSubhead = null;
        java.lang.String modelRewardLimitModelNameModelRewardCountModelRewardLimit = null;
        java.lang.String modelGetImg = null;
        int modelGetRewardLimit = 0;
        java.lang.String modelNameModelRewardCount = null;
        java.lang.String modelName = null;
        int modelGetRewardCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null and both counts stay 0.
                if (model != null) {
                    // read model.subhead
                    modelGetSubhead = model.getSubhead();
                    // read model.getImg()
                    modelGetImg = model.getImg();
                    // read model.getRewardLimit()
                    modelGetRewardLimit = model.getRewardLimit();
                    // read model.name
                    modelName = model.getName();
                    // read model.getRewardCount()
                    modelGetRewardCount = model.getRewardCount();
                }


                // read (model.name) + ("(")
                modelNameModelRewardCount = (modelName) + ("(");
                // read (((model.name) + ("(")) + (model.getRewardCount())) + ("/")
                modelRewardLimitModelNameModelRewardCountModelRewardLimit = (((modelNameModelRewardCount) + (modelGetRewardCount))) + ("/");
                // read (((((model.name) + ("(")) + (model.getRewardCount())) + ("/")) + (model.getRewardLimit())) + (")")
                modelRewardLimitModelNameModelRewardCountModelRewardLimit = (((modelRewardLimitModelNameModelRewardCountModelRewardLimit) + (modelGetRewardLimit))) + (")");
        }
        // Both bits share one branch, so any pass with a dirty bit rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            ProgressAdapter.taskStatus(this.btnGoComplete, model);
            ProgressAdapter.setImageUrl(this.ivTaskIcon, modelGetImg);
            ProgressAdapter.setTaskIntegral(this.tvCoinNum, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskIntro, modelGetSubhead);
            // The title is name + "(" + count + "/" + limit + ")". For example, name "Walk", count
            // 3 and limit 10 give "Walk(3/10)". A null model gives "null(0/0)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelRewardLimitModelNameModelRewardCountModelRewardLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
