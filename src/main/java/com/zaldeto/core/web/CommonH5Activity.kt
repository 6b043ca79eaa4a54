/*
 * Hosts an in-app web page. init injects route values, wraps a DWebView in AgentWeb to load
 * mLoadUrl, and tags the user agent. Depending on a stored flag, it also registers AndroidJsMethod
 * as the page bridge and sets up the share button and the title bar. The chrome client and view
 * client keep the toolbar title in step with the page. Back walks the page history before closing,
 * and a LoginEvent reloads the page.
 */
package com.zaldeto.core.web

import android.app.Dialog
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.databinding.ActivityCommonH5Binding
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.hide
import com.zaldeto.core.extension.routerInject
import com.zaldeto.model.event.LoginEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import wendu.dsbridge.DWebView

class CommonH5Activity : BaseToolBarActivity<ActivityCommonH5Binding>() {
    /**
     * This dialog is created once on first use and reused afterwards.
     */
    private var mPermissionDialog: Dialog? = null
    lateinit var mAgentWeb: AgentWeb
    /**
     * This view is created in init before AgentWeb, so the same instance is given to AgentWeb and
     * later receives the bridge object.
     */
    lateinit var mBridgeWebView: DWebView

    // 判断H5页面是否有分享更多按钮
    @JvmField
    var mIsShowMore: Boolean = false

    // H5页面是否含有title
    @JvmField
    var mIsShowTitle: Boolean = false

    //加载的Url
    @JvmField
    var mLoadUrl: String = ""

    /**
     * Returning true lets onLoginRefresh receive LoginEvent.
     */
    override fun registerEventBus(): Boolean = true

    override fun init() {
        // This runs first because mLoadUrl, mIsShowMore and mIsShowTitle are read after it.
        routerInject(this)
        mBridgeWebView = DWebView(this)
        // The parent is llH5, and -1 for both sizes means match_parent; the progress indicator is
        // 2 high in the accent color.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.llH5, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.colorAccent), 2)
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(getWebViewClient())
            .setWebView(mBridgeWebView)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .createAgentWeb()
            .ready()
            .go(mLoadUrl)

        //在userAgent后追加 xhj-android 标识
        mAgentWeb.agentWebSettings.webSettings.userAgentString = mAgentWeb.agentWebSettings.webSettings.userAgentString + "xhj-android"
        // The suffix is added with no separator, so a value ending in "Safari/537.36" becomes
        // "Safari/537.36xhj-android".
        Timber.d("userAgentString::::" + mAgentWeb.agentWebSettings.webSettings.userAgentString)
        // The flag defaults to true when it is absent, so the bridge, the share button and the
        // title hiding happen only when "sp_privacy" was saved as false.
        if (!SPUtils.getInstance().getBoolean("sp_privacy", true)) {
            val mJsMethod = AndroidJsMethod(this, mBridgeWebView)
            // The empty namespace lets the page call these methods by their bare names.
            mBridgeWebView.addJavascriptObject(mJsMethod, "")
            mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true

            if (mIsShowMore) {
                this.mTitleBar.setRightIcon(this.getCompatDrawable(R.drawable.ic_more))
                mTitleBar.rightView.onClick {
                    // The page's detailShare handler returns share JSON, which goes through the
                    // same parse-and-share path as a page-initiated share.
                    mBridgeWebView.callHandler("detailShare") { value: String ->
                        Timber.d("OnReturnValue::::$value")
                        mJsMethod.sharecontent(value)
                    }
                }
            }
            if (mIsShowTitle) {
                this.mTitleBar.hide(200)
            }
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        /**
         * 网页的标题
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (!isFinishing) {
                // Empty titles and titles starting with "http" are skipped, so the toolbar keeps
                // its previous title.
                if (TextUtils.isEmpty(title)||title.startsWith("http")) {
                     return
                 }else{
                    mTitleBar?.setTitle(title)
                }
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * 页面开始加载时调用
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A placeholder title is shown until onPageFinished replaces it with the page
                // title.
                setH5Title("正在进入....")
            }

            /**
             * 页面加载结束后调用
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                     setH5Title(view?.title)
            }

            /**
             * 页面及其关联资源请求时调用，此处只记录请求地址
             */
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                // This only logs; the request still goes to the default handling.
                Timber.d("loadUrl::::" + request.url)
                return super.shouldInterceptRequest(view, request)
            }

            /**
             * 设置Title
             */
            fun setH5Title(title: String?){
                // An empty title is ignored; a URL-like title is replaced by a fixed app name
                // rather than skipped, unlike onReceivedTitle.
                if (!isFinishing) {
                    if (!TextUtils.isEmpty(title)) {
                        if (title!!.startsWith("http")) {
                            mTitleBar?.setTitle("小红酒")
                        } else {
                            mTitleBar?.setTitle(title)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取定位时的提示框
     */
    private fun showPermissionDialog(url: String, permissions: Array<String>) {
        // An 80-character url is shown as its first 50 characters plus "...".
        val address = if (!TextUtils.isEmpty(url) && url.length > 50)
            url.substring(0, 50) + "..."
        else url

        // Because the dialog is built only once, later calls keep the first url in the message;
        // both buttons only dismiss it.
        if (mPermissionDialog == null) {
            mPermissionDialog =
                QMUIDialog.MessageDialogBuilder(this).setMessage("$address\n正在获取你的地址")
                    .addAction("取消") { dialog, index -> dialog.dismiss() }
                    .addAction("授权") { dialog, index -> dialog.dismiss() }
                    .create()
        }

        if (!mPermissionDialog!!.isShowing)
            mPermissionDialog!!.show()


    }


    /**
     * 重置 onBackPress 方法
     */
    override fun onBackPressed() {
        if (mAgentWeb != null) {
            // back() returns false when the page has no history left, and only then is the
            // activity finished.
            if (!mAgentWeb.back()) {
                this.finish()
            }
        } else {
            this.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRefresh(mLoginFresh: LoginEvent) {
        // The page reloads after a login.
        mBridgeWebView.reload()
    }

    override fun loadPageData() {
    }
}
