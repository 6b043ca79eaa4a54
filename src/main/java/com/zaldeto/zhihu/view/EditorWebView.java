package com.zaldeto.zhihu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The WebView under both rich editors. It shows the editing page shipped in the assets
 * (zhihu_rich_editor.html: a title field and a contenteditable body) and talks to it both ways:
 * commands go to the page's RE functions, queued until the page has loaded; the page reports its
 * content, title, focus, formatting and image taps through the "REBridge" interface, on the main
 * thread to the subclass's hooks.
 */
public abstract class EditorWebView extends WebView {

    static final String EDITOR_PAGE = "file:///android_asset/zhihu_rich_editor.html";

    private final List<String> mPending = new ArrayList<>();
    private boolean mReady;
    private String mHtml = "";
    private OnTextChangeListener mTextChangeListener;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected EditorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "REBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mReady = url != null && url.startsWith(EDITOR_PAGE);
                if (mReady) {
                    for (String script : mPending) {
                        evaluateJavascript(script, null);
                    }
                    mPending.clear();
                }
                onEditorLoaded(mReady);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A tapped link in the content must not replace the editing page.
                return true;
            }
        });
    }

    /** Loads the editing page, with its title field shown or not. */
    protected void loadEditor(boolean withTitle) {
        mReady = false;
        loadUrl(withTitle ? EDITOR_PAGE + "?title=1" : EDITOR_PAGE);
    }

    /** Runs a script on the page now, or once the page has loaded. */
    protected void exec(String script) {
        if (mPending == null) {
            // Called while the WebView itself is still being constructed.
            return;
        }
        if (mReady) {
            evaluateJavascript(script, null);
        } else {
            mPending.add(script);
        }
    }

    /** A string as a JavaScript string literal. */
    protected static String js(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    protected static String cssColor(int color) {
        return js(String.format("#%06X", 0xFFFFFF & color));
    }

    /** The page loaded; ready is false when it was another page. */
    protected void onEditorLoaded(boolean ready) {
    }

    protected void onTitleChange(String title) {
    }

    protected void onImageClick(long id) {
    }

    protected void onEditorFocusChange(boolean focused) {
    }

    protected void onDecorationChange(String text, List<String> types) {
    }

    protected void onOutput(String title, String html) {
    }

    /** The content's HTML as last reported by the page or set. */
    public String getHtml() {
        return mHtml;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder(" + js(placeholder) + ");");
    }

    public void setBold() {
        exec("RE.setBold();");
    }

    public void setNumbers() {
        exec("RE.setNumbers();");
    }

    public void setBullets() {
        exec("RE.setBullets();");
    }

    public void undo() {
        exec("RE.undo();");
    }

    public void redo() {
        exec("RE.redo();");
    }

    public void insertLink(String href, String title) {
        exec("RE.insertLink(" + js(href) + "," + js(title) + ");");
    }

    /** Replaces the content. */
    protected void setHtml(String html) {
        mHtml = html == null ? "" : html;
        exec("RE.setHtml(" + js(mHtml) + ");");
    }

    private void textChanged(String html) {
        mHtml = html == null ? "" : html;
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChange(mHtml);
        }
    }

    public interface OnTextChangeListener {

        void onTextChange(String text);
    }

    /** Called by the page on a background thread; everything is handed to the main thread. */
    private class Bridge {

        @JavascriptInterface
        public void onTextChange(String html) {
            post(() -> textChanged(html));
        }

        @JavascriptInterface
        public void onTitleChange(String title) {
            post(() -> EditorWebView.this.onTitleChange(title));
        }

        @JavascriptInterface
        public void onImageClick(String id) {
            try {
                long imageId = Long.parseLong(id);
                post(() -> EditorWebView.this.onImageClick(imageId));
            } catch (NumberFormatException ignored) {
                // An image without an editor id (one that came with loaded content) is not managed.
            }
        }

        @JavascriptInterface
        public void onFocusChange(boolean focused) {
            post(() -> onEditorFocusChange(focused));
        }

        @JavascriptInterface
        public void onDecorationChange(String text, String types) {
            List<String> names = types == null || types.isEmpty()
                    ? Collections.emptyList() : Arrays.asList(types.split(","));
            post(() -> EditorWebView.this.onDecorationChange(text, names));
        }

        @JavascriptInterface
        public void onOutput(String title, String html) {
            post(() -> EditorWebView.this.onOutput(title, html));
        }
    }
}
