/*
 * Concrete binding for the video detail layout. It copies four values from a DynamicDetailEntity
 * into views: author avatar, author name, product image and a prefixed product price. Construction
 * resolves nineteen view slots once through mapBindings, then marks everything dirty so the first
 * pass fills the views. setModel, or setVariable with BR.model, stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the bits under the object's lock
 * and, when either bit was set, reads the model and applies the values through binding adapters.
 */
package com.zaldeto.zhihu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.zhihu.BR;
import com.zaldeto.zhihu.R;

public class ActivityDynamicVideoDetailBindingImpl extends ActivityDynamicVideoDetailBinding {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only an id to its slot in the bindings array, slots 5 to 18.
        // Slots 0 to 4 hold the root and the four views that the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.rl_product, 6);
        sViewsWithIds.put(R.id.llUgcInfo, 7);
        sViewsWithIds.put(R.id.rlUserInfo, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
        sViewsWithIds.put(R.id.tv_user_address, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
        sViewsWithIds.put(R.id.ib_full, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.rv_topic, 14);
        sViewsWithIds.put(R.id.rl_commend, 15);
        sViewsWithIds.put(R.id.tv_answer_collect, 16);
        sViewsWithIds.put(R.id.tv_answer_like, 17);
        sViewsWithIds.put(R.id.tv_answer_commend, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDynamicVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 is the number of slots, one more than the highest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are cast in the order the parent constructor expects, which differs from slot
        // order. For example, ibFull comes first but sits in slot 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ruffian.library.widget.RLinearLayout) bindings[15]
            , (com.ruffian.library.widget.RLinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.zaldeto.zhihu.ui.video.expandable.ExpandableTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Only the root and the four views that executeBindings writes to have their tags cleared
        // here. Views looked up purely by id are left as they are.
        this.ivAvatar.setTag(null);
        this.ivProductImg.setTag(null);
        this.ivProductPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer, which runs right after super
        // returns. invalidateAll then narrows it to 0x2, so the first pass fills the views even
        // before a model is set, with all four values null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is dropped. Nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled. Any other id returns false and the value is ignored.
        if (BR.model == variableId) {
            setModel((com.zaldeto.model.response.DynamicDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldeto.model.response.DynamicDetailEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set on every call, even when the same model is passed again, so a rebind
            // always follows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this path never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setModel that arrives during this pass
        // sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeto.model.response.DynamicDetailEntity model = mModel;
        java.lang.String modelProductResponsePrice = null;
        java.lang.String modelProductResponseImage = null;
        java.lang.String modelAuthorAvatar = null;
        java.lang.String modelProductResponsePriceJavaLangString = null;
        java.lang.String modelAuthorName = null;
        com.zaldeto.model.response.ProductEntity modelProductResponse = null;

        // 0x3 covers both the model bit and the invalidate bit. For example, after setModel the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and all four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.productResponse
                    modelProductResponse = model.getProductResponse();
                    // read model.authorName
                    modelAuthorName = model.getAuthorName();
                    // read model.authorAvatar
                    modelAuthorAvatar = model.getAuthorAvatar();
                }


                // A null model leaves modelProductResponse null, so the image and the price also
                // stay null.
                if (modelProductResponse != null) {
                    // read model.productResponse.image
                    modelProductResponseImage = modelProductResponse.getImage();
                    // read model.productResponse.price
                    modelProductResponsePrice = modelProductResponse.getPrice();
                }


                // read "\u00a5" + (model.productResponse.price)
                modelProductResponsePriceJavaLangString = "\u00a5" + (modelProductResponsePrice);
        }
        // Uses the same mask as the read step, so views are written only in passes where their
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaldeto.core.widget.adapter.ProgressAdapter.setImageAvatar(this.ivAvatar, modelAuthorAvatar);
            com.zaldeto.core.widget.adapter.ProgressAdapter.setImageUrl(this.ivProductImg, modelProductResponseImage);
            // The price text is built even when the price is null; Java string concatenation then
            // appends the word null after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivProductPrice, modelProductResponsePriceJavaLangString);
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
