/*
 * A dialog that floats a paste option just below an anchor view. Tapping its text runs the
 * caller's onPasteClick callback and then closes the dialog. Its position is read from the anchor
 * in onStart, so the anchor must already be laid out when the dialog is shown.
 */
package com.zaldeto.usercenter.widget.separatededittext

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldeto.usercenter.R

class PasteDialog(context: Context,private val view: View) : Dialog(context) {

    /**
     * This is optional; when it is null, a tap only dismisses the dialog.
     */
    var onPasteClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_paste)
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            setDimAmount(0.2f)
            // 设置窗口位置
            setGravity(Gravity.TOP or Gravity.START)
            attributes = attributes.apply {
                x = location[0]
                // The dialog sits 65% of the way down the anchor; for example, a 100px-tall anchor
                // at y=400 puts it at y=465.
                y = location[1] + (view.height * 0.65).toInt()
            }

            decorView.apply {
                // A transparent background with no padding leaves only the layout's own content
                // visible.
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                setPadding(0, 0, 0, 0)
            }
        }
        // This listener is set again on every onStart, so each time the dialog is shown it uses
        // the current callback.
        findViewById<TextView>(R.id.text).setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
