/*
 * Contract for strategies that set up an EditText and turn a User into a Spannable.
 */
package com.zaldeto.zhihu.method

import android.text.Spannable
import android.widget.EditText
import com.zaldeto.model.user.User

interface Method {
    fun init(editText: EditText)
    fun newSpannable(user: User): Spannable
}
