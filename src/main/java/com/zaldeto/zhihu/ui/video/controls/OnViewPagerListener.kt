package com.zaldeto.zhihu.ui.video.controls

import android.view.View

/** What a ViewPagerLayoutManager reports as its pages change. */
interface OnViewPagerListener {

    /** The page at position left the screen; isNext is true when the list moved on to a later page. */
    fun onPageRelease(view: View, isNext: Boolean, position: Int)

    /** The page at position settled on the screen; isBottom is true when it is the last one. */
    fun onPageSelected(view: View?, position: Int, isBottom: Boolean)
}
