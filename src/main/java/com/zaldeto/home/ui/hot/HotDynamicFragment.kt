/*
 * Shows a two-column staggered grid of paged items for the type string stored in the fragment's
 * arguments. createDataPage collects paging data for that type from the activity-scoped
 * HotDynamicViewModel and submits each emission to the adapter. addLinear sets up the grid, a
 * retry footer and an item decoration. initView fills the two spacing fields that getMaxImageWidth
 * and getMaxHeight read, so before initView runs those helpers return half the full screen width.
 * EventBus events on the main thread either scroll to the top and auto-refresh, or reload or
 * update items.
 */
package com.zaldeto.home.ui.hot

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.dp2px
import com.zaldeto.home.viewmodel.HotDynamicViewModel
import com.zaldeto.home.widget.ScrollerEventListener
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.RefreshTabTypeEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class HotDynamicFragment : BaseLazyRefreshFragment<HotDynamicAdapter>() {

    companion object {
        /**
         * Stores the type under the key that createDataPage and onTabEvent read back; both treat a
         * missing value as an empty string.
         */
        fun newInstance(type: String): HotDynamicFragment {
            val fragment = HotDynamicFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Pixel spacings set in initView and read by getMaxImageWidth.
     */
    var bothSideSpace = 0
    var middleSpace = 0

    /**
     * Scoped to the host activity, so every fragment in that activity shares this one view model.
     */
    private val mViewModel: HotDynamicViewModel by activityViewModels()

    override fun createdAdapter(): HotDynamicAdapter {
        return HotDynamicAdapter(
            activity,
            this@HotDynamicFragment,
            javaClass.simpleName
        )
    }

    override fun createDataPage() {
        // Runs in lifecycleScope, so collection stops when that scope is cancelled.
        lifecycleScope.launch {
            mViewModel
                .getPagingData(requireArguments().getString("PARAMETER_TYPE") ?: "")
                .collect { flow ->
                    adapter.submitData(flow)
                }
        }
    }

    override fun isEnableRefresh(): Boolean = true

    override fun addLinear() {
        mBinding?.recyclerView?.apply {
            addOnScrollListener(ScrollerEventListener(activity))
            setBackgroundColor(color(com.zaldeto.home.R.color.gray_bg))
            val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            // GAP_HANDLING_NONE stops the layout manager from moving items between spans to close
            // gaps.
            layoutManager.gapStrategy =
                StaggeredGridLayoutManager.GAP_HANDLING_NONE
            this.layoutManager = layoutManager
            // The footer's retry callback calls retry on the paging adapter, which reissues the
            // failed load.
            adapter = this@HotDynamicFragment.adapter.withLoadStateFooter(FooterAdapter { this@HotDynamicFragment.adapter.retry() })
            addItemDecoration(HotDynamicAdapter.ItemDecoration(this@HotDynamicFragment))
            setHasFixedSize(true)
            itemAnimator = null
        }

    }

    override fun initView() {
        bothSideSpace = activity.dp2px(12f)
        middleSpace = requireContext().dp2px(4f)

    }

    fun getMaxImageWidth(): Int {
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 定义一个DisplayMetrics 对象
        val dm = DisplayMetrics()
        // 取得窗口属性
        wm.defaultDisplay?.getMetrics(dm)

        // 窗口的宽度
        val width = dm.widthPixels
        // Subtracts two side gaps and two middle gaps from the screen width, then splits the rest
        // between two columns. For example, a width of 1080 with spacings of 36 and 12 gives (1080
        // - 96) / 2 = 492.
        return (width - (bothSideSpace * 2 + middleSpace * 2)) / 2
    }

    fun getMaxHeight(): Int {
        val w = getMaxImageWidth()
        // Integer division runs first, so 492 / 5 = 98 and 98 * 7 = 686. This gives a 5:7
        // width-to-height bound, rounded down.
        return w / 5 * 7
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabEvent(messageEvent: RefreshTabTypeEvent) {
        super.onMessageEvent(messageEvent)
        // Only the fragment whose type equals the event index reacts. The scroll to the top is
        // skipped when the list is empty, but autoRefresh runs either way.
        if (messageEvent.index == (requireArguments().getString("PARAMETER_TYPE") ?: "")) {
            Timber.d("fresh::::DiscoveryFragment")
            if ((mBinding?.recyclerView?.adapter?.itemCount ?: 0) > 0) {
                mBinding?.recyclerView?.scrollToPosition(0)
            }
            mBinding?.refreshLayout?.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::" + mDetailRefreshEvent)
        // When isDel is true the whole list reloads through paging; otherwise the adapter updates
        // the matching item from the event.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            if (mDetailRefreshEvent.isDel) {
                adapter.refresh()
            } else {
                adapter.refreshItem(mDetailRefreshEvent)
            }
        }
    }
}
