/*
 * Shows a centered popup reporting the result of a withdrawal request. The success flag picks the
 * icon and title, and the caller's message and amount fill the body. Confirm always dismisses; on
 * success it also finishes the host activity, while on failure the user stays on the current
 * screen.
 */
package com.zaldeto.core.widget.popup

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.zaldeto.core.R
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

class HintDialog(
    val activity: Activity,
    private val isSucceed: Boolean,
    private val msg: String,
    private val price: String
) : CenterPopupView(activity) {
    override fun onCreate() {
        super.onCreate()
        val ivTop = findViewById<ImageView>(R.id.iv_top)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        val tvHint = findViewById<TextView>(R.id.tv_hint)

        if (isSucceed) {
            ivTop.setImageResource(R.drawable.icon_hint_succeed)
            tvTitle.text = "提现申请成功"
        } else {
            ivTop.setImageResource(R.drawable.icon_hint_fail)
            tvTitle.text = "提现申请失败"
        }
        tvMsg.text = msg
        // The amount string is inserted as given after the currency sign, e.g. "100.00" gives
        // "提现金额 ¥100.00".
        tvHint.text = "提现金额 ¥$price"

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.onClick {
            if (isSucceed) {
                activity.finish()
            }
            dismiss()
        }

    }

    override fun getImplLayoutId() = R.layout.dialog_info_confirm
}
