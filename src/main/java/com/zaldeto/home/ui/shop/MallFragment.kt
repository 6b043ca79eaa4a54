/*
 * Shows the mall web page in a web view that is built lazily and can be reloaded on request.
 * Nothing is created until the fragment first becomes visible. At that point a DWebView is wrapped
 * by AgentWeb inside the llH5 container, pointed at the mall URL, given a user-agent suffix and
 * handed a JavaScript bridge object. While the fragment is registered on EventBus, a RefreshEvent
 * whose activityClass equals this fragment's class reloads the same URL, but only once the view
 * exists.
 */
package com.zaldeto.home.ui.shop

import android.content.Context
import android.widget.LinearLayout
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.color
import com.zaldeto.core.web.AndroidJsMethod
import com.zaldeto.home.R
import com.zaldeto.home.databinding.FragmentTabMallBinding
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wendu.dsbridge.DWebView

class MallFragment : BaseLazyFragment<FragmentTabMallBinding>() {

    /**
     * Assigned in onFirstVisibleToUser; reading it earlier throws, which is why reload checks
     * isInitialized first.
     */
    lateinit var mBridgeWebView: DWebView

    lateinit var mAgentWeb: AgentWeb

    companion object {
        fun newInstance(): MallFragment {
            return MallFragment()
        }
    }

    override fun initView() {

    }

    override fun onFirstVisibleToUser() {
        transparentViewStatusBar(mBinding.llH5)
        mBridgeWebView = DWebView(activity as Context)
        // AgentWeb is given this prepared DWebView, so the bridge object and AgentWeb's loading
        // act on the same view, and go starts loading right away.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.llH5, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.colorAccent), 2)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .setWebView(mBridgeWebView)
            .createAgentWeb()
            .ready()
            .go(ApiUrlConst.URLMALL())

        // Appends to the existing agent string rather than replacing it, so requests carry both
        // the default agent and the suffix.
        mAgentWeb.agentWebSettings.webSettings.userAgentString =
            mAgentWeb.agentWebSettings.webSettings.userAgentString + "xhj-android"

        mBridgeWebView.addJavascriptObject(AndroidJsMethod(requireActivity(), mBridgeWebView), "")

        DWebView.setWebContentsDebuggingEnabled(false)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: MessageEvent) {
        if (messageEvent is RefreshEvent) {
            // Requires an exact class match, so refresh events aimed at other screens, or at
            // subclasses of this one, are ignored.
            if (this.javaClass == messageEvent.activityClass) {
                reload()
            }
        }
    }

    private fun reload() {
        // The web view is only created once the fragment first becomes visible
        if (::mBridgeWebView.isInitialized) {
            mBridgeWebView.loadUrl(ApiUrlConst.URLMALL())
        }
    }

}
