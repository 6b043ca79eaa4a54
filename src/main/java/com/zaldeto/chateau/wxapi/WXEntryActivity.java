/*
 * Receives WeChat SDK callbacks through the Umeng WeChat callback activity and logs each request
 * and response with Timber. When a response is the result of launching a mini program, it posts a
 * RefreshEvent aimed at TaskHomeFragment on the default EventBus. Show-message requests only have
 * their extension info logged.
 */
package com.zaldeto.chateau.wxapi;

import com.zaldeto.model.event.RefreshEvent;
import com.zaldeto.task.TaskHomeFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp baseResp) {
        // Lets the base activity process the response first, whatever its type, before the
        // mini-program check below.
        super.onResp(baseResp);
        Timber.d("BaseResp:::" + baseResp);
        if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            Timber.d("WXLaunchMiniProgram:::" + resp.extMsg);
            // The event carries TaskHomeFragment's class as its target, and it is posted whatever
            // result extMsg holds.
            EventBus.getDefault().post(new RefreshEvent(TaskHomeFragment.class));
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.d("BaseReq:::" + req);
        // 4: show-message request sent from WeChat
        if (req.getType() == 4 && req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
            WXMediaMessage wxMsg = showReq.message;
            // messageExt is the extra data attached to the message shown from WeChat.
            Timber.d("extInfo:::" + wxMsg.messageExt);
        }
    }
}
