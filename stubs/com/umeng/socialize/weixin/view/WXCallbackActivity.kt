// Stand-in for the WeChat callback activity of the unserved Umeng Share SDK (an outside service),
// written for this project from its subclass (chateau/wxapi/WXEntryActivity), with only the members
// it overrides or calls. WeChat starts this activity to deliver a request or a response: it hands
// the intent to the served WeChat OpenSDK, which calls onReq/onResp if the intent came from
// WeChat, and closes. WeChat is not installed here, so nothing is ever delivered.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WXCallbackActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // A share result would go to the share's callback; the app sets none, and no share
        // reaches WeChat here.
    }
}
