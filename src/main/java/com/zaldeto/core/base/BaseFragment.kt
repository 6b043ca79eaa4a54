/*
 * Base class for fragments that inflates a view binding by reflection from the subclass's generic
 * type argument, manages a loading panel and an inflatable empty or error panel, and tracks
 * whether the fragment is really visible to the user. Visibility comes from setUserVisibleHint,
 * onHiddenChanged, onActivityCreated and onResume/onPause, which all feed dispatchUserVisibleHint.
 * That method keeps mUserVisible and mIsFirstVisible, calls onVisible or onInvisible, and pushes
 * the same state down to child BaseFragments. Subclasses implement initView, may override
 * initBefore, and turn on EventBus delivery by returning true from registerEventBus.
 */
package com.zaldeto.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zaldeto.core.R
import com.zaldeto.core.calback.RequestLifecycle
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.visible
import com.zaldeto.model.event.MessageEvent
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * BaseFragment 相关操作
 * 事件总线注册 registerEventBus 默认关闭，通过重写开启
 * 控制Fragment懒加载
 * 添加加载状态页
 */

abstract class BaseFragment<B : ViewBinding> : Fragment(), RequestLifecycle {

    // getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    lateinit var activity: Activity

    protected val TAG = javaClass.simpleName
    /**
     * Stays true until the first visible dispatch, so that dispatch reports onVisible(true).
     */
    private var mIsFirstVisible = true
    /**
     * Last state sent through dispatchUserVisibleHint; repeated dispatches are dropped against it,
     * and child fragments read it through isSupportUserVisible.
     */
    private var mUserVisible = false
    /**
     * Set once onCreateView has run; setUserVisibleHint ignores hint changes before that.
     */
    protected var mViewCreated = false
    protected var rootView: View? = null
    private var loadErrorView: View? = null
    protected var loading: LinearLayout? = null
    /**
     * Cached root view; once set, onCreateView returns it again without inflating or calling
     * initBefore.
     */
    protected var mRootView: View? = null

    protected var binding: B? = null
    /**
     * Non-null accessor that throws NullPointerException before inflation or after onDestroy
     * clears binding.
     */
    val mBinding: B get() = binding!!


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit property; reading activity before onAttach throws
        // UninitializedPropertyAccessException.
        activity = requireActivity()
        Timber.d("--> onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("-->onCreate")
    }


