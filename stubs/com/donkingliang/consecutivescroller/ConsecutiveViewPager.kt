// Stand-in for the unserved ConsecutiveScroller library, written for this project from the app's
// callers: a ViewPager that a ConsecutiveScrollerLayout holds as one of its children.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class ConsecutiveViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
