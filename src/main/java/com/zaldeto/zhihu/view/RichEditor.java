package com.zaldeto.zhihu.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The first publish page's rich editor: a body without a title field, styled with the toolbar's
 * commands. It loads its editing page as soon as it is made; the decoration listener hears which
 * formats apply where the cursor is.
 */
public class RichEditor extends EditorWebView {

    public enum Type {
        BOLD,
        ITALIC,
        UNDERLINE,
        H3,
        H4,
        ORDEREDLIST,
        UNORDEREDLIST,
        BLOCKQUOTE
    }

    public interface OnDecorationStateListener {

        void onStateChangeListener(String text, List<Type> types);
    }

    private OnDecorationStateListener mDecorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadEditor(false);
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    /** Turns the paragraph at the cursor into a heading of this level, or back into text. */
    public void setHeading(int heading) {
        exec("RE.setHeading(" + heading + ");");
    }

    public void setUnderline() {
        exec("RE.setUnderline();");
    }

    /** Quotes the paragraph at the cursor, or unquotes it. */
    public void setBlockquote() {
        exec("RE.setBlockquote();");
    }

    public void removeFormat() {
        exec("RE.removeFormat();");
    }

    public void insertImage(String url, String alt) {
        exec("RE.insertImage(" + js(url) + "," + js(alt) + ");");
    }

    public void insertVideo(String url) {
        exec("RE.insertVideo(" + js(url) + ");");
    }

    public void scrollToBottom() {
        exec("RE.scrollToBottom();");
    }

    public void setEditorFontSize(int px) {
        exec("RE.setFontSize(" + px + ");");
    }

    public void setEditorFontColor(int color) {
        exec("RE.setTextColor(" + cssColor(color) + ");");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        exec("RE.setBackgroundColor(" + cssColor(color) + ");");
    }

    /** Pads the editing page's body (in CSS px), not the view. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        exec("RE.setPadding(" + left + "," + top + "," + right + "," + bottom + ");");
    }

    @Override
    protected void onDecorationChange(String text, List<String> types) {
        if (mDecorationStateListener == null) return;
        List<Type> list = new ArrayList<>();
        for (String name : types) {
            try {
                list.add(Type.valueOf(name));
            } catch (IllegalArgumentException ignored) {
                // A format this editor does not name.
            }
        }
        mDecorationStateListener.onStateChangeListener(text, list);
    }
}
