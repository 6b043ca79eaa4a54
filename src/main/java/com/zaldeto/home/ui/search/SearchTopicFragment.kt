/*
 * Shows paged topic search results for one search key, using a lazy-refresh list fragment base.
 * The key arrives in the arguments bundle built by newInstance and is read when the adapter is
 * created. It is then passed to the activity-scoped view model, and the paging flow it returns is
 * collected into the adapter. Detail-refresh events from the event bus update an item only when
 * their sourceId equals this class's simple name, the same tag handed to the adapter.
 */
package com.zaldeto.home.ui.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.SearchTopicAdapter
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.home.viewmodel.SearchViewModel
import com.zaldeto.model.event.DetailRefreshEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SearchTopicFragment : BaseLazyRefreshFragment<SearchTopicAdapter>() {

    private val mViewModel: SearchViewModel by activityViewModels()

    private lateinit var searchKey: String

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Events tagged by another screen are ignored, so one list does not apply refreshes meant
        // for a different list.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }

    companion object {
        fun newInstance(key: String): SearchTopicFragment {
            val fragment = SearchTopicFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_KEY", key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            activity,
            R.color.gray_color_ee,
            activity.dp2px(0.5f),
            activity.dp2px(18f),
            activity.dp2px(18f)
        )
    }

    override fun createdAdapter(): SearchTopicAdapter {
        // A missing argument falls back to an empty key; createDataPage also reads searchKey, so
        // it throws on the lateinit field if it runs before this method.
        searchKey = arguments?.getString("PARAMETER_KEY") ?: ""
        return SearchTopicAdapter(activity, javaClass.simpleName, searchKey)
    }

    override fun createDataPage() {
        val pagingData = mViewModel.getSearchTopicPagingData(searchKey)
        lifecycleScope.launch {
            // Collection lasts as long as the lifecycle scope, submitting each new PagingData
            // snapshot to the adapter.
            pagingData.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView("没有搜索到相关结果", 2, loadEmptyImg = R.drawable.icon_load_search_empty)
    }
}
