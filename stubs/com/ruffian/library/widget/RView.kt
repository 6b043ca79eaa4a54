// Stand-in for the unserved RWidgetHelper library, written for this project from the app's callers.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ruffian.library.widget.helper.RBaseHelper

open class RView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val helper = RBaseHelper(this)
}
