/*
 * Shows a paged list of blocked users and lets each one be unblocked. init sets up the list
 * adapter and a paging layout whose refresh and load-more both call loadData; loadData appends
 * each fetched page, and removeBlockUser calls the removal API, then drops the row and shows the
 * empty state once the list has no rows left.
 */
package com.zaldeto.usercenter.ui

import androidx.lifecycle.lifecycleScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.model.response.BlockUserEntity
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityBlockListBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import kotlinx.coroutines.launch

class BlockUserActivity : BaseToolBarActivity<ActivityBlockListBinding>() {

    override fun init() {
        mTitleBar.setTitle("黑名单")
        mBinding.rvList.linear().setup {
            addType<BlockUserEntity>(R.layout.adapter_block_user)
            onClick(R.id.left_menu) {
                var model = getModel<BlockUserEntity>()
                removeBlockUser(model.id,modelPosition)
            }
        }
        // autoRefresh triggers the first load, and both callbacks pass the layout's current index,
        // so the page requested comes from the layout's own paging state.
        mBinding.page.onRefresh { loadData(index) }.onLoadMore { loadData(index) }.autoRefresh()
    }

    private fun loadData(index: Int) {
        lifecycleScope.launch {
            try {
                val response = XhjApiService.blockUserList(index)
                // More pages remain while the current page is below the total
                mBinding.page.addData(response.list) { response.page < response.totalPage }

            } catch (e: Exception) {
                // On failure both finish calls are made, ending whichever loading indicator is
                // active so the layout does not stay in a loading state.
                mBinding.page.finishLoadMore()
                mBinding.page.finishRefresh()
            }
        }
    }

    fun removeBlockUser(id:Int,position: Int){
        lifecycleScope.launch {
            try {
                val response = XhjApiService.removeBlockUser(id)
                // The row is dropped from the list only after the removal call returns, using the
                // entry's current position looked up by its id.
                val current = mBinding.rvList.bindingAdapter.mutable.indexOfFirst { (it as? BlockUserEntity)?.id == id }
                if (current >= 0) {
                    mBinding.rvList.bindingAdapter.mutable.removeAt(current)
                    mBinding.rvList.bindingAdapter.notifyItemRemoved(current)
                }
                // Checked after each successful removal call, so the empty view appears once the
                // last blocked user is gone.
                if(mBinding.rvList.bindingAdapter.mutable.size == 0){
                    mBinding.page.showEmpty()
                }
            } catch (e: Exception) {
            }
        }
    }
}
