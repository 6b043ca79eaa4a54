/*
 * Keeps a CommonTabLayout in step with a ViewPager2: on each page selection it selects the
 * matching tab, bolds that tab's title and resets every other title to the default typeface.
 */
package com.zaldeto.core.base.vp

import android.graphics.Typeface

import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.CommonTabLayout

class PageChangeCallback(private val stl: CommonTabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        stl.currentTab = position
        for (i in 0 until stl.tabCount) {
            if (position == i) {
                stl.getTitleView(position).typeface = Typeface.DEFAULT_BOLD
            } else {
                stl.getTitleView(i).typeface = Typeface.DEFAULT
            }
        }
    }
}
