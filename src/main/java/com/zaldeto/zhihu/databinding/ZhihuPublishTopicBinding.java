/*
 * Binds the views of the zhihu_publish_topic layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID and then creates the
 * holder. The layout_add child gets its own IncludeAddProductBinding. If any required child is
 * absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.zhihu.R;

public final class ZhihuPublishTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final ClearEditText edTopicTitle;

    @NonNull
    public final FrameLayout flProduct;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final IncludeAddProductBinding layoutAdd;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvTopicTitle;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ZhihuPublishTopicBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edContent,
            @NonNull ClearEditText edTopicTitle, @NonNull FrameLayout flProduct,
            @NonNull Guideline guideline3, @NonNull IncludeAddProductBinding layoutAdd,
            @NonNull RecyclerView rvProduct, @NonNull TextView tvTopicTitle) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.edTopicTitle = edTopicTitle;
        this.flProduct = flProduct;
        this.guideline3 = guideline3;
        this.layoutAdd = layoutAdd;
        this.rvProduct = rvProduct;
        this.tvTopicTitle = tvTopicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind, which is the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static ZhihuPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhihuPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards. Passing
        // parent still lets its layout params shape the root. When attachToParent is true, parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.zhihu_publish_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhihuPublishTopicBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out past the return to the throw below, with
        // id still holding the ID that failed.
        missingId: {
            id = R.id.ed_content;
            EditText edContent = ViewBindings.findChildViewById(rootView, id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.ed_topic_title;
            ClearEditText edTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (edTopicTitle == null) {
                break missingId;
            }

            id = R.id.fl_product;
            FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
            if (flProduct == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.layout_add;
            // Found as a plain View and then wrapped, because the included layout has its own
            // binding class.
            View layoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd == null) {
                break missingId;
            }
            // The nested bind may throw for missing views inside the included layout before the
            // remaining lookups run.
            IncludeAddProductBinding binding_layoutAdd = IncludeAddProductBinding.bind(layoutAdd);

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; any other root type raises
            // ClassCastException.
            return new ZhihuPublishTopicBinding((ConstraintLayout) rootView, edContent,
                    edTopicTitle, flProduct, guideline3, binding_layoutAdd, rvProduct,
                    tvTopicTitle);
        }
        // id is the last ID tried. For example, if fl_product is absent, the loop stops there, and
        // the message ends with the resource name of fl_product.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
