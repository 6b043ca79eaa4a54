/*
 * Shows the current user's published works of one type as a paged list. createDataPage reads the
 * type argument, which defaults to "all", pairs it with the user's uid and streams the view
 * model's PagingData into the adapter. addLinear styles the list and creates the video player
 * helper, which later receives forwarded activity results and the destroy call. An EventBus
 * subscriber on the main thread updates the list when a DetailRefreshEvent carries this class's
 * simple name, the same tag given to the adapter.
 */
package com.zaldeto.usercenter.ui.creation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.viewmodel.CreationDataViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class CreationDataFragment : BaseLazyRefreshFragment<CreationDataAdapter>() {

    private val mViewModel by viewModels<CreationDataViewModel>()

    /**
     * lateinit: it is only assigned in addLinear, so onActivityResult and onDestroy need addLinear
     * to have run first or they throw.
     */
    private lateinit var mVideoPlayerListHelper:VideoPlayerListHelper

    override fun isEnableRefresh() = false
    override fun isEmptyGone() = true
    override fun registerEventBus() = true
    override fun initView() {}
    override fun isListGone(): Boolean = false
    override fun createdAdapter(): CreationDataAdapter {
        // The class's simple name is passed as the source tag, and refreshListItem compares
        // incoming events against that same string.
        return CreationDataAdapter(requireActivity(), this, this::class.java.simpleName)
    }

    override fun createDataPage() {
        arguments?.let { ag ->
            val type: String = ag.getString("PARAMETER_TYPE", "all")
            val request = UserListRequest(type, XHJUserHelper.userInfo().uid.toString())
            // collect keeps running while lifecycleScope is active, and each new PagingData it
            // emits replaces what the adapter is showing.
            lifecycleScope.launch {
                //发布作品
                mViewModel.getPagingData(request).collect {
                    adapter.submitData(it)
                }
            }
        }
    }

    override fun addLinear() {
        mBinding.refreshLayout.setBackgroundColor(color(R.color.white))
        mBinding.recyclerView.linearVerDec10(requireActivity(),com.zaldeto.core.R.color.gray_color_ee,requireActivity().dp2px(0.5f),requireActivity().dp2px(18f),requireActivity().dp2px(18f))
        mVideoPlayerListHelper= VideoPlayerListHelper(requireActivity(),mBinding.recyclerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mVideoPlayerListHelper.onActivityResult(requestCode,resultCode,data)
    }
    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerListHelper.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // All instances share this name, so every CreationDataFragment reacts to a matching event,
        // whatever its type.
        if (this::class.java.simpleName == mDetailRefreshEvent.sourceId) {
            // A deletion reloads the list from the paging source, while other events update just
            // the affected item in place.
            if (mDetailRefreshEvent.isDel) {
                adapter.refresh()
            } else {
                adapter.refreshItem(mDetailRefreshEvent)
            }
        }
    }


    companion object {
        /**
         * 创作中心 数据
         */
        fun newInstance(type: String): CreationDataFragment {
            val fragment = CreationDataFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
