/*
 * Shows one ranked art list, either the hot one or the other, in a lazily refreshed fragment. The
 * isHot flag is passed in through the arguments bundle. The flag is read back both when the
 * adapter is built and when the activity-scoped view model's paging flow is collected into that
 * adapter. Detail-refresh events then update single rows.
 */
package com.zaldeto.home.ui.rank

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.linearVer
import com.zaldeto.home.viewmodel.TopicRankModel
import com.zaldeto.model.event.DetailRefreshEvent

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ArtRankFragment : BaseLazyRefreshFragment<HotArtAdapter>() {
    private val mViewModel: TopicRankModel by activityViewModels()


    companion object {
        fun newInstance(isHot: Boolean): ArtRankFragment {
            val args = Bundle()
            // createdAdapter and createDataPage read this key back with requireArguments, so a
            // fragment not built through newInstance throws there.
            args.putBoolean("PARAMETER_BOOL", isHot)
            val fragment = ArtRankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVer(activity)
    }

    override fun createdAdapter(): HotArtAdapter {
        val isHot = requireArguments().getBoolean("PARAMETER_BOOL")
        return HotArtAdapter(activity, javaClass.simpleName, isHot)
    }

    override fun createDataPage() {
        val isHot = requireArguments().getBoolean("PARAMETER_BOOL")
        lifecycleScope.launch {
            mViewModel.obtainHotArt(isHot)
                .collect { adapter.submitData(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Events are matched by class simple name, the same source id given to the adapter, so
        // events meant for other lists are ignored.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            adapter.refreshItem(mDetailRefreshEvent)
        }
    }
}
