package com.zaldeto.core.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The given pages of a ViewPager; only the page shown is resumed. Pages are told apart by the
 * fragment instance, not by position, so a new adapter over the same pager shows its own pages.
 */
class FixFragmentPagerAdapter(fm: FragmentManager, private val pages: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(pages[position]).toLong()
}
