/*
 * Shows a paged feed below a horizontal strip of user cards, and keeps both in sync with shared
 * view models and bus events. When the fragment is first visible, it builds a ConcatAdapter from
 * the header, the paged adapter and a load-state footer. It then starts collecting pages and
 * observing user and follow-state LiveData. The header must be created before createDataPage runs,
 * because its observer writes to the lateinit strip adapter. Pull-to-refresh, FollowUserEvent and
 * a matching RefreshEvent all reload the data.
 */
package com.zaldeto.home.ui.follow

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshHeaderFragment
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.common.CommonFollowViewModel
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.home.viewmodel.FollowViewModel
import com.zaldeto.home.widget.ScrollerEventListener
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.FollowUserEvent
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.user.XHJUserHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 关注列表
 *
 * HomeFollowAdapter.updateFollowState()  更新关注状态
 *
 */
class FollowFragment : BaseLazyRefreshHeaderFragment<HomeFollowAdapter>() {

    companion object {
        fun newInstance(): FollowFragment {
            return FollowFragment()
        }
    }

    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * the same instances and their LiveData.
     */
    private val mViewModel: FollowViewModel by activityViewModels()

    private val mCommonFollowViewModel: CommonFollowViewModel by activityViewModels()

    private lateinit var mMyFollowUserTopAdapter: MyFollowUserTopAdapter

    /**
     * Stays null until addLinear runs during the first-visible setup.
     */
    private var mVideoPlayerListHelper: VideoPlayerListHelper? = null

    override fun initView() {
    }

    override fun onFirstVisibleToUser() {
        val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT)
        mBinding.refreshLayout.setEnableRefresh(isEnableRefresh())

        addLinear()
        val adapterWithFooter = adapter.withLoadStateFooter(FooterAdapter { adapter.retry() })
        // Adding the header first keeps it above the paged items, and it also initialises
        // mMyFollowUserTopAdapter, which the observer at createDataPage needs.
        concatAdapter.addAdapter(createdHeader())
        // The paged adapter and its footer join the outer list one by one, so code that looks for
        // the paged adapter among its adapters (VideoPlayerListHelper.getItemData) finds it.
        adapterWithFooter.adapters.forEach { concatAdapter.addAdapter(it) }
        mBinding.recyclerView.adapter = concatAdapter

        // A manual refresh reloads both the paged feed and the card strip.
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
            obtainTopUser()
        }
        createDataPage()
        addLoadStateListener()
    }

    /**
     * 本地视频播放控制
     */
    override fun addLinear() {
        mBinding.recyclerView.addOnScrollListener(ScrollerEventListener(requireActivity()))
        mBinding.recyclerView.linearVerDec10(
            requireActivity(), R.color.gray_bg, dp2px(
                requireActivity(), 8f
            )
        )
        mVideoPlayerListHelper = VideoPlayerListHelper(requireActivity(), mBinding.recyclerView)
    }

    /**
     * The class simple name is the source tag that refreshListItem later compares with
     * DetailRefreshEvent.sourceId. Follow taps go to the shared view model, and the result returns
     * through mFollowQuestionStatus.
     */
    override fun createdAdapter(): HomeFollowAdapter =
        HomeFollowAdapter(requireActivity(),
            javaClass.simpleName,
            { mCommonFollowViewModel.followUser(it) })

    override fun createDataPage() {
        // Each new PagingData emitted replaces the adapter's current one, and collection stops
        // when the lifecycleScope is cancelled.
        lifecycleScope.launch {
            mViewModel.getPagingData().collect {
                adapter.submitData(it)
            }
        }
        // The strip is fetched once here, then its result arrives through mListUser.
        obtainTopUser()
        mViewModel.mListUser.observe(this) {
            mMyFollowUserTopAdapter.updateFollowUser(it.data, it.isFollow)
        }

        mCommonFollowViewModel.mFollowQuestionStatus.observe(this) {
            adapter.updateFollowState(it)
        }

    }

    /**
     * 获取顶部右滑卡片信息
     */
    private fun obtainTopUser() {
        // 登录状态显示关注用户
        if (XHJUserHelper.isLogin()) {
            mViewModel.obtainFollowUser()
        } else {
            // 未登录推荐用户
            mViewModel.obtainRecommendUser()
        }
    }


    override fun createdHeader(): RecyclerView.Adapter<*> {
        mMyFollowUserTopAdapter = MyFollowUserTopAdapter(requireActivity())
        return mMyFollowUserTopAdapter
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem")
            .d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Only events tagged with this fragment's name apply. A deletion reloads the whole list
        // because later positions shift, while other changes patch just the one item.
        if (this.javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            if (mDetailRefreshEvent.isDel) {
                adapter.refresh()
            } else {
                adapter.refreshItem(mDetailRefreshEvent)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTopUser(mFollowUserEvent: FollowUserEvent) {
        // Any FollowUserEvent reloads the strip, whatever its content.
        obtainTopUser()
    }

    /**
     * 处理接受到的消息
     *
     * @param messageEvent 接受到的消息
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // The class must match exactly, so subclasses or other fragments ignore the event.
        if (messageEvent is RefreshEvent && this.javaClass == messageEvent.activityClass) {
            // Scrolling is skipped on an empty list, and autoRefresh then starts the refresh flow
            // set up in onFirstVisibleToUser.
            if ((mBinding.recyclerView.adapter?.itemCount ?: 0) > 0) {
                mBinding.recyclerView.scrollToPosition(0)
            }
            mBinding.refreshLayout.autoRefresh()
        }
    }
}
