/*
 * Wraps the views of the zhihu_activity_publish_dynamic layout in typed final fields, built the
 * same way as the other publish bindings. inflate creates the tree and passes its root to bind,
 * and bind looks up nine required children by id in a fixed order. The private constructor runs
 * only when every one of them was found. A missing child ends bind with a NullPointerException
 * naming that child's id, so a built instance never holds a null field.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ZhihuActivityPublishDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout leoBar;

    @NonNull
    public final TextView line;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Typed as QMUIRoundButton, so the layout must use that class or a subclass under
     * tv_select_cover; any other view class there fails the cast in bind.
     */
    @NonNull
    public final QMUIRoundButton tvSelectCover;

    @NonNull
    public final TextView txtFinish;

    @NonNull
    public final TextView txtPublish;

    private ZhihuActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editContent, @NonNull ImageView ivVideo, @NonNull LinearLayout leoBar,
            @NonNull TextView line, @NonNull LinearLayout llVideo, @NonNull RecyclerView recycler,
            @NonNull QMUIRoundButton tvSelectCover, @NonNull TextView txtFinish,
            @NonNull TextView txtPublish) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.ivVideo = ivVideo;
        this.leoBar = leoBar;
        this.line = line;
        this.llVideo = llVideo;
        this.recycler = recycler;
        this.tvSelectCover = tvSelectCover;
        this.txtFinish = txtFinish;
        this.txtPublish = txtPublish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZhihuActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhihuActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; addView runs just when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.zhihu_activity_publish_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhihuActivityPublishDynamicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Breaking out leaves id set to the lookup that failed; a layout without ll_video exits
        // after edit_content, iv_video, leoBar and line were found, and the message names
        // ll_video.
        missingId: {
            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.leoBar;
            LinearLayout leoBar = ViewBindings.findChildViewById(rootView, id);
            if (leoBar == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_select_cover;
            QMUIRoundButton tvSelectCover = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCover == null) {
                break missingId;
            }

            id = R.id.txt_finish;
            TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
            if (txtFinish == null) {
                break missingId;
            }

            id = R.id.txt_publish;
            TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
            if (txtPublish == null) {
                break missingId;
            }

            // The root cast means bind accepts only a LinearLayout root; any other root throws
            // ClassCastException even when all nine children exist.
            return new ZhihuActivityPublishDynamicBinding((LinearLayout) rootView, editContent,
                    ivVideo, leoBar, line, llVideo, recycler, tvSelectCover, txtFinish,
                    txtPublish);
        }
        // Resolves the failing numeric id to its resource name, so the exception text shows the
        // layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
