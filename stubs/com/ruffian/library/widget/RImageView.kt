// Stand-in for the unserved RWidgetHelper library, written for this project from the app's callers.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ruffian.library.widget.helper.RBaseHelper

open class RImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    val helper = RBaseHelper(this)
}
