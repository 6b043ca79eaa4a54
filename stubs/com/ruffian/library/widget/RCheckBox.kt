// Stand-in for the unserved RWidgetHelper library, written for this project from the app's callers.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.ruffian.library.widget.helper.RBaseHelper

open class RCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {
    val helper = RBaseHelper(this)
}
