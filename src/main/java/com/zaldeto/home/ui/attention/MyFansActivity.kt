/*
 * Shows a paged list of users for mUid, fetched with getFollowUserPagingData(false, mUid), and
 * handles follow toggling on each row. createDataPage collects the paging flow into
 * SearchUserAdapter inside lifecycleScope. It also wires the adapter's click events: a row click
 * opens "/home/info" with the clicked item, and a follow click goes to FollowViewModel. The result
 * of a follow comes back through mFollow and is applied by the adapter.
 */
package com.zaldeto.home.ui.attention

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.routerInject
import com.zaldeto.home.ui.search.SearchUserAdapter
import com.zaldeto.home.viewmodel.AttentionViewModel
import com.zaldeto.home.viewmodel.FollowViewModel
import com.zaldeto.model.user.XHJUserHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFansActivity : Hilt_MyFansActivity() {
    private val mViewModel by viewModels<AttentionViewModel>()
    private val mFollowViewModel by viewModels<FollowViewModel>()

    /**
     * Defaults to the signed-in user's uid. A PARAMETER_ID extra in the launching intent replaces
     * it.
     */
    @Autowired(name = "PARAMETER_ID", required = false)
    @JvmField
    var mUid = XHJUserHelper.userInfo().uid


    override fun createdAdapter(): SearchUserAdapter = SearchUserAdapter()

    override fun createDataPage() {
        val pagingData =
            mViewModel.getFollowUserPagingData(false, mUid)
        lifecycleScope.launch {
            pagingData.collect {
                (adapter as SearchUserAdapter).submitData(it)
            }
        }
        (adapter as SearchUserAdapter).mItemClick.observe(this, {
            navigationWithId("/home/info", it)
        })
        (adapter as SearchUserAdapter).mFollowClick.observe(this, {
            // Requests the opposite of the row's current follow flag, and passes the row position
            // so the result can be mapped back to that row.
            mFollowViewModel.followUser(it.id, !it.isFollow, it.position)
        })
        // Follow results reach the list only through this observer.
        mFollowViewModel.mFollow.observe(this, {
            (adapter as SearchUserAdapter).updateFollowState(it)
        })
    }

    override fun init() {
        // Runs before super.init so that mUid holds the routed value before the base setup runs.
        routerInject(this)
        super.init()
        mTitleBar.setTitle("粉丝")
        (mBinding as FragmentRefreshLayoutBinding).refreshLayout.setBackgroundColor(Color.WHITE)
    }
}
