/*
 * Exposes native actions to the page loaded in the bridge WebView. Each @JavascriptInterface
 * method is called by page script, logs its argument and posts its real work to BaseApp.mHandler.
 * The navigation methods close, open or redirect screens. config answers asynchronously through a
 * CompletionHandler. sharecontent parses JSON into a ShareEntity and hands it to showShare, which
 * builds share actions according to shareType and passes them to one share dialog.
 */
package com.zaldeto.core.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.navigationConfig
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.openWxProgram
import com.zaldeto.core.utils.AppCheckUtils
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.widget.popup.SharePosterDialog
import com.zaldeto.model.response.PathInfoEntity
import com.zaldeto.model.response.ShareEntity
import com.zaldeto.model.response.TokenEntity
import com.zaldeto.model.user.XHJUserHelper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import timber.log.Timber
import wendu.dsbridge.CompletionHandler

/**
 * activity is the screen that every navigation, finish and share call acts on; webView is read
 * only by config, to check the current page URL.
 */
class AndroidJsMethod(private val activity: FragmentActivity, private val webView: WebView) {
    /**
     * These values are compared with ShareEntity.shareType in showShare; any other value leaves
     * all three share actions null.
     */
    companion object{

        //分享
        const val SHARE_WEB_TYPE = 1  //链接分享
        const val SHARE_PICTURE_TYPE = 2 //图片分享
        const val SHARE_POSTER_TYPE = 3 //海报分享
    }

    /**
     * The argument is ignored; the login screen is launched from this activity.
     */
    @JavascriptInterface
    fun login(any: Any) {
        Timber.d("login::::login")
        BaseApp.mHandler.post { BaseApp.launchLogin(activity) }
    }

    /**
     * The argument is unused; this method and popNative both just finish the hosting activity.
     */
    @JavascriptInterface
    fun finishNativePage(any: Any) {
        Timber.d("finishNativePage::::finishNativePage")
        BaseApp.mHandler.post { activity.finish() }
    }

    @JavascriptInterface
    fun popNative(any: Any) {
        Timber.d("popNative::::popNative")
        BaseApp.mHandler.post { activity.finish() }
    }

    /**
     * The page receives its answer only when the posted block calls handler.complete, as a JSON
     * TokenEntity holding the token and the WeChat-availability check.
     */
    @JavascriptInterface
    fun config(msg: Any, handler: CompletionHandler<String>) {
        Timber.d("config::::config")
        // The token goes only to the app's own pages, those under BASE_URL.
        BaseApp.mHandler.post {
            // A null url fails the prefix check; a null token and a page outside BASE_URL both
            // give an empty string.
            val token = if (webView.url?.startsWith(ApiUrlConst.BASE_URL) == true) XHJUserHelper.getToken() ?: "" else ""
            handler.complete(Gson().toJson(TokenEntity(token, AppCheckUtils.isWeixinAvilible(BaseApp.context))))
        }
    }

    /**
     * path is JSON for a PathInfoEntity. A page opens only when its path is present, and the third
     * argument is true when a title was sent. A parse error is only logged, and the script gets no
     * error back.
     */
    @JavascriptInterface
    fun callNativePage(path: Any) {
        Timber.d("callNativePage mgs::::$path")
        BaseApp.mHandler.post {
            try {
                // Gson returns null for empty input, hence the null check that follows.
                val entity = Gson().fromJson(path.toString(), PathInfoEntity::class.java)
                if (entity != null) {
                    entity.path?.let { activity.navigationWeb(it, entity.isShare, entity.title != null ) }
                }
            } catch (e: Exception) {
                Timber.e(e, "callNativePage failed: $path")
            }
        }
    }

    @JavascriptInterface
    fun openNative(path: Any) {
        Timber.d("openNative::::$path")
        // The raw string is passed through to navigationConfig without parsing.
        BaseApp.mHandler.post { activity.navigationConfig( path.toString()) }
    }

    @JavascriptInterface
    fun openWxProgram(path: Any) {
        Timber.d("openWxProgram::::$path")
        BaseApp.mHandler.post { activity.openWxProgram(path.toString())}
    }

    /**
     * The argument is ignored; every open CommonH5Activity is closed, not just the one hosting
     * this bridge.
     */
    @JavascriptInterface
    fun callJumpMallHome(path: Any) {
        Timber.d("callJumpMallHome mgs::::$path")
        //关闭当前H5页面
        BaseApp.mHandler.post { ActivityUtils.finishActivity(CommonH5Activity::class.java) }
    }

    /**
     * This is also called by CommonH5Activity with the string returned from the page's detailShare
     * handler.
     */
    @JavascriptInterface
    fun sharecontent(json: Any) {
        Timber.d("sharecontent json:::::$json")
        BaseApp.mHandler.post {
            try {
                val entity = Gson().fromJson(json.toString(), ShareEntity::class.java)
                if (entity != null) {
                    showShare(entity)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun showShare(mShareEntity: ShareEntity) {
        // This starts with "&", so it is appended as extra query parameters: a shareUrl of
        // "a?id=1" becomes "a?id=1&platform=Android&spread=<uid>&invitationCode=<code>".
        val spreadStr = "&platform=Android&spread=${XHJUserHelper.userInfo().uid}&invitationCode=${XHJUserHelper.userInfo().invitationCode}"

        // Each action stays null unless its shareType branch sets it; the dialog gets whichever
        // ones are set.
        var mShareAction: UMWeb? = null
        var mSharePicAction: ((share_media: SHARE_MEDIA) -> Unit)? = null
        var mSharePosterAction: (() -> Unit)? = null

        when (mShareEntity.shareType) {
            SHARE_WEB_TYPE -> {//链接分享
                // When icon is blank, the thumbnail falls back to the bundled share_logo.
                mShareAction = UMWeb(mShareEntity.shareContent.shareUrl + spreadStr).apply {
                    title = mShareEntity.shareContent.title
                    description = mShareEntity.shareContent.intro
                    thumb = if (mShareEntity.shareContent.icon.isNotBlank()) {
                        UMImage(activity, mShareEntity.shareContent.icon)
                    } else {
                        UMImage(activity, R.drawable.share_logo)
                    }
                }
            }
            SHARE_PICTURE_TYPE -> {//本地图片分享
                // The dialog supplies the chosen platform as it; the same imageFile is used for
                // both the image and its thumbnail.
                mSharePicAction = {
                    val image = UMImage(activity,mShareEntity.shareContent.imageFile)
                    image.thumb = UMImage(activity,mShareEntity.shareContent.imageFile)
                    ShareAction(activity).withMedia(image).setPlatform(it).share()
                }
            }
            // The poster type sets both a web link, built as in the link case, and a poster
            // action.
            SHARE_POSTER_TYPE -> {
                mShareAction = UMWeb(mShareEntity.shareContent.shareUrl + spreadStr).apply {//海报分享
                    title = mShareEntity.shareContent.title
                    description = mShareEntity.shareContent.intro
                    thumb = if (mShareEntity.shareContent.icon.isNotBlank()) {
                        UMImage(activity, mShareEntity.shareContent.icon)
                    } else {
                        UMImage(activity, R.drawable.share_logo)
                    }
                }
                // The cast requires the hosting activity to be a BaseActivity.
                mSharePosterAction = {
                    XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .asCustom(SharePosterDialog(activity as BaseActivity<*>,mShareEntity.shareContent))
                        .show()
                }
            }
        }

        ComDialogUtils.showShareDialog(
            activity,
            mSharePosterAction = mSharePosterAction,
            mShareImgAction = mSharePicAction,
            umWeb = mShareAction)
    }
}
