/*
 * Shows a top-positioned popup whose text stretches to the full screen width and closes itself
 * three seconds after it is created.
 */
package com.zaldeto.core.common

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.lxj.xpopup.core.PositionPopupView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationMsgPopup(val activity: FragmentActivity) : PositionPopupView (activity){
    override fun getImplLayoutId(): Int = R.layout.top_notification_msg

    override fun onCreate() {
        super.onCreate()
        val content = findViewById<TextView>(R.id.tv_content)
        val layoutParams = content.layoutParams
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(activity)

        // The coroutine runs in the popup's own lifecycle scope, so if the popup is destroyed
        // before the 3000 ms delay ends, the pending dismiss is cancelled with it.
        lifecycleScope.launch {
            delay(3000)
            dismiss()
        }
    }

    /**
     * Returns the same screen width given to the text view, so the popup's width cap does not clip
     * the content.
     */
    override fun getMaxWidth(): Int {
        return QMUIDisplayHelper.getScreenWidth(activity)
    }
}
