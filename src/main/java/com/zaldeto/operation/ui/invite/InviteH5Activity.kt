/*
 * Hosts an invite page in which an AgentWeb-managed DWebView loads the routed URL, while spree
 * data from the view model fills a native QR image and a coupon and present list. init must inject
 * the router extras first, because the URL and both flags are read right after. The web view
 * client and the chrome client both write page titles into the toolbar. A LoginEvent reloads the
 * page, and back steps through web history before the activity closes.
 */
package com.zaldeto.operation.ui.invite

import android.app.Dialog
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.hide
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.utils.QRCodeUtil
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.zaldeto.operation.databinding.ActivityOperationH5Binding
import com.zaldeto.operation.viewmodel.UserOperationViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import wendu.dsbridge.DWebView

class InviteH5Activity : BaseToolBarActivity<ActivityOperationH5Binding>() {

  /**
   * obtainPageSpree fills mSpreeEntity asynchronously, and the observer in init consumes the
   * result.
   */
  private val mViewModel by viewModels<UserOperationViewModel>()
  lateinit var mAgentWeb: AgentWeb
  lateinit var mBridgeWebView: DWebView
  private var mPermissionDialog: Dialog? = null

  /**
   * InviteH5ActivityARouterAutowired sets this from the intent, and the empty default stays when
   * the extra is missing.
   */
  @Autowired(name = "PARAMETER_URL")
  @JvmField
  var mLoadUrl: String = ""

  /**
   * When true, init adds a right icon that asks the page for share content.
   */
  @Autowired(name = "PARAMETER_MORE")
  @JvmField
  var mIsShowMore = false

  /**
   * When true, init hides the title bar.
   */
  @Autowired(name = "PARAMETER_BOOL")
  @JvmField
  var mIsShowTitle = false

  /**
   * Returning true lets onLoginRefresh receive LoginEvent.
   */
  override fun registerEventBus(): Boolean = true

  override fun init() {
    // This must run before go(mLoadUrl) and the flag checks, or the defaults (empty URL, false)
    // would be used.
    routerInject(this)
    // The result arrives later through the mSpreeEntity observer below.
    loadPageData()
    // The web view is created first so that AgentWeb renders this same instance and the bridge
    // calls below reach it.
    mBridgeWebView = DWebView(this)

    // -1 is MATCH_PARENT for both dimensions, so the web view fills llH5, and the progress
    // indicator is 2 high.
    mAgentWeb = AgentWeb.with(this)
      .setAgentWebParent(mBinding.llH5, LinearLayout.LayoutParams(-1, -1))
      .useDefaultIndicator(color(com.zaldeto.core.R.color.colorAccent), 2)
      .setWebChromeClient(mWebChromeClient)
      .setWebViewClient(getWebViewClient())
      .setWebView(mBridgeWebView)
      .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)// 打开其他应用.
      .createAgentWeb()
      .ready()
      .go(mLoadUrl)

    //设置JsInterface
    val mMethod = InviteAndroidJsMethod(this, mBinding.svContent, mBridgeWebView)
    // An empty namespace lets the page call these native methods by their bare names.
    mBridgeWebView.addJavascriptObject(mMethod, "")
    mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true

    //设置右侧按钮
    if (mIsShowMore) {
      mTitleBar.setRightIcon(this.getCompatDrawable(com.zaldeto.core.R.drawable.ic_more))
      mTitleBar.rightView.onClick {
        // The page's detailShare handler returns the share payload, and sharecontent then consumes
        // it.
        mBridgeWebView.callHandler("detailShare") { returnValue: String ->
          Timber.d("OnReturnValue::::$returnValue")
          mMethod.sharecontent(returnValue)
        }
      }
    }

    //设置标题
    if (mIsShowTitle) {
      mTitleBar.hide(200)
    }

