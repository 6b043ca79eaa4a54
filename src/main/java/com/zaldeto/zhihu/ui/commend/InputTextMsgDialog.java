/*
 * Builds a full-width dialog anchored to the bottom edge, whose send button is enabled only while
 * the field holds non-blank text. A text watcher keeps the button state up to date, and send()
 * checks the trimmed text again before calling the listener. The dismiss listener forwards every
 * close, so after a send the listener hears onTextSend and then dismiss. The listener may be
 * unset; sending and closing then only affect the dialog itself.
 */
package com.zaldeto.zhihu.ui.commend;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.zaldeto.zhihu.R;

/**
 * The comment input at the bottom of the screen: a text field and a send button. Sending hands the
 * trimmed text to the listener, clears the field and closes the dialog; the listener also hears
 * every dismissal.
 */
public class InputTextMsgDialog extends AppCompatDialog {

    private final EditText mInput;
    private final TextView mSubmit;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        mInput = findViewById(R.id.tv_user_commend);
        mSubmit = findViewById(R.id.tv_submit);
        Window window = getWindow();
        if (window != null) {
            // Without these settings the dialog would be centred and sized to its content;
            // ADJUST_RESIZE shrinks the window so it stays above the keyboard, and STATE_VISIBLE
            // opens the keyboard when the dialog shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Starts disabled because the field is empty; afterTextChanged enables it once a
        // non-whitespace character is present, so "  " keeps it off and " a" turns it on.
        mSubmit.setEnabled(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSubmit.setEnabled(s.toString().trim().length() > 0);
            }
        });
        mSubmit.setOnClickListener(v -> send());
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public void setHint(String hint) {
        mInput.setHint(hint);
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after showing, so the cursor is in the field while the keyboard
        // opens.
        mInput.requestFocus();
    }

    private void send() {
        String msg = mInput.getText().toString().trim();
        // Blank input sends nothing and leaves the dialog open.
        if (msg.isEmpty()) {
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        // Cleared before dismissing so the next show starts empty; dismiss() then fires the
        // dismiss listener set in the constructor.
        mInput.setText("");
        dismiss();
    }

    public interface OnTextSendListener {

        void onTextSend(String msg);

        /** The dialog was closed, after a send or not. */
        void dismiss();
    }
}
