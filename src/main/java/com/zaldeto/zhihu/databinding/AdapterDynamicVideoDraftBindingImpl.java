/*
 * Binds a DraftDynamicEntity to a video-draft row. It fills the checkbox, cover image, title,
 * length label, update time and a duration label from videoSeconds, and writes checkbox toggles
 * back into model.checked. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads the model
 * once and updates the views. The player, container, bottom bar and edit and submit buttons are
 * only looked up by id and get no values here. The inverse checkbox listener is attached only on a
 * full invalidation.
 */
package com.zaldeto.zhihu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.zhihu.BR;
import com.zaldeto.zhihu.R;

public class AdapterDynamicVideoDraftBindingImpl extends AdapterDynamicVideoDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression follow the seven tagged views (0 to 6) in the
        // mapped array. Their indexes here, 7 to 12, must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.videoPlayer, 7);
        sViewsWithIds.put(R.id.item_player, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.item_player_container, 10);
        sViewsWithIds.put(R.id.tv_draft_submit, 11);
        sViewsWithIds.put(R.id.tv_draft_edit, 12);
    }
    /**
     * Reverse half of the checkbox binding: it copies the checkbox state into the current model so
     * selection survives rebinds. If no model is set, the toggle changes only the view.
     */
    private androidx.databinding.InverseBindingListener ibCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checked
            //         is model.setChecked((boolean))
            boolean callbackArg_0 = ibCheck.isChecked();
            // localize variables for thread safety
            // model
            com.zaldeto.model.response.DraftDynamicEntity model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };

    public AdapterDynamicVideoDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots, enough for the highest index used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterDynamicVideoDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observable slot (the model) and casts array slots to fields in constructor
        // order. For example, slot 0 is the root rlContent, slot 3 is the duration label and slot
        // 12 is the edit button.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ruffian.library.widget.RLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RFrameLayout) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views; views found by id had no
        // binding tag to clear.
        this.ibCheck.setTag(null);
        this.itemCover.setTag(null);
        this.rlContent.setTag(null);
        this.tvContent.setTag(null);
        this.tvDraftNum.setTag(null);
        this.tvDraftTime.setTag(null);
        this.tvVideoDuration.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Starts with flag 0x2, so the first executeBindings both writes all values and attaches
        // the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, which is harmless because 0x2 alone
                // passes the 0x3 test that guards all value writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting; it reads under the same lock used by setModel and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised; any other variable id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.DraftDynamicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zaldeto.model.response.DraftDynamicEntity Model) {
        // Registers the model in slot 0 first so its notifications reach onFieldChange. It then
        // stores the model, marks 0x1, tells observers of this binding that BR.model changed and
        // schedules a rebind.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The model is the only registered slot; other slot ids cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zaldeto.model.response.DraftDynamicEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zaldeto.model.response.DraftDynamicEntity Model, int fieldId) {
        // Only whole-object changes (BR._all) mark the row dirty; a notification for one property
        // such as checked or videoSeconds returns false and leaves the views as they were.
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
            // Snapshot and clear happen under one lock, so a setModel during this pass sets new
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.checked
        boolean modelChecked = false;
        int modelIbCheckVisibility = 0;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.updateTime
        java.lang.String modelUpdateTime = null;
        // model.length
        java.lang.String modelLengthJavaLangStringYue = null;
        // model.coverVideo
        java.lang.String modelCoverVideo = null;
        // model.videoSeconds
        long modelVideoSecondsLong = 0L;
        // model.visibility
        boolean modelVisibility = false;
        // model.title
        java.lang.String modelTitle = null;
        // model
        com.zaldeto.model.response.DraftDynamicEntity model = mModel;
        // model.length
        java.lang.String modelLength = null;
        // model.videoSeconds
        java.lang.Long modelVideoSeconds = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With a null model every value keeps its default: unchecked, checkbox hidden,
                // null text and cover, and a null videoSeconds.
                if (modelJavaLangObjectNull) {
                    // model.checked
                    modelChecked = model.isChecked();
                    // model.updateTime
                    modelUpdateTime = model.getUpdateTime();
                    // model.visibility
                    modelVisibility = model.getVisibility();
                    // model.length
                    modelLength = model.getLength();
                    // model.coverVideo
                    modelCoverVideo = model.getCoverVideo();
                    // model.title
                    modelTitle = model.getTitle();
                    // model.videoSeconds
                    modelVideoSeconds = model.getVideoSeconds();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelVisibility) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // model.visibility ? VISIBLE : GONE
                modelIbCheckVisibility = modelVisibility ? 0 : 8;
                // read model.length + "字"
                modelLengthJavaLangStringYue = modelLength + "字";
                // unbox model.videoSeconds, 0 when null
                modelVideoSecondsLong = ViewDataBinding.safeUnbox(modelVideoSeconds);
        }
        // A model change (0x1) or full invalidation (0x2) rewrites all seven bound views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes only when the state differs, so an unchanged value does not fire the inverse
            // listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibCheck, modelChecked);
            this.ibCheck.setVisibility(modelIbCheckVisibility);
            // The cover view receives the coverVideo string as read; the image adapter decides how
            // to load it.
            com.zaldeto.core.widget.adapter.ProgressAdapter.setImageUrl(this.itemCover, modelCoverVideo);
            com.zaldeto.core.widget.adapter.ProgressAdapter.setContent(this.tvContent, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftNum, modelLengthJavaLangStringYue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftTime, modelUpdateTime);
            // The duration label receives a primitive long, so this adapter always gets a number,
            // never null.
            com.zaldeto.core.utils.BindingDataAdapter.videoDuration(this.tvVideoDuration, modelVideoSecondsLong);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Null replaces any plain change listener, so ibCheck's listener now only drives the
            // inverse binding. A later setOnCheckedChangeListener on ibCheck from elsewhere would
            // replace it and stop the write-back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ibCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, ibCheckandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.visibility ? VISIBLE : GONE
        flag 3 (0x8L): model.visibility ? VISIBLE : GONE
    flag mapping end*/
}
