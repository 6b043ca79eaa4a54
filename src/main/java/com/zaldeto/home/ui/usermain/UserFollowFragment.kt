/*
 * Shows a paged list of one user's content, filtered by a type string and a user id, loaded from
 * the activity-scoped UserCenterViewModel into a CommonInfoAdapter. The lateinit
 * VideoPlayerListHelper is built in addLinear and then handed to the adapter in createdAdapter, so
 * addLinear must run first or the read throws UninitializedPropertyAccessException. The helper
 * also receives onDestroy and activity results from this fragment. EventBus events either reload
 * the whole list or patch one item. showEmpty picks the empty-state text and image from the same
 * type argument.
 */
package com.zaldeto.home.ui.usermain

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.common.VideoPlayerListHelper
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.widget.adapter.CommonInfoAdapter
import com.zaldeto.home.viewmodel.UserCenterViewModel
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.RemoveRefreshPageEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class UserFollowFragment : BaseLazyRefreshFragment<CommonInfoAdapter>() {

    companion object {
        /**
         * Stores type and uid under the keys that createDataPage and showEmpty read back.
         */
        fun newInstance(uid: String, type: String): UserFollowFragment {
            val fragment = UserFollowFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_TYPE", type)
            bundle.putString("PARAMETER_ID", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only in addLinear; createdAdapter, onDestroy and onActivityResult all read it.
     */
    private lateinit var mVideoPlayerListHelper: VideoPlayerListHelper
    /**
     * Scoped to the host activity, so fragments in the same activity share this instance.
     */
    private val mViewModel: UserCenterViewModel by activityViewModels()

    override fun createdAdapter(): CommonInfoAdapter {
        return CommonInfoAdapter(activity, this, javaClass.simpleName, mVideoPlayerListHelper)
    }

    override fun addLinear() {
        val rv = mBinding.recyclerView
        // The 8 dp spacing is converted to pixels for the current screen density before it is
        // applied.
        rv.linearVerDec10(activity, R.color.gray_bg, dp2px(activity, 8f))
        mVideoPlayerListHelper = VideoPlayerListHelper(activity, rv)
    }

    override fun isEnableRefresh(): Boolean = false

    override fun initView() {
    }

    override fun createDataPage() {
        // With no arguments bundle, no request is made and the list stays empty; missing keys fall
        // back to "all" and "id".
        arguments?.let { ag ->
            val type = ag.getString("PARAMETER_TYPE", "all")
            val id = ag.getString("PARAMETER_ID", "id")
            val selectParams = UserListRequest(type, id)
            // Runs in lifecycleScope, so collection stops when the fragment is destroyed; each
            // emitted PagingData replaces the adapter's contents.
            lifecycleScope.launch {
                mViewModel.getPagingData(selectParams)
                    .collect {
                        adapter.submitData(it)
                    }
            }
        }
    }

    override fun registerEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(mRemoveRefreshPageEvent: RemoveRefreshPageEvent) {
        // Any RemoveRefreshPageEvent reloads the list from its first page.
        adapter.refresh()
    }

    override fun showEmpty() {
        // The !! throws if the type argument is missing; a type outside these five cases shows no
        // empty view, and "answer" reuses the "ask" text and image.
        when (requireArguments().getString("PARAMETER_TYPE")!!) {
            "all" -> showLoadStateView("暂无相关内容", 2, loadEmptyImg = R.drawable.icon_load_empty)
            "article" -> showLoadStateView(
                "暂无相关文章",
                2,
                loadEmptyImg = R.drawable.icon_load_art_empty
            )
            "ask" -> showLoadStateView(
                "暂无相关问答",
                2,
                loadEmptyImg = R.drawable.icon_load_ask_empty
            )
            "answer" -> showLoadStateView(
                "暂无相关问答",
                2,
                loadEmptyImg = R.drawable.icon_load_ask_empty
            )
            "dynamic" -> showLoadStateView(
                "暂无相关动态",
                2,
                loadEmptyImg = R.drawable.icon_load_dynamic_empty
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerListHelper.onDestroy()
    }

    /**
     * 详情页更新后局部刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Reacts only to events whose sourceId equals "UserFollowFragment", the same name passed
        // to CommonInfoAdapter in createdAdapter. A deleted item triggers a full reload, while any
        // other change is patched in place through refreshItem.
        if (this::class.java.simpleName == mDetailRefreshEvent.sourceId) {
            if (mDetailRefreshEvent.isDel) {
                adapter.refresh()
            } else adapter.refreshItem(mDetailRefreshEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mVideoPlayerListHelper.onActivityResult(requestCode, resultCode, data)
    }
}
