/*
 * Wraps the views of the zhihu_activity_publish_v2 layout in typed final fields. inflate builds
 * the tree with the layout params of any given parent, attaches it only on request, and passes the
 * root to bind. bind finds twenty-four required children by id, in the same order as the fields,
 * and only then calls the private constructor. Compared with ZhihuActivityPublishBinding it
 * requires btn_line and ll_menu instead of btn_dotted, dotted_line and edit_name, and its
 * rich_Editor resolves to a RichEditor from another package; any absent child makes bind throw
 * with that child's resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.view.rechedit.RichEditor;

/**
 * Instances are immutable holders; each keeps references into one inflated tree and does no work
 * after bind.
 */
public final class ZhihuActivityPublishV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBold;

    /**
     * btn_h1 and btn_h2 are TextViews while the other btn_ controls are ImageViews; the layout has
     * to keep these classes under these ids for bind's casts to succeed.
     */
    @NonNull
    public final TextView btnH1;

    @NonNull
    public final TextView btnH2;

    @NonNull
    public final ImageView btnLine;

    @NonNull
    public final ImageView btnOl;

    @NonNull
    public final ImageView btnQuotation;

    @NonNull
    public final ImageView btnUl;

    @NonNull
    public final ImageView btnUnderline;

    @NonNull
    public final ImageView buttonImage;

    @NonNull
    public final ImageView buttonLink;

    @NonNull
    public final ImageView buttonListOl;

    @NonNull
    public final ImageView buttonListUl;

    @NonNull
    public final ImageView buttonRichDo;

    @NonNull
    public final ImageView buttonRichUndo;

    @NonNull
    public final ImageView buttonSpan;

    @NonNull
    public final ImageView buttonVideo;

    @NonNull
    public final LinearLayout leoBar;

    @NonNull
    public final TextView line;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llSpan;

    /**
     * This is com.zaldeto.zhihu.view.rechedit.RichEditor, not the type ZhihuActivityPublishBinding
     * exposes, so the two bindings' richEditor fields have different declared types although the
     * id is the same.
     */
    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final TextView tvAddTopic;

    @NonNull
    public final TextView txtFinish;

    @NonNull
    public final TextView txtPublish;

    /**
     * Only bind calls this, after confirming that all twenty-four views exist.
     */
    private ZhihuActivityPublishV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBold,
            @NonNull TextView btnH1, @NonNull TextView btnH2, @NonNull ImageView btnLine,
            @NonNull ImageView btnOl, @NonNull ImageView btnQuotation, @NonNull ImageView btnUl,
            @NonNull ImageView btnUnderline, @NonNull ImageView buttonImage,
            @NonNull ImageView buttonLink, @NonNull ImageView buttonListOl,
            @NonNull ImageView buttonListUl, @NonNull ImageView buttonRichDo,
            @NonNull ImageView buttonRichUndo, @NonNull ImageView buttonSpan,
            @NonNull ImageView buttonVideo, @NonNull LinearLayout leoBar, @NonNull TextView line,
            @NonNull LinearLayout llMenu, @NonNull LinearLayout llSpan,
            @NonNull RichEditor richEditor, @NonNull TextView tvAddTopic,
            @NonNull TextView txtFinish, @NonNull TextView txtPublish) {
        this.rootView = rootView;
        this.btnBold = btnBold;
        this.btnH1 = btnH1;
        this.btnH2 = btnH2;
        this.btnLine = btnLine;
        this.btnOl = btnOl;
        this.btnQuotation = btnQuotation;
        this.btnUl = btnUl;
        this.btnUnderline = btnUnderline;
        this.buttonImage = buttonImage;
        this.buttonLink = buttonLink;
        this.buttonListOl = buttonListOl;
        this.buttonListUl = buttonListUl;
        this.buttonRichDo = buttonRichDo;
        this.buttonRichUndo = buttonRichUndo;
        this.buttonSpan = buttonSpan;
        this.buttonVideo = buttonVideo;
        this.leoBar = leoBar;
        this.line = line;
        this.llMenu = llMenu;
        this.llSpan = llSpan;
        this.richEditor = richEditor;
        this.tvAddTopic = tvAddTopic;
        this.txtFinish = txtFinish;
        this.txtPublish = txtPublish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes have no container to
     * produce layout params from.
     */
    @NonNull
    public static ZhihuActivityPublishV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhihuActivityPublishV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the next step attaches only when attachToParent is
        // true, and then a null parent throws.
        View root = inflater.inflate(R.layout.zhihu_activity_publish_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a failed lookup leaves the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ZhihuActivityPublishV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run alphabetically by id, matching field order; the first null jumps to the
        // error path below with id naming that view.
        missingId: {
            id = R.id.btn_bold;
            // findChildViewById returns null when no descendant has this id; a match of another
            // class fails the implicit cast instead of returning null.
            ImageView btnBold = ViewBindings.findChildViewById(rootView, id);
            if (btnBold == null) {
                break missingId;
            }

            id = R.id.btn_h1;
            TextView btnH1 = ViewBindings.findChildViewById(rootView, id);
            if (btnH1 == null) {
                break missingId;
            }

            id = R.id.btn_h2;
            TextView btnH2 = ViewBindings.findChildViewById(rootView, id);
            if (btnH2 == null) {
                break missingId;
            }

            // btn_line is required here but not in ZhihuActivityPublishBinding; a layout without
            // it stops after btn_bold, btn_h1 and btn_h2 were found, and the message names
            // btn_line.
            id = R.id.btn_line;
            ImageView btnLine = ViewBindings.findChildViewById(rootView, id);
            if (btnLine == null) {
                break missingId;
            }

            id = R.id.btn_ol;
            ImageView btnOl = ViewBindings.findChildViewById(rootView, id);
            if (btnOl == null) {
                break missingId;
            }

            id = R.id.btn_quotation;
            ImageView btnQuotation = ViewBindings.findChildViewById(rootView, id);
            if (btnQuotation == null) {
                break missingId;
            }

            id = R.id.btn_ul;
            ImageView btnUl = ViewBindings.findChildViewById(rootView, id);
            if (btnUl == null) {
                break missingId;
            }

            id = R.id.btn_underline;
            ImageView btnUnderline = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderline == null) {
                break missingId;
            }

            id = R.id.button_image;
            ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage == null) {
                break missingId;
            }

            id = R.id.button_link;
            ImageView buttonLink = ViewBindings.findChildViewById(rootView, id);
            if (buttonLink == null) {
                break missingId;
            }

            id = R.id.button_list_ol;
            ImageView buttonListOl = ViewBindings.findChildViewById(rootView, id);
            if (buttonListOl == null) {
                break missingId;
            }

            id = R.id.button_list_ul;
            ImageView buttonListUl = ViewBindings.findChildViewById(rootView, id);
            if (buttonListUl == null) {
                break missingId;
            }

            id = R.id.button_rich_do;
            ImageView buttonRichDo = ViewBindings.findChildViewById(rootView, id);
            if (buttonRichDo == null) {
                break missingId;
            }

            id = R.id.button_rich_undo;
            ImageView buttonRichUndo = ViewBindings.findChildViewById(rootView, id);
            if (buttonRichUndo == null) {
                break missingId;
            }

            id = R.id.button_span;
            ImageView buttonSpan = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpan == null) {
                break missingId;
            }

            id = R.id.button_video;
            ImageView buttonVideo = ViewBindings.findChildViewById(rootView, id);
            if (buttonVideo == null) {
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

            // ll_menu is likewise specific to this binding and is required like every other view.
            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_span;
            LinearLayout llSpan = ViewBindings.findChildViewById(rootView, id);
            if (llSpan == null) {
                break missingId;
            }

            id = R.id.rich_Editor;
            // Resolves to com.zaldeto.zhihu.view.rechedit.RichEditor. The v2 layout must use
            // that class under rich_Editor.
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.tv_add_topic;
            TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTopic == null) {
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

            // All twenty-four lookups succeeded by this point; the cast still requires the root
            // itself to be a LinearLayout.
            return new ZhihuActivityPublishV2Binding((LinearLayout) rootView, btnBold, btnH1,
                    btnH2, btnLine, btnOl, btnQuotation, btnUl, btnUnderline, buttonImage,
                    buttonLink, buttonListOl, buttonListUl, buttonRichDo, buttonRichUndo,
                    buttonSpan, buttonVideo, leoBar, line, llMenu, llSpan, richEditor, tvAddTopic,
                    txtFinish, txtPublish);
        }
        // id still holds the value set just before the failing lookup, so the name reported is
        // that of the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