    protected open fun transparentViewStatusBar(viewId: View) {
        // Makes the status bar transparent, offsets the given view by the status bar height so it
        // is not drawn underneath, and requests dark status bar icons.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            transparentStatusBar()
            titleBarMarginTop(viewId)
            statusBarDarkFont(true, 0.2f)
        }
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Timber.d("-->onCreateView")
        // Registration sits in onCreateView, so the isRegistered guard prevents a second register
        // when the view is created again; onDestroy unregisters.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (mRootView == null) {
            // The nearest generic superclass must have a concrete binding as its first type
            // argument.
            val type = javaClass.bindingSuperclass()
            // For class HomeFragment : BaseFragment<FragmentHomeBinding>() this yields
            // FragmentHomeBinding; the cast fails if that argument is a type variable rather than
            // a class.
            val vbClass = type.actualTypeArguments[0] as Class<*>
            Timber.d("actualTypeArguments::2 ${vbClass.name} size::${type.actualTypeArguments.size}")
            try {
                // Finds the static inflate(LayoutInflater, ViewGroup, boolean) of the binding
                // class; Boolean::class.java is the primitive boolean that this lookup must match.
                val method = vbClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                // The receiver is null because inflate is static; attachToParent is false because
                // the FragmentManager adds the returned view to the container itself.
                binding = method.invoke(null, inflater, container, false) as B
                rootView = binding?.root
                // If the layout has no ll_loading, loading stays null and the loading calls do
                // nothing.
                loading = mBinding.root.findViewById(R.id.ll_loading)

            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            // Runs after inflation and before initView, which is called later from onViewCreated.
            initBefore()
            mRootView = mBinding.root
        }
        mViewCreated = true
        return mRootView
    }


    /**
     * initData before initView
     */
    open fun initBefore() {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("-->onViewCreated")
        initView()
    }

    abstract fun initView()

    /**
     * Hides any error panel first so loading is not shown together with a stale error.
     */
    override fun startLoading() {
        hideLoadErrorView()
        loading?.visibility = View.VISIBLE
    }

    override fun loadFinished() {
        loading?.visibility = View.GONE
    }

    override fun loadFailed(msg: String?) {
        loading?.visibility = View.GONE

        Timber.d("msg:::$msg")
    }

    /**
     * State 2 shows loadEmptyImg and hides the retry view; 3 shows loadFailImg and a retry view
     * whose clicks go to block; other values only set the tip. With isFull false the panel is
     * pushed down by marginTop dp, e.g. 107 dp converted to pixels.
     */
    protected fun showLoadStateView(
        tip: String,
        state: Int = 2,
        loadFailImg: Int = R.drawable.icon_load_fail,
        loadEmptyImg: Int = R.drawable.icon_load_empty,
        isFull: Boolean = true,
        marginTop: Int = 107,
        block: ((View) -> Unit)? = null
    ) {
        // After the first inflation, later calls only make the panel visible again and return, so
        // their tip, state, images and block are not applied.
        if (loadErrorView != null) {
            loadErrorView?.visibility = View.VISIBLE
            return
        }

        if (rootView != null) {
            val viewStub = rootView?.findViewById<ViewStub>(R.id.loadErrorView)
            // A ViewStub inflates only once, so the result is cached in loadErrorView; without the
            // stub, every lookup below yields null and nothing is shown.
            if (viewStub != null) {
                loadErrorView = viewStub.inflate()
            }
        }
        val tvLoad = loadErrorView?.findViewById<TextView>(R.id.loadErrorText)
        val ivEmpty = loadErrorView?.findViewById<ImageView>(R.id.ivImage)
        val llEmpty = loadErrorView?.findViewById<LinearLayout>(R.id.ll_empty)

        tvLoad?.text = tip
        val text = loadErrorView?.findViewById<View>(R.id.loadResetText)
        when (state) {
            2 -> {
                ivEmpty?.setBackgroundResource(loadEmptyImg)
                text.gone()
            }
            3 -> {
                ivEmpty?.setBackgroundResource(loadFailImg)
                text?.visible()
                text?.setOnClickListener { v ->
                    if (v != null) block?.invoke(v)
                }
            }
        }

        if (!isFull && llEmpty != null) {
            // Requires ll_empty's parent to be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            val lp = llEmpty.layoutParams as RelativeLayout.LayoutParams
            lp.setMargins(0, QMUIDisplayHelper.dp2px(llEmpty.context, marginTop), 0, 0)
            llEmpty.layoutParams = lp

        }

    }

    protected fun hideLoadErrorView() {
        loadErrorView?.visibility = View.GONE
    }


    override fun onStart() {
        super.onStart()
        Timber.d("-->onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("-->onResume")
        // Restores visibility after a pause, but only after the first visible dispatch, when not
        // hidden, with a true hint and while currently invisible; the first visibility comes from
        // onActivityCreated.
        if (!mIsFirstVisible && !isHidden && !mUserVisible && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }

    }


    override fun onPause() {
        super.onPause()
        Timber.d("-->onPause")
        if (mUserVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("-->onSaveInstanceState")
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.d("-->OnViewStateRestored")
    }


    override fun onDestroy() {
        super.onDestroy()
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared here rather than in onDestroyView, so the binding and mRootView outlive view
        // destruction and are reused by the next onCreateView.
        binding = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the next visible dispatch after view recreation report onVisible(true) again.
        mIsFirstVisible = true
        Timber.d("--onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("--onDetach")
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Earlier hints are only stored by super; the initial dispatch happens in
        // onActivityCreated.
        if (mViewCreated) {
            if (isVisibleToUser && !mUserVisible) {
                dispatchUserVisibleHint(true)
            } else if (!isVisibleToUser && mUserVisible) {
                dispatchUserVisibleHint(false)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // First dispatch point: a fragment that is not hidden and keeps the default true hint
        // sends its first onVisible(true) here.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }


    private fun dispatchUserVisibleHint(visible: Boolean) {
        // A child cannot become visible while its parent is not; the parent forwards the state to
        // its children later.
        if (visible && !isParentVisible()) return
        // Drops repeats, so the several callers can report the same state without duplicate
        // callbacks.
        if (mUserVisible == visible) {
            return
        }
        mUserVisible = visible
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false
                onVisible(true)
            } else {
                onVisible(false)
            }
            // On show, this fragment's onVisible runs before its children are shown; on hide,
            // children are hidden before this fragment's onInvisible.
            dispatchChildVisibleState(true)
        } else {
            dispatchChildVisibleState(false)
            onInvisible()
        }
    }


    private fun isParentVisible(): Boolean {
        // Top-level fragments count as visible; a BaseFragment parent answers with its tracked
        // state, any other parent with Fragment.isVisible.
        val parentFragment = parentFragment ?: return true
        if (parentFragment is BaseFragment<*>) {
            return parentFragment.isSupportUserVisible()
        }
        return parentFragment.isVisible
    }


    private fun isSupportUserVisible(): Boolean {
        return mUserVisible
    }


    private fun dispatchChildVisibleState(visible: Boolean) {
        val fragmentManager = childFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (child in fragments) {
                // Only children that are not hidden and have a true hint receive the state; the
                // rest stay as they are.
                if (child is BaseFragment<*> && !child.isHidden && child.userVisibleHint) {
                    child.dispatchUserVisibleHint(visible)
                }
            }
        }
    }


    /**
     * called when fragment visible to users.
     * [isFirstVisible] is visible to user for first time.
     */
    protected open fun onVisible(isFirstVisible: Boolean) {}

    /**
     * called when fragment invisible to users.
     */
    protected open fun onInvisible() {}


    open fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Runs on the main thread for each posted MessageEvent, but only while registered, which
     * requires registerEventBus to return true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {}
}
