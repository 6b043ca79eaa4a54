package com.zaldeto.core.widget.tab

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab of a CommonTabLayout. Made as the tab layout's own CustomTabEntity, so a list
 * of them is the list setTabData takes.
 */
fun TabEntity(title: String): CustomTabEntity = TextTab(title)

private class TextTab(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