    // Each emission rebuilds both the QR image and the list.
    mViewModel.mSpreeEntity.observe(this) {
      showMut(it.disInviteActivityByFrontDetailResponse)
    }
  }

  private fun showMut(mSpreeEntity: SpreeEntity) {
    // The QR code encodes the poster URL with the current user's uid and invitation code as a 400
    // by 400 bitmap.
    mBinding.ivShareQr.setImageBitmap(
      QRCodeUtil.createQRCodeBitmap(
        "${ApiUrlConst.recommendPosterUrl}platform=Android&spread=${XHJUserHelper.userInfo().uid}&invitationCode=${XHJUserHelper.userInfo().invitationCode}",
        400, 400
      )
    )

    // userType 0 and 1 pair invite coupons and the invite present with new coupons, and 2 uses new
    // coupons and the new present in both slots. Other values yield nulls, so both lists stay
    // empty. For example, type 2 with two new coupons gives list2 = [newPresent, coupon, coupon].
    val list = when (mSpreeEntity.userType) {
      0 -> Triple(mSpreeEntity.inviteCouponList, mSpreeEntity.invitePresent, mSpreeEntity.newCouponList) to mSpreeEntity.newPresent
      1 -> Triple(mSpreeEntity.inviteCouponList, mSpreeEntity.invitePresent, mSpreeEntity.newCouponList) to mSpreeEntity.newPresent
      2 -> Triple(mSpreeEntity.newCouponList, mSpreeEntity.newPresent, mSpreeEntity.newCouponList) to mSpreeEntity.newPresent
      else -> null to null
    }
    // The present comes first, followed by the coupons from the first slot.
    val list1 = ArrayList<Any>().apply {
      list?.first?.second?.let {
        add(it)
      }
      list?.first?.first?.forEach {
        add(it!!)
      }
    }

    // This is the list bound to the adapter, with the present first and then the coupons from the
    // third slot.
    val list2 = ArrayList<Any>().apply {
      list?.second?.let {
        add(it)
      }
      list?.first?.third?.forEach {
        add(it!!)
      }
    }
    // Turning off nested scrolling makes the list scroll with its enclosing content.
    mBinding.ticketRv.isNestedScrollingEnabled = false
    mBinding.ticketRv.linear().setup {
      // Each model class maps to its own item layout, so coupons and presents mix in one list.
      addType<InviteCoupon> { R.layout.adapter_page_ticket }
      addType<InvitePresent> { R.layout.adapter_page_product }
    }.models = list2
  }

  override fun loadPageData() {
    mViewModel.obtainPageSpree()
  }

  private fun getWebViewClient(): WebViewClient {
    return object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // This placeholder title shows while the page loads.
        setH5Title("正在进入....")
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The loaded page's title replaces the placeholder.
        setH5Title(view?.title)
      }

      override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
      ): WebResourceResponse? {
        // Only logs each resource URL, and the default handling is kept.
        Timber.d("loadUrl::::${request.url}")
        return super.shouldInterceptRequest(view, request)
      }

      fun setH5Title(title: String?) {
        // Updates are skipped once the activity is finishing, and null or empty titles leave the
        // current title in place.
        if (!isFinishing) {
          if (!title.isNullOrEmpty()) {
            mTitleBar?.setTitle(title)
          }
        }
      }
    }
  }

  private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
    // A title can arrive before onPageFinished, and both paths write the same toolbar title.
    override fun onReceivedTitle(view: WebView, title: String) {
      super.onReceivedTitle(view, title)

      if (!isFinishing) {
        if (!title.isEmpty()) {
          mTitleBar?.setTitle(title)
        }
      }
    }
  }

  /**
   * MAIN delivery keeps the WebView call on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLoginRefresh(mLoginFresh: LoginEvent) {
    mBridgeWebView.reload()
  }


  override fun onBackPressed() {
    val mAgentWeb = mAgentWeb
    if (mAgentWeb == null) {
      finish()
      return
    }
    // back() returns false when there is no web history left, and the activity then closes.
    if (!mAgentWeb.back()) {
      finish()
    }
  }
}
