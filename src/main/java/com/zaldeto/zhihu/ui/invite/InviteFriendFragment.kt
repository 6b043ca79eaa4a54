/*
 * Shows a paged, pull-to-refresh list of friends for the id in the arguments and invites one when
 * its row reports a click. Paging data from the activity-scoped view model is collected into the
 * adapter. Pull-to-refresh and the error retry both call adapter.refresh. Two load-state listeners
 * map the paging refresh and append states onto the loading view and the refresh layout's
 * load-more footer. Invite results come back through mFriendsInviteState and are applied to a
 * single row. Build it with instance so that both PARAMETER_ID and PARAMETER_TITLE are present.
 */
package com.zaldeto.zhihu.ui.invite

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.linearVer
import com.zaldeto.model.IdListRequest
import com.zaldeto.zhihu.viewmodel.InviteUserViewModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 邀请好友页面
 */
class InviteFriendFragment : BaseFragment<FragmentRefreshLayoutBinding>() {

    /**
     * Scoped to the host activity, so the same view model instance is shared with that activity
     * and its other fragments.
     */
    private val mViewModel by activityViewModels<InviteUserViewModel>()

    lateinit var adapter: InviteFriendsAdapter

    override fun initView() {
        // If the id argument is missing, setup stops here and the lateinit adapter is never
        // assigned.
        val pointId: String = arguments?.getString("PARAMETER_ID") ?: return
        mBinding.recyclerView.linearVer(activity)
        adapter = InviteFriendsAdapter(activity)
        mBinding.recyclerView.adapter = adapter
        //load data
        val pages = mViewModel.getPagingData(IdListRequest(pointId))
        // Collection runs in the fragment's lifecycleScope and is cancelled with it; each new
        // PagingData emission replaces the adapter's current one.
        lifecycleScope.launch {
            pages.collect {
                adapter.submitData(it)
            }
        }
        //refresh data
        mBinding.refreshLayout.setOnRefreshListener {
            // The refresh shows up as a refresh load state, and the listener's loadFinished call
            // then ends the pull-to-refresh animation.
            adapter.refresh()
        }
        //invite a friend user
        adapter.mItemClick.observe(this@InviteFriendFragment,
            {
                // The non-null assertions throw if the clicked item has no position or id, or if
                // the title argument is absent.
                mViewModel.inviteFriendUser(
                    it.position!!,
                    it.id!!,
                    requireArguments().getString("PARAMETER_TITLE")!!
                )
            })
        mViewModel.mFriendsInviteState.observe(this@InviteFriendFragment,
            {
                // The emitted state goes to the adapter's refreshItem, which updates the affected
                // row.
                adapter.refreshItem(it)
            })
        addLoadStateListener()
    }

    override fun loadFinished() {
        super.loadFinished()
        // Ends the pull-to-refresh header whether or not the load was started by a pull.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding.refreshLayout.finishRefresh()

        // A null message falls back to a generic text; the retry action shows the loading view
        // again and reruns the paging refresh.
        showLoadStateView(msg ?: "发生未知错误") {
            startLoading()
            adapter.refresh()
        }
    }

    private fun addLoadStateListener() {
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    //the initial load is completed.
                    loadFinished()

                    // Load-more is enabled only when pagination has ended, so the footer can show
                    // its no-more-data state. Otherwise it stays disabled.
                    if (it.source.append.endOfPaginationReached) {
                        //the end of pagination for append.
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    //the initial load is in progress.
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }
                is LoadState.Error -> {
                    //the initial load is error.
                    val state = it.refresh as LoadState.Error
                    loadFailed(state.error.getMsg())
                }
            }
        }

        // Handles append (next page) states. An append error goes through the same loadFailed as a
        // refresh error, so it also shows the full error view.
        adapter.addLoadStateListener {
            when (it.append) {
                is LoadState.NotLoading -> {
                    //the load is completed.
                    if (it.source.append.endOfPaginationReached) {
                        //the end of pagination for append.
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    //nothing to do while appending.

                }
                is LoadState.Error -> {
                    //the load is error.
                    val state = it.append as LoadState.Error
                    loadFailed(state.error.getMsg())
                }
            }
        }
    }

    companion object {
        /**
         * Puts the id and title into the arguments under the keys that initView and the click
         * handler read.
         */
        fun instance(id: String, title: String): InviteFriendFragment {
            with(InviteFriendFragment()) {
                val bundle = Bundle()
                bundle.putString("PARAMETER_ID", id)
                bundle.putString("PARAMETER_TITLE", title)
                arguments = bundle
                return this
            }
        }
    }

}
