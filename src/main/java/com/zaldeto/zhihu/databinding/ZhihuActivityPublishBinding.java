/*
 * Wraps the views of the zhihu_activity_publish layout so callers reach each one through a typed
 * final field instead of a lookup. A caller gets an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind directly on a view tree it
 * already has. bind looks up all twenty-five required children by id in a fixed order. The private
 * constructor runs only after every one is found, so no field of a built instance is null, and an
 * absent child makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.view.RichEditor;

/**
 * Holds no state beyond the view references captured at bind time; the fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ZhihuActivityPublishBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
     * receives to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBold;

    @NonNull
    public final ImageView btnDotted;

    @NonNull
    public final TextView btnH1;

    @NonNull
    public final TextView btnH2;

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

    /**
     * Declared as a plain View, so the layout may use any view class under dotted_line and bind
     * still accepts it.
     */
    @NonNull
    public final View dottedLine;

    @NonNull
    public final EditText editName;

    @NonNull
    public final LinearLayout leoBar;

    @NonNull
    public final TextView line;

    @NonNull
    public final LinearLayout llSpan;

    /**
     * Typed as the RichEditor in com.zaldeto.zhihu.view; the same id in
     * ZhihuActivityPublishV2Binding maps to a RichEditor from another package, so the two
     * bindings' richEditor fields have different declared types.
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
     * Private so that instances only come from bind, which has already checked that every argument
     * was found; it stores the references without further checks.
     */
    private ZhihuActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBold,
            @NonNull ImageView btnDotted, @NonNull TextView btnH1, @NonNull TextView btnH2,
            @NonNull ImageView btnOl, @NonNull ImageView btnQuotation, @NonNull ImageView btnUl,
            @NonNull ImageView btnUnderline, @NonNull ImageView buttonImage,
            @NonNull ImageView buttonLink, @NonNull ImageView buttonListOl,
            @NonNull ImageView buttonListUl, @NonNull ImageView buttonRichDo,
            @NonNull ImageView buttonRichUndo, @NonNull ImageView buttonSpan,
            @NonNull ImageView buttonVideo, @NonNull View dottedLine, @NonNull EditText editName,
            @NonNull LinearLayout leoBar, @NonNull TextView line, @NonNull LinearLayout llSpan,
            @NonNull RichEditor richEditor, @NonNull TextView tvAddTopic,
            @NonNull TextView txtFinish, @NonNull TextView txtPublish) {
        this.rootView = rootView;
        this.btnBold = btnBold;
        this.btnDotted = btnDotted;
        this.btnH1 = btnH1;
        this.btnH2 = btnH2;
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
        this.dottedLine = dottedLine;
        this.editName = editName;
        this.leoBar = leoBar;
        this.line = line;
        this.llSpan = llSpan;
        this.richEditor = richEditor;
        this.tvAddTopic = tvAddTopic;
        this.txtFinish = txtFinish;
        this.txtPublish = txtPublish;
    }

    /**
     * Returns the very LinearLayout that bind received, so the root and the child fields always
     * belong to the same tree.
     */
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
    public static ZhihuActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added to it directly; with a
     * null parent and false this behaves like the one-argument form.
     */
    @NonNull
    public static ZhihuActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent without
        // attaching, so the attach step below runs only when asked.
        View root = inflater.inflate(R.layout.zhihu_activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a lookup fails the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any root that holds the expected ids, whether inflated here or elsewhere; the root
     * must be a LinearLayout because of the cast at the end.
     */
    @NonNull
    public static ZhihuActivityPublishBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id still holding the last id tried.
        missingId: {
            id = R.id.btn_bold;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when none matches; a match of another class fails the implicit cast with
            // ClassCastException rather than returning null.
            ImageView btnBold = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first null, so if several views are missing only the earliest in
            // this order is reported; with both btn_h1 and edit_name absent, the message names
            // btn_h1.
            if (btnBold == null) {
                break missingId;
            }

            id = R.id.btn_dotted;
            ImageView btnDotted = ViewBindings.findChildViewById(rootView, id);
            if (btnDotted == null) {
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

            id = R.id.dotted_line;
            View dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.edit_name;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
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

            id = R.id.ll_span;
            LinearLayout llSpan = ViewBindings.findChildViewById(rootView, id);
            if (llSpan == null) {
                break missingId;
            }

            id = R.id.rich_Editor;
            // This is the RichEditor from com.zaldeto.zhihu.view. The layout must declare that
            // class, not another with the same simple name.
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

            // Reached only when all lookups succeeded; the cast to LinearLayout still throws if
            // the root passed in is any other view class.
            return new ZhihuActivityPublishBinding((LinearLayout) rootView, btnBold, btnDotted,
                    btnH1, btnH2, btnOl, btnQuotation, btnUl, btnUnderline, buttonImage, buttonLink,
                    buttonListOl, buttonListUl, buttonRichDo, buttonRichUndo, buttonSpan,
                    buttonVideo, dottedLine, editName, leoBar, line, llSpan, richEditor, tvAddTopic,
                    txtFinish, txtPublish);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as a name
        // ending in id/btn_bold, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries only the first missing id; after that view is added, binding again
        // may reveal a later missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
