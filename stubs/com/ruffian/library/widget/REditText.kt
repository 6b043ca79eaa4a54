// Stand-in for the unserved RWidgetHelper library, written for this project from the app's callers.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ruffian.library.widget.helper.RBaseHelper

open class REditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    val helper = RBaseHelper(this)
}
