/*
 * Hosts each screen's view binding inside a shared base layout that also holds a title bar, a
 * status-bar placeholder and loading or error pages. onCreate inflates the base binding and then
 * runs initSet, which calls the subclass hooks in a fixed order: EventBus registration,
 * pre-content window setup, setContentView, reflective inflation of V, toolbar and orientation
 * setup, the immersion bar, initBefore and finally init. Loading state reaches the screen from a
 * BaseViewModel's mUiChange LiveData through onChanged and loadingView. loadingView either shows
 * or dismisses a QMUITipDialog or switches LoadSir pages. onDestroy undoes the dialog, the
 * ActivityCollector entry and the EventBus registration.
 */
package com.zaldeto.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.R
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.core.calback.EmptyCallback
import com.zaldeto.core.calback.ErrorCallback
import com.zaldeto.core.calback.LoadingCallback
import com.zaldeto.core.calback.NoContentCallback
import com.zaldeto.core.calback.RequestLifecycle
import com.zaldeto.core.constant.GlobalEnumConst
import com.zaldeto.core.databinding.ActivityBaseBinding
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.ruffian.library.widget.RTextView

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.Objects

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * V is the screen's own binding type. It is read by reflection from the class's generic
 * superclass, so a subclass must give a concrete binding class as the first type argument.
 */
abstract class BaseActivity<V : ViewBinding> : AppCompatActivity(), Observer<GlobalEnumConst.UiType>, RequestLifecycle {

    // <editor-fold defaultstate="collapsed" desc="private val or field">
    protected val TAG = javaClass.simpleName
    /**
     * Assigned in onCreate before initSet runs. Any hook that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseBinding: ActivityBaseBinding
    /**
     * Assigned only in initLayout. If reflective inflation throws one of the caught exceptions, it
     * stays uninitialized and any later access throws.
     */
    lateinit var mBinding: V

    /**
     * The same reference object is passed to ActivityCollector in onCreate and in onDestroy.
     */
    private var activityWR: WeakReference<Activity>? = null

    /**
     * 标题栏
     */
    lateinit var mTitleBar: TitleBar

    /**
     * 当前是否处于可见状态
     */
    protected var isActive = false
    /**
     * Holds this from onCreate until onDestroy, where it is set to null.
     */
    protected var activity: Activity? = null
    /**
     * Root of mBinding, used to look up ll_loading and the loadErrorView stub. It is null if
     * inflation failed.
     */
    protected var rootView: View? = null

    /**
     * LoadingDialog加载框
     */
    var mHud: QMUITipDialog? = null

    /**
     * Stays null unless isRegisterLoadSir returns true, in which case every show*Page call does
     * nothing.
     */
    protected var mLoadSir: LoadService<*>? = null

    /**
     * Null when the screen layout has no ll_loading, making startLoading, loadFinished and
     * loadFailed no-ops.
     */
    protected var loading: LinearLayout? = null
    /**
     * Inflated from its ViewStub at most once. After that, only its visibility is toggled.
     */
    private var loadErrorView: View? = null

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="属性iz">
    /**
     * 是否注册EventBus
     * @return
     */
    open fun registerEventBus(): Boolean {
        // Called again in onDestroy to decide whether to unregister, so it must return the same
        // value for the whole life of the activity.
        return false
    }

    /**
     * 是否全屏显示
     */
    open fun showFullScreen(): Boolean {
        // Read once in initSet, before setContentView, because window features cannot be requested
        // afterwards.
        return false
    }


    /**
     * 显示全屏需要在setContent前处理
     */
    open fun setLayoutBeforeParams() {}

    /**
     * 是否注册LoadSir
     */
    open fun isRegisterLoadSir(): Boolean {
        // Read inside initLayout after the screen binding has been added to the base container.
        return false
    }

    protected open fun isUserImmersionBar(): Boolean {
        return true
    }

    /**
     * 点击空数据和错误界面的重新加载
     */
    protected open fun loadPageData() {}

