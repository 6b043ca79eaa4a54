/*
 * A product picker screen: the text typed in a keyword box drives a paged product search shown in
 * a list. The user picks one or several products, and the save icon returns the picked list to the
 * caller. The selection lives in mSelectIds, which is handed to ProductAdapter through
 * updateSelectIds after each click. Each keystroke cancels the previous search collection and
 * starts a new one. Two load-state listeners turn paging states into the loading view and the
 * no-more-data footer.
 */
package com.zaldeto.zhihu.ui.product

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.widget.decorator.DividerDecoration
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivitySearchProductBinding
import com.zaldeto.zhihu.viewmodel.SearchProductViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchProductActivity : BaseToolBarActivity<ActivitySearchProductBinding>() {

    private val mViewModel by viewModels<SearchProductViewModel>()

    /**
     * Holds the selected products and is also the list sent back on save. It is lateinit and is
     * read when init builds the adapter, so it must be assigned before that point.
     */
    lateinit var mSelectIds: ArrayList<ProductEntity>

    @JvmField
    var mSelectMax = 1

    lateinit var adapter: ProductAdapter

    /**
     * The coroutine collecting the current search's paging flow, kept so that a new keyword can
     * cancel it.
     */
    private var mSearchJob: Job? = null

    override fun init() {
        routerInject(this)
        mTitleBar.setTitle("选择商品")
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.btn_save))
        // The save icon starts hidden. The click handler shows it only once the selection is
        // non-empty.
        mTitleBar.rightView.gone()
        mTitleBar.rightView.onClick {
            val intent = Intent()
            // Sends the selection back under the same key the list arrives under at launch.
            intent.putParcelableArrayListExtra("PARAMETER_INT_LIST", mSelectIds)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        adapter = ProductAdapter(this, mSelectIds, mSelectMax)
        // Pull-to-refresh is off, so the list reloads only through keyword changes and the
        // footer's retry.
        mBinding.rlList.refreshLayout.setEnableRefresh(false)
        mBinding.rlList.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.rlList.recyclerView.adapter =
            adapter.withLoadStateFooter(FooterAdapter {
                adapter.retry()
            })
        mBinding.rlList.recyclerView.setHasFixedSize(true)
        mBinding.rlList.recyclerView.itemAnimator = null
        mBinding.rlList.recyclerView.addItemDecoration(
            DividerDecoration(
                getCompatColor(R.color.transparent),
                dp2px(8f))
        )

        adapter.setOnItemClickListener(object : ProductAdapter.OnItemClickListener {
            override fun onItemClick(item: ProductEntity) {
                // In single mode the list always ends as just the clicked item, even if that item
                // was already selected.
                if (mSelectMax == 1) {
                    mSelectIds.clear()
                    mSelectIds.add(item)
                    adapter.updateSelectIds(mSelectIds)
                } else {
                    // Toggle: remove the item if already selected, otherwise add it
                    var crowIndex = -1
                    // Matching is by id, not object identity. With [A, B], clicking B finds index
                    // 1 and removes it, leaving [A]. Clicking C instead appends it, giving [A, B,
                    // C].
                    for (i in mSelectIds.indices) {
                        if (mSelectIds[i].id == item.id) {
                            crowIndex = i
                        }
                    }
                    if (crowIndex == -1) {
                        mSelectIds.add(item)
                    } else {
                        mSelectIds.removeAt(crowIndex)
                    }
                    adapter.updateSelectIds(mSelectIds)
                }
                // The save icon is visible only while something is selected.
                mTitleBar.rightView.setVisible(!mSelectIds.isNullOrEmpty())
            }
        })
        addLoadStateListener()

        // Loads the list with an empty keyword before the user types.
        obtainKeyProduct("")

        mBinding.edProduct.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change, deletions included, restarts the search with the full current
                // text.
                obtainKeyProduct(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun obtainKeyProduct(key: String) {

        // Cancelling first stops the previous keyword's flow from submitting pages, so results for
        // an older query cannot overwrite newer ones.
        mSearchJob?.cancel()
        mSearchJob = lifecycleScope.launch {
            mViewModel.getPagingData(
                HotTopicListRequest(
                    keyword = key
                )
            ).collect {
                adapter.submitData(it)
            }
        }
        adapter.refresh()
    }

    private fun addLoadStateListener() {
        // Tracks the initial load. Loading shows the loading view unless the refresh layout is
        // already refreshing, NotLoading ends it, and Error toasts the message.
        adapter.addLoadStateListener { loadState ->
            when (val refreshState = loadState.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    // When the source has no further pages, load-more is enabled only to display
                    // the no-more-data footer. Otherwise it stays off.
                    if (loadState.source.append.endOfPaginationReached) {
                        mBinding.rlList.refreshLayout.setEnableLoadMore(true)
                        mBinding.rlList.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlList.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    if (mBinding.rlList.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }
                is LoadState.Error -> {
                    toast(getMsg((loadState.refresh as LoadState.Error).error))
                }
            }
        }
        // Applies the same end-of-list handling to appends, so the no-more-data footer appears
        // after the last page loaded by scrolling. Append errors are toasted.
        adapter.addLoadStateListener { loadState ->
            when (val appendState = loadState.append) {
                is LoadState.NotLoading -> {
                    if (loadState.source.append.endOfPaginationReached) {
                        mBinding.rlList.refreshLayout.setEnableLoadMore(true)
                        mBinding.rlList.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.rlList.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    toast(getMsg((loadState.append as LoadState.Error).error))
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that leaving plays the push-bottom-out exit animation, with
        // no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.anl_push_bottom_out)
    }
}
