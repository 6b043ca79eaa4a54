/*
 * Shows the article results of a search as a paged list. newInstance stores the search key in the
 * fragment's arguments, and createdAdapter reads it into searchKey before building the adapter.
 * createDataPage then asks the activity-shared SearchViewModel for "article" paging data and
 * passes each emission to the adapter. Because searchKey is lateinit, createdAdapter must run
 * before createDataPage. Otherwise reading the key throws. Detail refresh events from the event
 * bus update single rows in place.
 */
package com.zaldeto.home.ui.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.home.viewmodel.SearchViewModel
import com.zaldeto.model.event.DetailRefreshEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SearchArtFragment : BaseLazyRefreshFragment<SearchArtAdapter>() {

    /**
     * activityViewModels gives this fragment the same SearchViewModel instance as its host
     * activity and any sibling fragments there.
     */
    private val mViewModel: SearchViewModel by activityViewModels()

    private lateinit var searchKey: String

    /**
     * Runs on the main thread because it changes adapter items. The match uses the class name,
     * which createdAdapter also hands to the adapter as its source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Only react to events that originated from this fragment
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId)
            adapter.refreshItem(mDetailRefreshEvent)
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(activity, R.color.gray_bg, dp2px(activity, 8f))
    }

    override fun createdAdapter(): SearchArtAdapter {
        // A missing bundle or key gives an empty search key instead of an exception.
        searchKey = arguments?.getString("PARAMETER_KEY") ?: ""
        return SearchArtAdapter(searchKey, activity, javaClass.simpleName)
    }

    override fun createDataPage() {
        val pagingData = mViewModel.getSearchAskPagingData(searchKey, "article")
        // Collection lasts until lifecycleScope is cancelled, and submitData suspends while each
        // new PagingData is applied.
        lifecycleScope.launch {
            pagingData.collect {
                adapter.submitData(it)
            }
        }
    }

    override fun showEmpty() {
        showLoadStateView("没有搜索到相关结果", 2, loadEmptyImg = R.drawable.icon_load_search_empty)
    }

    override fun initView() {
    }

    override fun registerEventBus(): Boolean = true

    companion object {
        /**
         * Putting the key in arguments keeps it across fragment recreation, where constructor
         * parameters would be lost.
         */
        fun newInstance(key: String): SearchArtFragment {
            val fragment = SearchArtFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_KEY", key)
            fragment.arguments = bundle
            return fragment
        }
    }
}
