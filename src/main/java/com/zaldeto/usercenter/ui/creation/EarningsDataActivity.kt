/*
 * Earnings data screen that gives its base class a DataHeaderAdapter header and an EarningsAdapter
 * list, then sets the title and feeds the view model's paged earnings into that adapter.
 */
package com.zaldeto.usercenter.ui.creation

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.usercenter.viewmodel.EarningsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EarningsDataActivity : Hilt_EarningsDataActivity<EarningsAdapter>() {
    private val mViewModel: EarningsViewModel by viewModels()

    override fun createdHeader(): DataHeaderAdapter {
        return DataHeaderAdapter()
    }

    override fun createdAdapter(): EarningsAdapter {
        return EarningsAdapter()
    }


    override fun createDataPage() {
        mTitleBar.setTitle("数据助手")
        val pagingData = mViewModel.getPagingData()
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed, and each
        // new PagingData replaces what the adapter showed.
        lifecycleScope.launch {
            pagingData.collect {
                adapter.submitData(it)
            }
        }

    }
}
