// Stand-in for the unserved RWidgetHelper library, written for this project from the app's callers.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ruffian.library.widget.helper.RBaseHelper

open class RConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val helper = RBaseHelper(this)
}
