/*
 * Keeps a ViewPager2's fragments in a list that only grows. addFragments appends to the list and
 * reports the inserted range, and createFragment returns the stored instance.
 */
package com.zaldeto.core.base.vp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2, in the order they are added. */
class Vp2Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val pages = ArrayList<Fragment>()

    fun addFragments(vararg fragments: Fragment) {
        addFragments(fragments.asList())
    }

    fun addFragments(fragments: List<Fragment>) {
        // start is the old size, so adding two pages to three reports positions 3 and 4.
        val start = pages.size
        pages.addAll(fragments)
        notifyItemRangeInserted(start, fragments.size)
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
