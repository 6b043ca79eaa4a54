/*
 * Centered popup that collects a name and an account number, refuses to go on while either is
 * blank, and passes both to the callback given at construction. onCreate looks up the fields and
 * buttons of the layout named by getImplLayoutId; cancel only closes the popup.
 */
package com.zaldeto.core.widget.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.zaldeto.core.R
import com.zaldeto.core.extension.toast

/** Asks for the real name and the Alipay account to withdraw to, and hands both to [onBind]. */
@SuppressLint("ViewConstructor")
class BindAliPayDialog(
    activity: Activity,
    private val onBind: (String, String) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_bind_ali_pay_core

    override fun onCreate() {
        super.onCreate()
        val nameView = findViewById<EditText>(R.id.ed_ali_pay_name)
        val accountView = findViewById<EditText>(R.id.ed_ali_pay_account)
        findViewById<TextView>(R.id.tv_ali_pay_cancel).onClick { dismiss() }
        // Trimming first makes input of only spaces count as empty. The name is checked before the
        // account, so one hint shows at a time, and the popup closes before onBind runs.
        findViewById<TextView>(R.id.tv_ali_pay_confirm).onClick {
            val name = nameView.text.toString().trim()
            val account = accountView.text.toString().trim()
            when {
                name.isEmpty() -> toast(context.getString(R.string.ali_pay_name_hint_core))
                account.isEmpty() -> toast(context.getString(R.string.ali_pay_account_hint_core))
                else -> {
                    dismiss()
                    onBind(name, account)
                }
            }
        }
    }
}
