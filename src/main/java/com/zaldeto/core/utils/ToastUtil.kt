package com.zaldeto.core.utils

import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.zaldeto.core.base.BaseApp

/** Short toasts, shown on the main thread whichever thread asks. */
object ToastUtil {

    fun showShort(text: String, gravity: Int = Gravity.BOTTOM) {
        show(text, gravity)
    }

    fun showShort(@StringRes text: Int, gravity: Int = Gravity.BOTTOM) {
        show(BaseApp.context.getString(text), gravity)
    }

    fun showAtCenter(text: String) {
        show(text, Gravity.CENTER)
    }

    private fun show(text: String, gravity: Int) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            BaseApp.mHandler.post { show(text, gravity) }
            return
        }
        val toast = Toast.makeText(BaseApp.context, text, Toast.LENGTH_SHORT)
        if (gravity != Gravity.BOTTOM) toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
