// Stand-in for the share action of the unserved Umeng Share SDK (an outside service), written for
// this project from the app's callers, with only the members the app calls. Sharing hands the
// content to the target's app (WeChat, QQ, Weibo), and none of them is installed here: share()
// sends nothing and reports nothing, as the app sets no share callback. The app checks for the
// target's client itself before it shares, and tells the user to install it.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity?) {
    private var platform: SHARE_MEDIA? = null
    private var media: Any? = null

    fun setPlatform(platform: SHARE_MEDIA?) = apply { this.platform = platform }

    fun withMedia(image: UMImage?) = apply { media = image }

    fun withMedia(web: UMWeb?) = apply { media = web }

    fun share() {
        // No target app is installed on this device, so there is nothing to hand the content to.
    }
}
