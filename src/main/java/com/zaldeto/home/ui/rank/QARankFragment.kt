/*
 * Shows one paged Q&A ranking list, hot or latest, chosen by a boolean in the fragment arguments.
 * The same flag configures the adapter and the ViewModel query, whose PagingData flow is submitted
 * to the adapter. The ViewModel is scoped to the activity, so sibling instances share one
 * TopicRankModel. EventBus refresh events are applied only when their sourceId equals this class's
 * simple name.
 */
package com.zaldeto.home.ui.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.linearVer
import com.zaldeto.home.viewmodel.TopicRankModel
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class QARankFragment : BaseLazyRefreshFragment<HotRankAdapter>() {

    companion object {
        /**
         * Use this factory, not the constructor: createdAdapter and createDataPage call
         * requireArguments, which throws when no arguments were set.
         */
        fun newInstance(isHot: Boolean): QARankFragment = QARankFragment().apply {
            this.arguments = bundleOf("PARAMETER_BOOL" to isHot)
        }
    }

    private val mViewModel: TopicRankModel by activityViewModels()

    override fun initView() {
    }



    override fun addLinear() {
        mBinding.recyclerView.linearVer(activity)
    }

    override fun createdAdapter(): HotRankAdapter {
        val isHot = requireArguments().getBoolean("PARAMETER_BOOL")
        // The simple class name is passed as a source tag, the same string refreshListItem
        // compares against.
        return HotRankAdapter(activity, isHot, javaClass.simpleName)
    }

    override fun createDataPage() {
        val isHot = requireArguments().getBoolean("PARAMETER_BOOL")
        // Collection lasts until lifecycleScope is cancelled, and each new PagingData replaces
        // what the adapter showed.
        lifecycleScope.launch {
            mViewModel.obtainHotRank(isHot).collect { pagingData:PagingData<DynamicEntity> ->
                adapter.submitData(pagingData)
            }
        }

    }

    /**
     * 此Fragment是否注册EventBus
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Hot and latest instances share this simple name, so a matching event refreshes items in
        // both adapters.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }

}
