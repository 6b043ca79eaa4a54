/*
 * Hosts a paged list inside a pull-to-refresh layout. The view is inflated from
 * FragmentNsRefreshLayoutBinding by reflection in onCreateView, but the list is wired only when
 * the fragment first becomes visible. onFirstVisibleToUser attaches the subclass adapter wrapped
 * with a footer, routes pull-down to onRefresh, lets the subclass start its data through
 * createDataPage, then registers two load-state listeners. Those listeners turn paging states into
 * the base class's loading, finished, failed and empty views and into the refresh layout's
 * load-more state.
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
import com.zaldeto.core.databinding.FragmentNsRefreshLayoutBinding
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
 * A is the paging adapter type returned by createdAdapter; the binding type is fixed to
 * FragmentNsRefreshLayoutBinding.
 */
abstract class BaseLazyNsRefreshFragment<A : PagingDataAdapter<*, *>> :
    BaseLazyFragment<FragmentNsRefreshLayoutBinding>() {
    protected open fun isEmptyGone(): Boolean {
        return false
    }

    protected open fun isListGone(): Boolean {
        return true
    }

    /**
     * Read in onFirstVisibleToUser; return false to turn off the pull-down gesture.
     */
    protected open fun isEnableRefresh(): Boolean {
        return true
    }

    /**
     * Built on first access by createdAdapter; the same instance backs the footer wrapper, the
     * refresh action and both listeners.
     */
    val adapter by lazy { createdAdapter() }

    /**
     * The FooterAdapter gets adapter::retry, so a failed append can be retried from the footer
     * row.
     */
    private val footerAdapter by lazy { adapter.withLoadStateFooter(FooterAdapter(adapter::retry)) }

    /**
     * Set on the first addLoadStateListener call so later calls do not stack duplicate listeners
     * on the same adapter.
     */
    private var loadStateListenersAdded = false

    open override fun onFirstVisibleToUser() {
        mBinding!!.refreshLayout.setEnableRefresh(isEnableRefresh())
        addLinear()
        // The recycler gets the footer-wrapped adapter, not the bare one, so the footer row shows
        // append state.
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

    protected fun addLoadStateListener() {
        if (loadStateListenersAdded) return
        loadStateListenersAdded = true
        // Refresh listener: maps the first load and every pull-to-refresh onto the base state
        // views.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    loadFinished()
                    // Load-more is switched on only to show the layout's no-more-data footer once
                    // the source reports the end; otherwise it stays off and appending is left to
                    // the paging footer.
                    if (loadStates.source.append.endOfPaginationReached) {
                        mBinding!!.refreshLayout.setEnableLoadMore(true)
                        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.refreshLayout.setEnableLoadMore(false)
                    }
                }

                is LoadState.Loading -> {
                    // Skips the loading view while the pull-down header is already refreshing, so
                    // a user refresh shows one indicator.
                    if (mBinding!!.refreshLayout.getState() != RefreshState.Refreshing) {
                        startLoading()
                    }
                }

                is LoadState.Error -> {
                    val errorState = loadStates.refresh as LoadState.Error
                    // getMsg turns the throwable into the text shown on the failed view.
                    loadFailed(errorState.error.getMsg())
                }
            }
        }
        // Append listener: an empty result is detected here, after the source reports its end, not
        // in the refresh listener.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.append) {
                is LoadState.NotLoading -> {
                    if (loadStates.source.append.endOfPaginationReached) {
                        mBinding!!.refreshLayout.setEnableLoadMore(true)
                        mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                        // Example: the first page returns no rows and ends pagination, so
                        // itemCount is 0; the empty view is shown and the refresh layout stays
                        // visible so pulling down can reload.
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
                    // Append errors only toast, leaving already loaded rows on screen.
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
        // registerEventBus returns true in this class, so each instance registers with the default
        // bus unless a subclass overrides it.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
        // The result is only logged.
        var type = this.javaClass.bindingSuperclass()
        Timber.d("actualTypeArguments::2 " + FragmentNsRefreshLayoutBinding::class.java.name + " size::" + type.actualTypeArguments.size)
        // Inflate the binding through its static inflate method
        try {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean); passing false
            // leaves attaching the view to container to the fragment manager.
            val method: Method = FragmentNsRefreshLayoutBinding::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            binding = method.invoke(null, inflater, container, false) as FragmentNsRefreshLayoutBinding
            rootView = binding?.root
            // The loading container is found in the inflated root for the base class's loading
            // view.
            loading = mBinding.root.findViewById<LinearLayout>(R.id.ll_loading)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Runs after the binding and loading view are assigned so the hook can use them.
        initBefore()

        return mBinding.root
    }

    override fun loadFinished() {
        super.loadFinished()
        // Stops the pull-down header animation when the refresh completes.
        mBinding!!.refreshLayout.finishRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        mBinding!!.refreshLayout.finishRefresh()
        // A null msg falls back to fixed text; the retry block shows loading and re-runs
        // onRefresh, so an overridden onRefresh is used for retries too.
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
