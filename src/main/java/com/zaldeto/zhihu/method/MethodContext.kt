/*
 * Forwards both Method calls to whichever strategy is assigned to method, so the behaviour can be
 * swapped at runtime. init does nothing while it is null.
 */
package com.zaldeto.zhihu.method

import android.text.Spannable
import android.widget.EditText
import com.zaldeto.model.user.User
import java.util.Objects

class MethodContext:Method {

    var method: Method? = null

    override fun init(editText: EditText) {
        method?.init(editText)
    }

    override fun newSpannable(user: User):Spannable {
        // With no strategy set, this throws NullPointerException with the message "method: null"
        // rather than returning null.
        return Objects.requireNonNull<Spannable>(method?.newSpannable(user), "method: null")
    }
}
