/*
 * The dialog starts from the text and address that newInstance packs into the arguments. OK builds
 * a Link from both fields. The Cancel button, a back press or an outside tap each post a cancelled
 * event with no link. post lets only the first event through for each fragment instance, so at
 * most one event goes out however the dialog closes. Receivers tell dialogs apart by the event's
 * fragment tag, which is the tag the fragment was shown with.
 */
package com.zaldeto.zhihu.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zaldeto.zhihu.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for a link (its text and address) in a dialog and posts the answer as a {@link LinkEvent}
 * on the default EventBus, tagged with this fragment's tag; cancelling posts a cancelled event.
 */
public class LinkFragment extends DialogFragment {

    /**
     * Argument keys for the prefilled link text and address.
     */
    private static final String LINK_TEXT = "link_text";
    private static final String LINK_URL = "link_url";

    /**
     * Set by the first post; any later event from this instance is dropped.
     */
    private boolean mEventPosted;

    public static LinkFragment newInstance(String linkText, String url) {
        LinkFragment fragment = new LinkFragment();
        Bundle args = new Bundle();
        args.putString(LINK_TEXT, linkText);
        args.putString(LINK_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent, since the AlertDialog hosts the view.
        View view = getLayoutInflater().inflate(R.layout.rte_link, null);
        EditText textView = view.findViewById(R.id.linkText);
        EditText urlView = view.findViewById(R.id.linkURL);
        // Without arguments, as when the fragment is made without newInstance, both fields start
        // empty.
        Bundle args = getArguments();
        if (args != null) {
            textView.setText(args.getString(LINK_TEXT));
            urlView.setText(args.getString(LINK_URL));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("插入链接")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> post(new LinkEvent(getTag(),
                        new Link(textView.getText().toString(), urlView.getText().toString()), false)))
                .setNegativeButton("取消", (dialog, which) -> post(new LinkEvent(getTag(), null, true)))
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Reached by a back press or an outside tap, which bypass the negative button.
        post(new LinkEvent(getTag(), null, true));
    }

    private void post(LinkEvent event) {
        if (!mEventPosted) {
            mEventPosted = true;
            EventBus.getDefault().post(event);
        }
    }

    /** A link's text and address; the text falls back to the address when left empty. */
    public static class Link {

        private final String mLinkText;
        private final String mUrl;

        public Link(String linkText, String url) {
            // Example: an address of "  a.com " with empty text gives "a.com" for both. Non-empty
            // text is trimmed too, so text of only spaces ends up empty rather than falling back
            // to the address.
            mUrl = url == null ? "" : url.trim();
            mLinkText = TextUtils.isEmpty(linkText) ? mUrl : linkText.trim();
        }

        public String getLinkText() {
            return mLinkText;
        }

        public String getUrl() {
            return mUrl;
        }

        /** A link needs an address. */
        public boolean isValid() {
            return !mUrl.isEmpty();
        }
    }

    public static class LinkEvent {

        private final String mFragmentTag;
        private final Link mLink;
        private final boolean mCancelled;

        /**
         * In the events this fragment posts, cancelled is true exactly when link is null.
         */
        public LinkEvent(String fragmentTag, Link link, boolean cancelled) {
            mFragmentTag = fragmentTag;
            mLink = link;
            mCancelled = cancelled;
        }

        public String getFragmentTag() {
            return mFragmentTag;
        }

        /** The link entered; null when the dialog was cancelled. */
        public Link getLink() {
            return mLink;
        }

        public boolean wasCancelled() {
            return mCancelled;
        }
    }
}
