/*
 * Shows a discovery feed: a header with a banner carousel, an optional three-image ad row and
 * shortcut entries, above a paged list of content items. On first visibility it builds the header
 * holder, list decoration, video helper and adapter, then collects paging data and observes banner
 * data from a view model shared with the activity. Pull-to-refresh, the sort pop-up and EventBus
 * events all act on the same adapter: refresh reloads it, a sort choice cancels and replaces the
 * collecting job, and detail events reload the list or update one item. Two load-state listeners
 * turn paging refresh and append states into refresh-layout states, loading views and the empty
 * view.
 */
package com.zaldeto.home.ui.discovery

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.exception.msg
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationBottomAnimIn
import com.zaldeto.core.extension.navigationConfig
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.PermissionUtils
import com.zaldeto.core.widget.adapter.CommonInfoAdapter
import com.zaldeto.db.XhjDatabase
import com.zaldeto.home.R
import com.zaldeto.home.databinding.DiscoveryHeaderViewBinding
import com.zaldeto.home.databinding.FragmentDiscoverBinding
import com.zaldeto.home.viewmodel.DiscoverViewModel
import com.zaldeto.home.widget.ConsecutiveScrollerEventListener
import com.zaldeto.home.widget.HomeMenuPop
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.response.Banner
import com.zaldeto.model.response.BannerEntity
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class DiscoveryFragment : Hilt_DiscoveryFragment() {

    @Inject
    lateinit var mXhjDatabase: XhjDatabase

    private val mViewModel: DiscoverViewModel by activityViewModels()

    private lateinit var adapter: CommonInfoAdapter

    private lateinit var mVideoPlayerListHelper: VideoPlayerListHelper

    private lateinit var mTopViewHolder: TopViewHolder

    private var mHomeMenuPop: HomeMenuPop? = null

    override fun initView() {}

    override fun onFirstVisibleToUser() {
        // The header holder must exist before createDataPage starts observing mBanner, because
        // that observer calls bind on it.
        mTopViewHolder = TopViewHolder(mBinding.headerTop)
        // addLinear has to run before createdAdapter, since the adapter is built with
        // mVideoPlayerListHelper, and reading that lateinit field unassigned would throw.
        addLinear()
        adapter = createdAdapter()
        // The footer's retry button calls adapter.retry, which repeats the failed page load.
        mBinding.recyclerView.adapter = adapter.withLoadStateFooter(
            footer = FooterAdapter { adapter.retry() }
        )
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        createDataPage()
        addLoadStateListener()
        mBinding.tvFlate.onClick {
            showMenuPop()
        }
        // auto-play the visible video once scrolling has settled
        mBinding.clContent.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, scrollState ->
            if (scrollState == 0){
                mVideoPlayerListHelper.autoPlayVideo()
            }

        }


    }

    private fun showMenuPop(

    ) {
        // The pop-up is built once and reused; updateList is passed in as its callback, so a menu
        // choice re-queries the list.
        if (mHomeMenuPop == null) {
            mHomeMenuPop =
                XPopup.Builder(context).hasShadowBg(false).isViewMode(true).atView(mBinding.tvFlate)
                    .asCustom(HomeMenuPop(activity,::updateList)) as HomeMenuPop
        }
        mHomeMenuPop!!.show()
    }

    fun createdAdapter() = CommonInfoAdapter(
        activity = activity,
        fragment = this,
        source = this.javaClass.simpleName,
        mVideoPlayerListHelper = mVideoPlayerListHelper
    )

    /**
     * Holds the coroutine that collects the current paging flow, so updateList can cancel it
     * before starting another; otherwise two flows would submit data to one adapter.
     */
    private var listJob: Job? = null

    fun createDataPage() {
        listJob = lifecycleScope.launch {
            // The first query is type "all" with orderBy 0; later sort choices go through
            // updateList instead.
            mViewModel.getPagingData("all", 0).collect {
                adapter.submitData(it)
            }
        }
        // Observed with the fragment as lifecycle owner, so header updates stop when the fragment
        // is destroyed.
        mViewModel.mBanner.observe(this) {
            mTopViewHolder.bind(it)
        }
        // Starts the header request; its result reaches the header only through the mBanner
        // observer above.
        mViewModel.obtainDiscoverHeader()
    }

    private fun updateList(type:String,orderBy:Int,name:String) {
        mBinding.tvSortName.text = name
        // Cancelling first ends collection of the old flow before the new sort's data is
        // submitted.
        listJob?.cancel()
        listJob = lifecycleScope.launch {
            mViewModel.getPagingData(type, orderBy).collect {
                adapter.submitData(it)
            }
        }
    }


    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // adapter.refresh reloads the list the adapter is currently showing, so the sort chosen in
        // updateList is kept; the header is reloaded separately.
        adapter.refresh()
        mViewModel.obtainDiscoverHeader()
    }

    fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            activity,
            com.zaldeto.core.R.color.gray_bg,
            dp2px(activity, 8.0f)
        )
        mVideoPlayerListHelper = VideoPlayerListHelper(activity, mBinding.recyclerView)
        mBinding.clContent.setOnVerticalScrollChangeListener(ConsecutiveScrollerEventListener(activity))
    }

    /**
     * 刷新列表数据
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Reacts only to refresh events addressed to this fragment's class. It scrolls back to the
        // header when the list has items, then starts the refresh layout's automatic refresh.
        if (messageEvent is RefreshEvent && this.javaClass == messageEvent.activityClass) {
            Timber.d("fresh::::DiscoveryFragment")
            if ((mBinding.recyclerView.adapter?.itemCount ?: 0) > 0) {
                mBinding.clContent.scrollToChild(mBinding.headerTop.llTopContent)
            }
            mBinding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // sourceId is compared with the simple class name, the same string passed as source in
        // createdAdapter. A deleted item triggers a full reload; any other change updates that one
        // item in place.
        if (this.javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            if (mDetailRefreshEvent.isDel) {
                adapter.refresh()
            } else {
                adapter.refreshItem(mDetailRefreshEvent)
            }

        }
    }

    private fun addLoadStateListener() {
        adapter.addLoadStateListener {
            // Refresh state. NotLoading ends the refresh; load-more is enabled only once the
            // source has no more pages, so the layout can show its no-more-data footer, and is
            // otherwise disabled. Loading shows the full loading view only when a pull-to-refresh
            // is not already running. Error passes the error message to loadFailed.
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()

                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }
                is LoadState.Error -> {
                    loadFailed((it.refresh as LoadState.Error).error.msg)
                }

            }
        }
        // Append state. When paging has ended and the adapter holds no items, the empty view is
        // shown; for example, a first page that returns no items and ends pagination leaves
        // itemCount at 0 and reaches showEmpty. Append errors only show a toast, leaving the items
        // already loaded visible.
        adapter.addLoadStateListener {
            when (it.append) {
                is LoadState.NotLoading -> {
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        if (adapter.itemCount < 1) {
                            showEmpty()
                            mBinding.refreshLayout.setVisible(true)
                        }
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    toast((it.append as LoadState.Error).error.msg)
                }

            }

        }
    }

    /**
     * Also stops the pull-to-refresh animation, so every successful reload leaves the refresh
     * layout idle.
     */
    override fun loadFinished() {
        super.loadFinished()
        mBinding.refreshLayout.finishRefresh()
    }


    private fun showEmpty() {
        // Shown with a fixed tip and the empty-state image.
        showLoadStateView(
            tip = "暂无内容",
            state = 2,
            loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_empty
        )
    }

    /**
     * Returning true enables EventBus registration, which onMessageEvent and refreshListItem
     * depend on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the video helper after the base handling.
        mVideoPlayerListHelper.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Holds the feed header's views; it is bound directly from the banner observer rather than
     * through the list adapter.
     */
    inner class TopViewHolder(val mBinding: DiscoveryHeaderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private var mTopBannerAdapter: TopBannerAdapter? = null

        fun bind(mBanner: BannerEntity?) {
            // The ad row is shown only when the activity list has exactly three entries; with two,
            // for example, the row is hidden. Each image opens its own entry's url.
            if (!mBanner?.activity.isNullOrEmpty() && mBanner!!.activity!!.size == 3) {
                mBinding.llAd.visible()
                mBinding.ivAd1.load(mBanner.activity?.get(0)?.pic)
                mBinding.ivAd2.load(mBanner.activity?.get(1)?.pic)
                mBinding.ivAd3.load(mBanner.activity?.get(2)?.pic)
                mBinding.ivAd1.onClick {
                    activity.navigationConfig(mBanner.activity?.get(0)?.url)
                }
                mBinding.ivAd2.onClick {
                    activity.navigationConfig(mBanner.activity?.get(1)?.url)
                }
                mBinding.ivAd3.onClick {
                    activity.navigationConfig(mBanner.activity?.get(2)?.url)
                }
            } else {
                mBinding.llAd.gone()
            }
            Timber.d("BannerTopAdapter:::::bind")
            mBinding.run {
                // The carousel is configured and created only on the first bind; later binds reach
                // only refreshData, so callbacks are not registered twice.
                if (mTopBannerAdapter == null) {
                    mTopBannerAdapter = TopBannerAdapter()
                    headerBanner.setAdapter(mTopBannerAdapter)
                    // Tied to the fragment's lifecycle, so the carousel follows the fragment's
                    // visibility.
                    headerBanner.setLifecycleRegistry(lifecycle)
                    headerBanner.setIndicatorSliderGap(dp2px(root.context, 4f))
                    headerBanner.setIndicatorHeight(dp2px(root.context, 4f))
                    headerBanner.setIndicatorSliderColor(
                        color(R.color.red_normal_color),
                        color(R.color.red_checked_color)
                    )
                    headerBanner.setIndicatorSliderWidth(
                        dp2px(root.context, 4f),
                        dp2px(root.context, 10f)
                    )
                    headerBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
                    headerBanner.setOnPageClickListener { clickView, position ->
                        val banner: Banner? = (headerBanner.data as List<Banner>)[position]
                        if (banner != null) {
                            activity.navigationConfig(banner.url)
                        }
                    }
                    headerBanner.create()
                }
                // Runs on every bind, so each header reload replaces the slides with the latest
                // banner list.
                headerBanner.refreshData(mBanner?.banner)

                llTopic.onClick {
                    activity.navigation("/rank/topic")
                }
                llAnswer.onClick {
                    activity.navigation("/rank/answer")
                }
                llAi.onClick {
                    // The recognition screen opens only after the camera permission is granted.
                    PermissionUtils.requestCameraPermission(activity,object : PermissionUtils.PermissionCallback{
                        override fun allGranted() {
                            activity.navigationBottomAnimIn("/recognition/main")
                        }

                    })
                }
                llMenuDynamic.onClick {
                    activity.navigation("/rank/art")
                }
            }

        }

    }


    companion object {
        /**
         * Creates the fragment with the given type stored in its arguments under "PARAMETER_TYPE".
         */
        fun newInstance(type: String) =
            DiscoveryFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAMETER_TYPE", type)
                }
            }
    }

}
