package com.zaldeto.zhihu.view.rechedit;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldeto.zhihu.view.EditorWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rich editor of the question, answer and article pages: a title field over a body. Images
 * are inserted under an id with an upload mask that shows the progress or the failure; tapping one
 * reports its id. edThishtml hands the title and the body's HTML to the out-handle listener; the
 * body then holds the images' local addresses, which replaceLocalImgUrl swaps for uploaded ones.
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

    public interface OnFocusChangeListener {

        void onFocusChange(boolean isFocus);
    }

    public interface AfterInitialLoadListener {

        void onAfterInitialLoad(boolean isReady);
    }

    public interface ImageClickListener {

        void onImageClick(Long imageId);
    }

    public interface OnTitleTextChangeListener {

        void onTitleTextChange(String title);
    }

    public interface OutHandleListener {

        void onGetTitleContent(String title, String content);
    }

    public interface OnDecorationStateListener {

        void onStateChangeListener(String text, List<Type> types);
    }

    private OnFocusChangeListener mFocusChangeListener;
    private AfterInitialLoadListener mInitialLoadListener;
    private ImageClickListener mImageClickListener;
    private OnTitleTextChangeListener mTitleTextChangeListener;
    private OutHandleListener mOutHandleListener;
    private OnDecorationStateListener mDecorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the editing page; the initial-load listener hears when it is ready. */
    public void load() {
        loadEditor(true);
    }

    /**
     * In the HTML, points the image inserted under this id from its local address to the uploaded
     * one. The HTML comes back unchanged when an address is missing.
     */
    public static String replaceLocalImgUrl(String html, long id, String localUrl, String remoteUrl) {
        if (html == null || localUrl == null || localUrl.isEmpty() || remoteUrl == null) {
            return html;
        }
        Matcher matcher = Pattern.compile("<img[^>]*\\bdata-id=\"" + id + "\"[^>]*>").matcher(html);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String tag = matcher.group().replace(localUrl, remoteUrl);
            matcher.appendReplacement(result, Matcher.quoteReplacement(tag));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mFocusChangeListener = listener;
    }

    public void setOnInitialLoadListener(AfterInitialLoadListener listener) {
        mInitialLoadListener = listener;
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        mImageClickListener = listener;
    }

    public void setOnTitleTextChangeListener(OnTitleTextChangeListener listener) {
        mTitleTextChangeListener = listener;
    }

    public void setOnOutHandleListener(OutHandleListener listener) {
        mOutHandleListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    public void setTitlePlaceholder(String placeholder) {
        exec("RE.setTitlePlaceholder(" + js(placeholder) + ");");
    }

    /** Puts the title in; isDisable leaves it read-only (a question's title, a published article's). */
    public void setQuestionTitle(String title, boolean isDisable) {
        exec("RE.setTitle(" + js(title) + "," + isDisable + ");");
    }

    /** Replaces the body. */
    public void setContent(String content) {
        setHtml(content);
    }

    /** Asks the page for the title and the body; the out-handle listener gets them. */
    public void edThishtml() {
        exec("RE.output();");
    }

    public void setItalic() {
        exec("RE.setItalic();");
    }

    /** Makes the paragraph at the cursor a heading of this level (isOn) or plain text again. */
    public void setHeading(int heading, boolean isOn) {
        exec("RE.setHeading(" + heading + "," + isOn + ");");
    }

    public void setBlockquote(boolean isOn) {
        exec("RE.setBlockquote(" + isOn + ");");
    }

    public void insertHr() {
        exec("RE.insertHr();");
    }

    /** Inserts an image under an id, masked until its upload reaches 100. */
    public void insertImage(String url, long id, int width, int height) {
        exec("RE.insertImageWithId(" + js(url) + ",\"" + id + "\"," + width + "," + height + ");");
    }

    public void setImageUploadProcess(long id, int process) {
        exec("RE.setImageProgress(\"" + id + "\"," + process + ");");
    }

    public void setImageFailed(long id) {
        exec("RE.setImageFailed(\"" + id + "\");");
    }

    public void setImageReload(long id) {
        exec("RE.setImageReload(\"" + id + "\");");
    }

    public void deleteImageById(long id) {
        exec("RE.deleteImage(\"" + id + "\");");
    }

    @Override
    protected void onEditorLoaded(boolean ready) {
        if (mInitialLoadListener != null) {
            mInitialLoadListener.onAfterInitialLoad(ready);
        }
    }

    @Override
    protected void onTitleChange(String title) {
        if (mTitleTextChangeListener != null) {
            mTitleTextChangeListener.onTitleTextChange(title);
        }
    }

    @Override
    protected void onImageClick(long id) {
        if (mImageClickListener != null) {
            mImageClickListener.onImageClick(id);
        }
    }

    @Override
    protected void onEditorFocusChange(boolean focused) {
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onFocusChange(focused);
        }
    }

    @Override
    protected void onOutput(String title, String html) {
        if (mOutHandleListener != null) {
            mOutHandleListener.onGetTitleContent(title, html);
        }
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
