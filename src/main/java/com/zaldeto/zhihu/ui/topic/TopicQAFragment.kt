/*
 * Shows one topic's content of a single type as a paged list under a count header, with data from
 * the activity-scoped TopicDetailViewModel. instance() stores the topic id, the type and the count
 * in the arguments. createDataPage turns the id and type into a paging flow and feeds it to the
 * adapter, while createdHeader builds a TopicListHeader from the count. showEmpty picks the empty
 * text by type. createdAdapter, onActivityResult and onDestroy all read mVideoPlayerListHelper,
 * which only addLinear assigns, so addLinear has to run before them. EventBus handlers retry
 * loading or refresh a single item when a matching event arrives.
 */
package com.zaldeto.zhihu.ui.topic

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.zaldeto.core.base.BaseLazyRefreshHeaderFragment
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.widget.adapter.CommonInfoAdapter
import com.zaldeto.model.IdListRequest
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.viewmodel.TopicDetailViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * 话题详情下按类型分页展示的内容列表
 */
class TopicQAFragment : BaseLazyRefreshHeaderFragment<CommonInfoAdapter>() {
    companion object {
        fun instance(id: String, type: String, num: Int): TopicQAFragment {
            val fragment = TopicQAFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_ID", id)
            bundle.putString("PARAMETER_TYPE", type)
            bundle.putInt("PARAMETER_MAX_LIST", num)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is lateinit and assigned only in addLinear. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVideoPlayerListHelper: VideoPlayerListHelper

    /**
     * Scoped to the host activity, so sibling fragments in the same activity share this instance.
     */
    private val mViewModel: TopicDetailViewModel by activityViewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mVideoPlayerListHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun createdAdapter(): CommonInfoAdapter {
        // The class's simple name passed here is the same value refreshListItem matches against
        // the event's sourceId.
        return CommonInfoAdapter(
            requireActivity(),
            this,
            javaClass.simpleName, mVideoPlayerListHelper
        )
    }

    override fun initView() {
        // 占位

    }

    override fun createDataPage() {
        if (arguments != null) {
            val id = requireArguments().getString("PARAMETER_ID")
            // Without an id nothing is requested. If the id is present, the type argument must
            // exist too, or the non-null assertion throws.
            if (id != null) {
                val type = requireArguments().getString("PARAMETER_TYPE")!!
                val pagingData = mViewModel.getPagingData(IdListRequest(type = type, id = id))
                // Each call launches a new collector on the fragment's lifecycle scope, and it
                // runs until that scope is cancelled. Every PagingData emitted is handed to the
                // adapter in turn.
                lifecycleScope.launch {
                    pagingData
                        .collect {
                            adapter.submitData(it)
                        }
                }
            }
        }
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(requireActivity(), R.color.gray_bg)
        mVideoPlayerListHelper = VideoPlayerListHelper(requireActivity(), mBinding.recyclerView)
    }

    override fun createdHeader(): TopicListHeader {
        return TopicListHeader(requireArguments().getInt("PARAMETER_MAX_LIST"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: RefreshEvent) {
        // Matches only events whose activityClass is exactly this fragment class. Every
        // TopicQAFragment instance registered on the bus therefore retries.
        if (javaClass == messageEvent.activityClass) {
            adapter.retry()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // The match is by simple class name, so each TopicQAFragment instance, whatever its type,
        // refreshes the item.
        if (this.javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }

    override fun showEmpty() {
        // Types other than these four show no empty view. A missing type argument throws at the
        // non-null assertion.
        when (requireArguments().getString("PARAMETER_TYPE")!!) {
            "article" -> {
                showLoadStateView("暂无相关文章", 2, loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_art_empty)
            }
            "ask" -> {
                showLoadStateView("暂无相关问答", 2, loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_ask_empty)
            }
            "dynamic" -> {
                showLoadStateView("暂无相关动态", 2, loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_dynamic_empty)
            }
            "all" -> {
                showLoadStateView("暂无相关内容", 2, loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_empty)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This relies on addLinear having set the helper.
        mVideoPlayerListHelper.onDestroy()
    }
}
