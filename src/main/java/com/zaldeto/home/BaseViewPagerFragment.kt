/*
 * Base fragment for screens showing a swipeable ViewPager of child fragments under a
 * SlidingTabLayout, with search and scan buttons. onViewCreated calls setupViews, which wires both
 * buttons and then calls initViewPager. Subclasses that override setupViews must call super, or
 * the pager is never built. initViewPager takes pages and titles from the two abstract methods,
 * opens on page 1 and enlarges that tab's title. PageChangeCallback then resizes the first three
 * tab titles on each page change and passes the index to onPageSelectedIndex.
 */
package com.zaldeto.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.common.FixFragmentPagerAdapter
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationBottomAnimIn
import com.zaldeto.core.utils.PermissionUtils
import com.flyco.tablayout.SlidingTabLayout

abstract class BaseViewPagerFragment<mv : ViewBinding> : BaseFragment<mv>() {

    protected var viewPager: ViewPager? = null
    protected var tabLayout: SlidingTabLayout? = null
    protected var ivSearch: ImageView? = null
    protected var pageChangeCallback: PageChangeCallback? = null
    /**
     * Assigned in initViewPager, so reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var adapter: FixFragmentPagerAdapter

    /**
     * Applied when the pager is found. initViewPager later sets the limit to the page count, which
     * replaces this value.
     */
    protected var offscreenPageLimit = 1

    abstract fun getCreateFragments(): List<Fragment>

    abstract fun getCreateTitles(): Array<String>

    /**
     * Title text sizes for the selected and unselected tab, passed as floats to TextView.textSize,
     * which treats them as scaled pixels.
     */
    val tabSelectTabSize = 18
    val tabUnSelectTabSize = 16

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    @CallSuper
    open fun setupViews() {
        // Views are found by id in the binding root, and a missing view leaves its field null so
        // its setup is skipped.
        ivSearch = mBinding?.root?.findViewById(R.id.ivSearch)
        val ivScan = mBinding?.root?.findViewById<ImageView>(R.id.ivScan)

        ivSearch?.setOnClickListener {
            activity.navigation("/search/main")
        }

        ivScan?.setOnClickListener {
            // The recognition screen opens only after the permission callback reports that all
            // requested permissions were granted.
            PermissionUtils.requestCameraPermission(
                activity,
                object : PermissionUtils.PermissionCallback {
                    override fun allGranted() {
                        activity.navigationBottomAnimIn("/recognition/main")
                    }
                })

        }

        initViewPager()
    }

    protected fun initViewPager() {
        viewPager = (mBinding?.root?.findViewById<ViewPager>(R.id.viewPager)).also {
            if (it != null) {
                it.setOffscreenPageLimit(offscreenPageLimit)
            }
        }
        tabLayout = mBinding?.root?.findViewById(R.id.tabLayout)
        // Pages and titles come from the subclass, and each title is matched to its page by index.
        adapter = FixFragmentPagerAdapter(childFragmentManager, getCreateFragments())
        viewPager?.adapter = adapter
        tabLayout?.setViewPager(viewPager, getCreateTitles())
        // Sizes are set by hand here because the page listener is added afterwards and never sees
        // this first selection. Tab 2 keeps its default size until a page is selected.
        viewPager?.setCurrentItem(1)
        tabLayout?.getTitleView(1)?.textSize = tabSelectTabSize.toFloat()


        tabLayout?.getTitleView(0)?.textSize = tabUnSelectTabSize.toFloat()

        // A new PageChangeCallback is registered, not the pageChangeCallback field.
        viewPager?.addOnPageChangeListener(PageChangeCallback())

        // keep every page alive
        viewPager?.offscreenPageLimit = getCreateFragments().size

    }


    private fun spree() {
    }

    /**
     * Hook for subclasses, called on each page selection before the tab sizes change.
     */
    open fun onPageSelectedIndex(position: Int) {

    }

    inner class PageChangeCallback : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            onPageSelectedIndex(position)
            // Only tabs 0 to 2 are resized, and any position from 2 up falls into else and
            // enlarges tab 2. For example, position 3 still highlights tab 2.
            when (position) {
                0 -> {
                    tabLayout?.getTitleView(0)?.textSize = tabSelectTabSize.toFloat()
                    tabLayout?.getTitleView(1)?.textSize = tabUnSelectTabSize.toFloat()
                    tabLayout?.getTitleView(2)?.textSize = tabUnSelectTabSize.toFloat()
                }
                1 -> {
                    tabLayout?.getTitleView(1)?.textSize = tabSelectTabSize.toFloat()
                    tabLayout?.getTitleView(0)?.textSize = tabUnSelectTabSize.toFloat()
                    tabLayout?.getTitleView(2)?.textSize = tabUnSelectTabSize.toFloat()
                }
                else -> {
                    tabLayout?.getTitleView(2)?.textSize = tabSelectTabSize.toFloat()
                    tabLayout?.getTitleView(0)?.textSize = tabUnSelectTabSize.toFloat()
                    tabLayout?.getTitleView(1)?.textSize = tabUnSelectTabSize.toFloat()
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

}
