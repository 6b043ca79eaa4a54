/*
 * Shows a paged list in a pull-to-refresh layout built from FragmentRefreshLayoutBinding, which
 * onCreateView inflates by reflection. Setup of the list waits until onFirstVisibleToUser: it
 * attaches the subclass adapter with a load-state footer, routes pull-down to onRefresh, calls
 * createDataPage so the subclass can start loading, and then adds two load-state listeners. One
 * listener drives the loading, finished and failed views from the refresh state. The other handles
 * later pages, the empty view and the no-more-data footer.
 */
package com.zaldeto.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.zaldeto.core.R
import com.zaldeto.core.databinding.FragmentRefreshLayoutBinding
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.setVisible
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * A is the paging adapter type supplied by createdAdapter; the binding type is fixed to
 * FragmentRefreshLayoutBinding.
 */
abstract class BaseLazyRefreshFragment<A : PagingDataAdapter<*, *>> :
    BaseLazyFragment<FragmentRefreshLayoutBinding>() {
    protected open fun isEmptyGone(): Boolean {
        return false
    }

    protected open fun isListGone(): Boolean {
        return true
    }

    /**
     * Consulted in onFirstVisibleToUser; returning false disables pull-down.
     */
    protected open fun isEnableRefresh(): Boolean {
        return true
    }

    /**
     * Created lazily by createdAdapter and shared by the footer wrapper, onRefresh and both
     * listeners.
     */
    val adapter by lazy { createdAdapter() }

    /**
     * Wraps the adapter with a footer whose retry button calls adapter::retry after a failed
     * append.
     */
    private val footerAdapter by lazy { adapter.withLoadStateFooter(FooterAdapter(adapter::retry)) }

    open override fun onFirstVisibleToUser() {
        mBinding!!.refreshLayout.setEnableRefresh(isEnableRefresh())
        addLinear()
        mBinding!!.recyclerView.adapter =
            footerAdapter
        mBinding!!.refreshLayout.setOnRefreshListener { onRefresh() }
        createDataPage()
        addLoadStateListener()
    }

    protected open fun onRefresh() {
        adapter.refresh()
    }

    protected open fun addLinear() {
        mBinding!!.recyclerView.linearVerDec10(
            activity,
            R.color.gray_bg,
            activity.dp2px(0.5f)
        )
    }

    /**
     * Guards addLoadStateListener; once true, further calls return at once.
     */
    private var loadStateListenersAdded = false

    protected fun addLoadStateListener() {
        // The listeners are added once per adapter, because the adapter outlives the view.
        if (loadStateListenersAdded) return
        loadStateListenersAdded = true
        // Refresh listener: covers the first load and every pull-to-refresh.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    // Load-more is enabled only so finishLoadMoreWithNoMoreData can show the end
                    // footer; otherwise it is off and the paging footer handles appends.
                    if (loadStates.source.append.endOfPaginationReached) {
                        mBinding!!.refreshLayout.setEnableLoadMore(true)
                        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.refreshLayout.setEnableLoadMore(false)
                    }
                }

                is LoadState.Loading -> {
                    // When the user pulled down, the header already shows progress, so the
                    // separate loading view is not started.
                    if (mBinding!!.refreshLayout.getState() != RefreshState.Refreshing) {
                        startLoading()
                    }
                }

                is LoadState.Error -> {
                    val errorState = loadStates.refresh as LoadState.Error
                    // getMsg supplies the text for the failed view.
                    loadFailed(errorState.error.getMsg())
                }
            }
        }
        // Append listener: reacts to later pages and to the end of the data.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.append) {
                is LoadState.NotLoading -> {
                    if (loadStates.source.append.endOfPaginationReached) {
                        mBinding!!.refreshLayout.setEnableLoadMore(true)
                        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                        // Example: a source with zero rows ends pagination on its first page,
                        // itemCount is 0, so the empty view appears and the refresh layout stays
                        // visible for pulling down again.
                        if (adapter.itemCount < 1) {
                            showEmpty()
                            mBinding!!.refreshLayout.setVisible(true)
                        }
                    } else {
                        mBinding!!.refreshLayout.setEnableLoadMore(false)
                    }
                }

                is LoadState.Loading -> {}
                is LoadState.Error -> {
                    // An append error is only toasted; rows already shown stay in place.
                    toast(((loadStates.append as LoadState.Error).error).getMsg())
                }
            }
        }
    }

    protected open fun showEmpty() {
        showLoadStateView(
            tip = "暂无内容",
            state = StateViewType.empty,
            loadEmptyImg = R.drawable.icon_load_empty
        )
    }

    abstract fun createdAdapter(): A

    abstract fun createDataPage()

    override fun registerEventBus(): Boolean {
        return true
    }

    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("-->onCreateView")
        // This class returns true from registerEventBus, so instances register with the default
        // bus unless overridden.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
        // The value is only used for logging.
        var type = this.javaClass.bindingSuperclass()
        Timber.d("actualTypeArguments::2 " + FragmentRefreshLayoutBinding::class.java.name + " size::" + type.actualTypeArguments.size)
        // Inflate the binding through its static inflate method
        try {
            // Finds the static inflate(LayoutInflater, ViewGroup, boolean) on the binding class;
            // false keeps the view detached from container, leaving attachment to the fragment
            // manager.
            val method: Method = FragmentRefreshLayoutBinding::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            binding = method.invoke(null, inflater, container, false) as FragmentRefreshLayoutBinding
            rootView = binding?.root
            // Stores the loading container found in the inflated root for the base class's loading
            // view.
            loading = mBinding.root.findViewById<LinearLayout>(R.id.ll_loading)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Called once binding, rootView and loading are set so the hook can use them.
        initBefore()

        return mBinding.root
    }

    override fun loadFinished() {
        super.loadFinished()
        // Ends the header's refreshing animation when loading finishes.
        mBinding!!.refreshLayout.finishRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding!!.refreshLayout.finishRefresh()
        // A null msg uses fixed fallback text; the retry block shows loading and calls onRefresh
        // again, so subclass overrides apply to retries.
        showLoadStateView(
            tip = msg ?: "发生未知错误",
            state = StateViewType.failed,
            block = {
                startLoading()
                onRefresh()
            }
        )
    }
}
