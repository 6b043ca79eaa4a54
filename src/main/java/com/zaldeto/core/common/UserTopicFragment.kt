/*
 * Shows a paged list of topics in one of two modes, picked by the "PARAMETER_TYPE" argument that
 * newInstance stores. The modes are the topics a user follows and the limited topic list of a
 * personal center. createDataPage reads the type and uid, picks an endpoint path and feeds the
 * activity-scoped view model's paging flow into the adapter. The type is kept in a field so
 * showEmpty picks the matching empty state; before any createDataPage call it is FOLLOW_TYPE.
 * Event bus events refresh one item only when their sourceId equals this class's simple name, the
 * tag given to the adapter.
 */
package com.zaldeto.core.common

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.HotTopicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class UserTopicFragment : BaseLazyRefreshFragment<SearchTopicAdapter>() {
    private val mViewModel by activityViewModels<TopicListViewModel>()
    private var type = FOLLOW_TYPE

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun isEnableRefresh(): Boolean {
        // Only follow mode allows refresh; a missing argument reads as 0 and disables it.
        return requireArguments().getInt("PARAMETER_TYPE") == FOLLOW_TYPE
    }

    override fun createdAdapter(): SearchTopicAdapter {
        // The simple class name passed here is the tag that refreshListItem compares with each
        // event's sourceId.
        return SearchTopicAdapter(
            activity, javaClass.simpleName
        )
    }

    override fun initView() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Events tagged by other screens are ignored.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            adapter!!.refreshItem(mDetailRefreshEvent)
        }
    }

    override fun createDataPage() {
        type = requireArguments().getInt("PARAMETER_TYPE")
        val url = if (type == FOLLOW_TYPE) {
            "front/discovery/topic/topic/list"
        } else {
            "front/discovery/user/personal/center/limit/topic"
        }
        // A null uid becomes an empty string.
        val uid = requireArguments().getString("PARAMETER_ID") ?: ""
        val userTopicList: Flow<PagingData<HotTopicEntity>> = mViewModel.getFollowTopicPagingData(url, uid)
        // Collection runs in the fragment's lifecycleScope and ends with it; each call starts
        // another collector.
        lifecycleScope.launch {
            userTopicList.collect { pagingData ->
                adapter!!.submitData(pagingData)
            }
        }
    }

    override fun showEmpty() {
        if (type == FOLLOW_TYPE) {
            showLoadStateView(
                "暂无关注",
                loadEmptyImg = R.drawable.icon_load_follow_empty
            )
        } else {
            showLoadStateView(
                "暂无数据",
                loadEmptyImg = R.drawable.icon_load_empty
            )
        }
    }

    companion object {
        const val FOLLOW_TYPE = 1
        const val USER_CENTER_TYPE = 2

        /**
         * With no arguments this builds follow mode with an empty uid.
         */
        fun newInstance(type: Int = FOLLOW_TYPE, uid: String? = ""): UserTopicFragment {
            val fragment = UserTopicFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_ID", uid)
            bundle.putInt("PARAMETER_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
