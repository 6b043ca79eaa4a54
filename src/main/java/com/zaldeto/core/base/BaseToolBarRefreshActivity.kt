/*
 * Builds a toolbar screen around one paged list inside a pull-to-refresh layout. initLayout
 * inflates FragmentRefreshLayoutBinding into the base container. init then attaches the adapter
 * with a footer, links pull-to-refresh to adapter.refresh, lets the subclass start paging through
 * createDataPage, and registers the load-state listeners. Those listeners turn Paging refresh and
 * append states into the base loading, error and empty views, and into the refresh layout's
 * load-more flags.
 */
package com.zaldeto.core.base

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.zaldeto.core.R
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.lang.reflect.InvocationTargetException

abstract class BaseToolBarRefreshActivity<A : PagingDataAdapter<*, *>> : BaseToolBarActivity<FragmentRefreshLayoutBinding>(){

    /**
     * Lazy, so createdAdapter runs once, on first access, which happens in init.
     */
    val adapter: A by lazy {
        createdAdapter()
    }

    override fun init() {
        mBinding.refreshLayout.setEnableRefresh(isEnableRefresh())
        addLinear()
        // The footer row follows append loading, and its retry button re-runs only the failed page
        // load through adapter.retry.
        mBinding.recyclerView.adapter = adapter.withLoadStateFooter(FooterAdapter { adapter.retry() })
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        createDataPage()
        addLoadStateListener()
    }

    protected open fun addLinear() {
        mBinding.recyclerView.linearVerDec10(this,R.color.gray_bg, dp2px(0.5f))
    }

    protected fun addLoadStateListener() {
        adapter.addLoadStateListener {
            // The full-screen loading view appears only when the refresh was not started by a pull
            // gesture, because the refresh layout already shows its own header animation then.
            when (val refresh = it.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    // Load-more is switched on only to show the no-more-data footer after the last
                    // page. Otherwise it stays off, and Paging loads further pages itself as the
                    // list scrolls.
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        //禁止上拉加载（加载下一页数据）
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }
                is LoadState.Error -> {
                    loadFailed(getMsg(refresh.error))
                }
            }
        }

        // When the last page arrives with zero items, this hides the list and shows the empty
        // view. An append error only shows a toast, and retrying is left to the footer button.
        adapter.addLoadStateListener {
            when (val append = it.append) {
                is LoadState.NotLoading -> {
                    if (it.source.append.endOfPaginationReached) {
                        //打开上拉加载
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        if (adapter.itemCount < 1){
                            showEmpty()
                            mBinding.refreshLayout.setVisible(false)
                        }
                    } else {
                        //禁止上拉加载（加载下一页数据）
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                is LoadState.Loading -> {

                }
                is LoadState.Error -> {
                    val message = it.append as LoadState.Error

                    toast(getMsg(message.error))
                }
            }
        }
    }

    protected open fun showEmpty() {
        showLoadStateView("暂无数据", 2, 0, R.drawable.icon_load_empty)
    }

    /**
     * Calls the binding's static inflate(LayoutInflater) and gives its root and its ll_loading
     * view to the base class.
     */
    override fun initLayout() {
        try {
            // 通过反射调用 inflate 并设置mBinding
            val viewBinding = FragmentRefreshLayoutBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as FragmentRefreshLayoutBinding

            mBinding = viewBinding
            baseBinding.baseContainer.addView(mBinding.root)

            rootView = mBinding.root
            //将加载布局设置回BaseActivity中
            loading = rootView?.findViewById<LinearLayout>(R.id.ll_loading)
        }catch (e: NoSuchMethodException){
            e.printStackTrace()
        }catch (e: IllegalAccessException){
            e.printStackTrace()
        }catch (e: InvocationTargetException){
            e.printStackTrace()
        }
    }

    protected open fun isEnableRefresh() = true


    abstract fun createDataPage()

    abstract fun createdAdapter(): A

    override fun loadPageData() {

    }

    override fun loadFinished() {
        super.loadFinished()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Stops the pull animation and shows msg, or a fallback text when msg is null. The retry
     * action shows loading again and reloads from the first page.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding.refreshLayout.finishRefresh()
        showLoadStateView(msg ?: "发生未知错误", 3) {
            startLoading()
            adapter.refresh()
        }
    }

}
