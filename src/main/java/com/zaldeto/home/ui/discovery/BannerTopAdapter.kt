/*
 * Supplies the discovery screen's header as a one-row RecyclerView adapter: the row holds an image
 * banner plus four shortcut entries. The fragment pushes banner data through updateBanner, which
 * stores it and rebinds the row. Binding creates and configures the inner TopBannerAdapter on
 * first use, then hands it the stored list. Shortcut and banner taps go through the fragment's
 * host activity to navigation paths, and the camera entry waits on a permission request.
 */
package com.zaldeto.home.ui.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationBottomAnimIn
import com.zaldeto.core.extension.navigationConfig
import com.zaldeto.core.utils.PermissionUtils
import com.zaldeto.home.R
import com.zaldeto.home.databinding.DiscoveryHeaderViewBinding
import com.zaldeto.model.response.Banner
import com.zaldeto.model.response.BannerEntity
import com.qmuiteam.qmui.kotlin.onClick
import com.zhpan.bannerview.BannerViewPager

import timber.log.Timber

class BannerTopAdapter(private val activity: DiscoveryFragment) :
    RecyclerView.Adapter<BannerTopAdapter.TopViewHolder>() {

    /**
     * Created lazily in bind and kept for the adapter's lifetime; a non-null value is what marks
     * the banner as already configured.
     */
    var mTopBannerAdapter: TopBannerAdapter? = null

    /**
     * Latest banner data, read when binding and again when a page is tapped, so taps use the most
     * recent list.
     */
    var mBanner: BannerEntity? = null

    /**
     * Rebinding the single header row is what makes refreshData run with the new list.
     */
    fun updateBanner(mBanner: BannerEntity) {
        this.mBanner = mBanner
        notifyDataSetChanged()
    }

    inner class TopViewHolder(val mBinding: DiscoveryHeaderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

         fun bind() {
             Timber.d("BannerTopAdapter:::::bind")
             // The banner is only configured once; later binds just refresh its data
             if (mTopBannerAdapter == null) {
                 mTopBannerAdapter = TopBannerAdapter()
                 with((mBinding.headerBanner as BannerViewPager<Banner>)) {
                     this.setAdapter(mTopBannerAdapter)
                     // Ties the banner to the fragment's lifecycle rather than the host
                     // activity's.
                     this.setLifecycleRegistry(activity.lifecycle)
                     val context = mBinding.root.context
                     // Indicator dots are 4dp tall with a 4dp gap; width is 4dp normally and 10dp
                     // for the selected page.
                     this.setIndicatorSliderGap(dp2px(context, 4f))
                     this.setIndicatorHeight(dp2px(context, 4f))
                     this.setIndicatorSliderColor(
                         color(R.color.red_normal_color),
                         color(R.color.red_checked_color)
                     )
                     this.setIndicatorSliderWidth(
                         dp2px(context, 4f),
                         dp2px(context, 10f)
                     )
                     this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                         override fun onPageSelected(position: Int) {
                             super.onPageSelected(position)
                             Timber.d("onPageSelected$position")
                         }

                         override fun onPageScrolled(
                             position: Int,
                             positionOffset: Float,
                             positionOffsetPixels: Int
                         ) {
                             super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                             Timber.d("onPageScrolled:$position")
                         }
                     })
                     // create() runs after every setter above so the banner is built with this
                     // adapter, lifecycle and indicator settings.
                     this.create()
                 }

             }
             (mBinding.headerBanner as BannerViewPager<Banner>).refreshData(
                 mBanner?.banner
             )

             (mBinding.headerBanner as BannerViewPager<Banner>).setOnPageClickListener { _, position ->
                 mBanner?.let { b ->
                     b.banner?.let { data ->
                         data[position]?.let {
                             // The tapped page's url is looked up in mBanner at click time; a null
                             // banner, list or entry makes the tap do nothing.
                             activity.activity.navigationConfig(it.url)
                         }
                     }
                 }
             }
             (mBinding.llTopic as LinearLayout).onClick {
                 activity.activity.navigation("/rank/answer")
             }
             (mBinding.llAnswer as LinearLayout).onClick {
                 activity.activity.navigation("/rank/topic")

             }
             (mBinding.llAi as LinearLayout).onClick {
                 // Only allGranted is handled, so the recognition screen opens just when camera
                 // permission is granted; otherwise the tap has no effect.
                 PermissionUtils.requestCameraPermission(activity.activity,object :PermissionUtils.PermissionCallback{
                     override fun allGranted() {
                         activity.activity.navigationBottomAnimIn("/recognition/main")
                     }

                 })
             }
             (mBinding.llMenuDynamic as LinearLayout).onClick {
                activity.activity.navigation("/rank/art")
             }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        return TopViewHolder(
            DiscoveryHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Exactly one header row exists, even before any banner data has arrived.
        return 1
    }

}