    /**
     * Draws the content under a transparent status bar and pushes the given view down by the
     * status bar height through titleBarMarginTop.
     */
    protected open fun transparentViewStatusBar(viewId: View) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .titleBarMarginTop(viewId)
            .init()
    }

    open fun getStatusBarColor(): Int {
        return color(R.color.colorPrimary)
    }

    /**
     * 沉浸式状态栏
     */
    open fun initImmersionBar() {
        // The base layout's placeholder view is hidden because fitsSystemWindows(true) with a
        // colored bar already reserves that space.
        baseBinding.statusBarView.gone()
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(true)
        bar.statusBarColorInt(getStatusBarColor())
        // 0.2f is the alpha ImmersionBar applies to the bar on devices that cannot show dark
        // status-bar icons.
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    /**
     * set orientation
     */
    open fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    /**
     * 在init之前调用
     */
    open fun initBefore() {}

    /**
     * Runs last in initSet, after mBinding, the title bar and the window settings are in place.
     */
    abstract fun init()

    open fun setToolbar(visible: Boolean) {
        // initSet calls this with false, so the title bar is hidden by default. Its divider line
        // is hidden on every call, whatever the visibility.
        mTitleBar.setVisible(visible)
        mTitleBar.lineView.gone()
    }

    /**
     * 状态栏的设置必须再setContentView之前
     */
    open fun setFullScreen() {
        // requestWindowFeature must come before content is set, or Android throws, so this is only
        // called from initSet before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    open fun setStatusBarBackground(@ColorInt statusBarColor: Int) {
        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(statusBarColor)
            .fitsSystemWindows(true)
            .init()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="工具">
    private fun initSet() {
        // Steps up to setContentView must run first because they change window features. The steps
        // after it need baseBinding to be attached.
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
        //1.在setContentView之前把包括全屏在内的事情做完成
        setLayoutBeforeParams()
        if (showFullScreen()) {
            setFullScreen()
        }
        // Only the base layout is set here. The screen's own binding is added into baseContainer
        // by initLayout.
        setContentView(baseBinding.root)
        //2.其他轻量级设置
        initLayout()
        setToolbar(false)
        setOrientation()
        if (isUserImmersionBar()) {
            initImmersionBar()
        }
        initBefore()
        init()
    }

    /**
     * 注册LoadSir
     */
    protected fun registerRootView(view: View) {
        // Because LoadingCallback is the default, registering immediately covers the container
        // with the loading page until showSucceed or another callback is shown.
        mLoadSir = LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(ErrorCallback())
            .addCallback(NoContentCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(view, object : Callback.OnReloadListener {
                // A tap on a LoadSir page switches back to the loading page before calling
                // loadPageData, so the subclass must later call showSucceed or an error or empty
                // page.
                override fun onReload(v: View) {
                    mLoadSir?.showCallback(LoadingCallback::class.java)
                    loadPageData()
                }
            })
            .setCallBack(
                NoContentCallback::class.java
            ) { _: Context?, view1: View ->
                val trBack = view1.findViewById<RTextView>(R.id.tr_back)
                // On the no-content page, the tr_back view closes this activity.
                trBack.onClick { finish() }
            }
    }


    protected open fun showSucceed() {
        // Removes any LoadSir page and shows the real content again.
        mLoadSir?.showSuccess()
    }

    /**
     * 页面错误
     */
    protected fun showErrorPage(error:String?=null) {
        mLoadSir?.showCallback(ErrorCallback::class.java)
    }

    /**
     * 空数据页面
     */
    protected fun showEmptyPage() {
        mLoadSir?.showCallback(EmptyCallback::class.java)
    }

    protected fun showNoContentPage() {
        mLoadSir?.showCallback(NoContentCallback::class.java)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //added to stack
        Timber.d("-->onCreate")
        activity = this
        // The non-null assertion holds because activity was assigned on the line above.
        activityWR = WeakReference(activity!!)

        ActivityCollector.pushTask(activityWR)
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        mTitleBar = baseBinding.toolbar
        initSet()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("-->onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("-->onResume")
        // isActive is true only between onResume and onPause.
        isActive = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("-->onNewIntent")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("-->onSaveInstanceState")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Timber.d("-->onRestoreInstanceState")
    }

    override fun onRestart() {
        super.onRestart()
        Timber.d("-->onRestart")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("-->onPause")
        isActive = false
    }

    override fun onStop() {
        super.onStop()
        Timber.d("-->onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("-->onDestroy")
        // Dismissing here keeps the dialog from outliving its window.
        mHud?.dismiss()
        mHud = null
        activity = null
        ActivityCollector.removeTask(activityWR)
        // Mirrors the check in initSet. Unregistering an object that was never registered is
        // skipped.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="初始化布局">
    /**
     * 通过反射获得泛型
     */
    protected open fun initLayout() {
        // Reads the first type argument of the nearest generic superclass, BaseActivity<SomeBinding>
        // or a subclass of it with the binding as its first type argument.
        val tClass: Class<*> = Objects.requireNonNull(javaClass.bindingSuperclass()).actualTypeArguments[0] as Class<*>
        try {
            // View binding classes generate a static inflate(LayoutInflater), so invoke is called
            // with a null receiver. A ClassCastException or any other runtime exception is not
            // caught here.
            val bindingInflate: Method = tClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBinding = Objects.requireNonNull(bindingInflate.invoke(null, layoutInflater)) as V
            // The screen's root becomes a child of baseContainer, below the base layout's title
            // bar.
            baseBinding.baseContainer.addView(mBinding.root)
            rootView = mBinding.root
            loading = rootView?.findViewById(R.id.ll_loading)

            // LoadSir wraps the whole baseContainer, so its pages replace the entire screen
            // content, not just part of it.
            if (isRegisterLoadSir()) {
                registerRootView(baseBinding.baseContainer)
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }


    /**
     * 当前焦点是否为列表中的EditText
     *
     * @return 是否为列表中的EditText
     */
    private fun isFocusEditText(v: View?, views: List<View>): Boolean {
        // Matching is by identity, so only the exact EditText instances in the list count, not
        // views that are merely equal.
        if (v is EditText) {
            for (view in views) {
                if (v === view) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断触摸位置是否在视图上
     *
     * @param views 过滤的视图
     * @param ev    事件
     * @return 触摸位置是否在视图上
     */
    private fun isTouchView(views: List<View?>?, ev: MotionEvent): Boolean {
        //获取当前坐标
        if (views == null || views.isEmpty()) return false
        // Bounds are exclusive. For example, a view at screen x 100 with width 50 matches only
        // when 100 < x < 150.
        val location = IntArray(2)
        for (view in views) {
            val left: Int
            val top: Int
            // A null element throws here. Inside dispatchTouchEvent, that is caught and the event
            // is dispatched normally.
            view!!.getLocationOnScreen(location)
            left = location[0]
            top = location[1]
            if (ev.x > left && ev.x < left + view.width && ev.y > top && ev.y < top + view.height) {
                return true
            }
        }
        return false
    }

    /**
     * 判断触摸位置是否在视图上
     *
     * @param ids 过滤的视图
     * @param ev  事件
     * @return 触摸位置是否在视图上
     */
    private fun isTouchView(ids: IntArray, ev: MotionEvent): Boolean {
        //获取当前坐标
        val location = IntArray(2)
        var left: Int
        var top: Int
        for (id in ids) {
            // Ids with no matching view in this activity are skipped rather than failing.
            val view = findViewById<View>(id) ?: continue
            view.getLocationOnScreen(location)
            left = location[0]
            top = location[1]
            if (ev.x > left && ev.x < left + view.width && ev.y > top && ev.y < top + view.height) {
                return true
            }
        }
        return false
    }

    /**
     * Only ACTION_DOWN is inspected, and every path still passes the event to super, so this
     * method never consumes a touch. The keyboard is hidden only when all of these hold: the touch
     * is outside the filter views, showSoftByEditView is non-empty, the focused view is one of
     * those EditTexts, and the touch lands outside all of them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (ev.action != MotionEvent.ACTION_DOWN) {
                return super.dispatchTouchEvent(ev)
            }
            //需要过滤的点击事件
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev)
            }
            //不是EditText上的点击事件（或没有EditText）
            if (showSoftByEditView().isEmpty()) {
                return super.dispatchTouchEvent(ev)
            }
            val v = currentFocus
            //没有焦点不处理
            if (!isFocusEditText(v, showSoftByEditView())) {
                return super.dispatchTouchEvent(ev)
            }
            //focus EditText,使用KeyboardUtils
            if (!isTouchView(showSoftByEditView(), ev)) {
                KeyboardUtils.hideSoftInput(this)
                // Clearing focus stops the EditText from keeping the cursor after the keyboard is
                // hidden.
                clearViewFocus(v, showSoftByEditView())
                return super.dispatchTouchEvent(ev)
            }
        } catch (e: Throwable) {
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Focus is cleared only when v is one of the listed views.
     */
    private fun clearViewFocus(v: View?, views: List<View>) {
        if (v == null || views.isEmpty()) return
        for (view in views) {
            if (v === view) {
                v.clearFocus()
                break
            }
        }
    }

    /**
     * Override to return views whose touches must never hide the keyboard.
     */
    open fun filterViewByIds(): List<View?>? {
        return ArrayList()
    }

    /**
     * Override to return the EditTexts whose keyboard should hide on an outside tap.
     */
    open fun showSoftByEditView(): List<View> {
        return ArrayList()
    }


    open fun uiChangeObserve(mViewModel: BaseViewModel) {
        // Registration happens only if the LiveData has no observers at all. A second call, or
        // another owner already observing the same ViewModel, leaves this activity unsubscribed.
        if (!mViewModel.mUiChange.hasObservers()) {
            mViewModel.mUiChange.observe(this, this)
        }
    }

    override fun onChanged(uiType: GlobalEnumConst.UiType) {
        loadingView(uiType)
    }

    open fun loadingView(uiType: GlobalEnumConst.UiType) {
        Timber.d("uiType:::" + uiType + " isNull=" + ObjectUtils.isNotEmpty(mHud) + " isShow=" + mHud?.isShowing + "isMainThread=" + Thread.currentThread().name)
        when (uiType) {
            // LOADING shows the tip dialog and COMPLETE removes it. The two page-error types
            // switch LoadSir pages, which show nothing if LoadSir was not registered.
            GlobalEnumConst.UiType.LOADING -> showProgressDialog()
            GlobalEnumConst.UiType.COMPLETE -> {
                dismissProgressDialog()
                Timber.d("isDisMiss:::" + mHud?.isShowing)
            }
            GlobalEnumConst.UiType.PAGE_ERROR -> showErrorPage()
            GlobalEnumConst.UiType.PAGE_INFO_ERROR -> showNoContentPage()
            else -> {}
        }
    }


    open fun showProgressDialog(tips: String = "正在加载") {
        // No dialog is created while finishing, and only one exists at a time. A second call with
        // different tips leaves the first text in place.
        if (isFinishing) return
        if (mHud != null) return
        mHud = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(tips)
            .create()
        mHud?.show()
    }

    open fun dismissProgressDialog() {
        if (mHud != null) mHud!!.dismiss()
        // Clearing the field lets the next showProgressDialog create a fresh dialog.
        mHud = null
    }

    open fun dismissProgressDialog(msg: String) {
        // Shows the message as a toast, then dismisses the dialog exactly like the no-argument
        // version.
        toast(msg)
        if (mHud != null) mHud!!.dismiss()
        mHud = null
    }

    /**
     * state 3 shows the failure image and a reset view that runs block. state 2 shows the empty
     * image and hides the reset view. Any other value only sets the text.
     */
    protected fun showLoadStateView(
        tip: String,
        state: Int = 2, @DrawableRes loadFailImg: Int = R.drawable.icon_load_fail,
        @DrawableRes loadEmptyImg: Int = R.drawable.icon_load_empty,
        block: ((View) -> Unit)? = null
    ) {
        // Once inflated, later calls only make the view visible again. The new tip, state and
        // images are ignored.
        if (this.loadErrorView != null) {
            this.loadErrorView?.visibility = View.VISIBLE
            return
        }
        this.rootView?.run {
            var loadErrorViewStub: ViewStub? = null
            // A ViewStub removes itself when inflated, so the inflated view must be cached in
            // loadErrorView to be found again.
            loadErrorViewStub = this@BaseActivity.rootView?.findViewById(R.id.loadErrorView)
            this@BaseActivity.loadErrorView = loadErrorViewStub?.inflate()
        }
        val loadErrorText =
            this.loadErrorView?.findViewById<TextView>(R.id.loadErrorText)
        val ivImage = this.loadErrorView?.findViewById<ImageView>(R.id.ivImage)
        loadErrorText?.text = tip
        val resetTextView = loadErrorView?.findViewById<View>(R.id.loadResetText)
        when (state) {
            3 -> {
                ivImage?.setBackgroundResource(loadFailImg)
                resetTextView?.visible()
                resetTextView?.setOnClickListener {
                    block?.invoke(it)
                }

            }
            2 -> {
                ivImage?.setBackgroundResource(loadEmptyImg)
                resetTextView?.gone()
            }

        }

    }


    /**
     * 显示错误界面
     */
    protected fun showLoadErrorView(tip: String,block:(View)->Unit) {
        // Shares the cached loadErrorView with showLoadStateView, so whichever runs first decides
        // the text and click handling.
        if (this.loadErrorView != null) {
            this.loadErrorView?.visibility = View.VISIBLE
            return
        }
        this.rootView?.run {
            var loadErrorViewStub: ViewStub? = null
            loadErrorViewStub = this@BaseActivity.rootView?.findViewById(R.id.loadErrorView)
            this@BaseActivity.loadErrorView = loadErrorViewStub?.inflate()
            this@BaseActivity.loadErrorView?.apply {
                this.findViewById<TextView>(R.id.loadErrorText)?.run {
                    text = tip
                }
                // The click handler is attached to the page's loadErrorkRootView, so a tap
                // anywhere on it calls block.
                this.findViewById<View>(R.id.loadErrorkRootView)?.setOnClickListener {
                    block.invoke(it)
                }
            }
        }
    }

    /**
     * 隐藏错误界面
     */
    protected fun hideLoadErrorView() {
        if (this.loadErrorView != null) {
            this.loadErrorView?.visibility = View.GONE
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="loading">

    override fun startLoading() {
        // Showing the loading view also hides any visible error page, so the two never show
        // together.
        loading?.visibility = View.VISIBLE
        hideLoadErrorView()
    }

    override fun loadFinished() {
        loading?.visibility = View.GONE
    }

    override fun loadFailed(msg: String?) {
        loading?.visibility = View.GONE
    }
    // </editor-fold>
}
