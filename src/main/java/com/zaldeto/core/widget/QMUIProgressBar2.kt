package com.zaldeto.core.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIProgressBar

/** QMUI's progress bar, as the invite page's progress of rewards. */
class QMUIProgressBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QMUIProgressBar(context, attrs)
