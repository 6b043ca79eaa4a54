/*
 * Exposes native actions to the JavaScript running in a WebView: page scripts can trigger login,
 * close the hosting activity, read a token, open web or native routes, and start sharing. Each
 * exposed method posts its work to BaseApp.mHandler, because JavaScript interface calls arrive on
 * a background thread while activity, dialog and WebView access belongs on the main thread. Share
 * requests arrive as JSON, are parsed into ShareEntity and routed by shareType in showShare. The
 * invite type instead captures shareView as a bitmap that the user can either save or send as a
 * poster.
 */
package com.zaldeto.operation.ui.invite

import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.navigationConfig
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.toast
import com.zaldeto.core.utils.AppCheckUtils
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.utils.ShareUtil
import com.zaldeto.core.web.CommonH5Activity
import com.zaldeto.core.widget.popup.SharePosterDialog
import com.zaldeto.model.response.PathInfoEntity
import com.zaldeto.model.response.ShareEntity
import com.zaldeto.model.response.TokenEntity
import com.zaldeto.model.user.XHJUserHelper
import com.google.gson.Gson
import com.hd.viewcapture.ViewCapture
import com.lxj.xpopup.XPopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import timber.log.Timber

import wendu.dsbridge.CompletionHandler

/**
 * shareView is the view captured as the invite poster, and webView is read only for its current
 * URL in config.
 */
class InviteAndroidJsMethod(private val activity: FragmentActivity,private val shareView: View, private val webView: WebView) {

    companion object {
        /**
         * These are the shareType codes checked in showShare; a code matching none of them still
         * opens the share dialog, with no link and no actions set.
         */
        const val SHARE_WEB_TYPE=1
        const val SHARE_PICTURE_TYPE=2
        const val SHARE_POSTER_TYPE=3
        const val SHARE_INVITE_TYPE=4
    }

    /**
     * 重新登录
     */
    @JavascriptInterface
    fun login(any: Any) {
        Timber.d("login::::login")
        // The login screen is launched from the main thread, not from the bridge thread that
        // delivered the call.
        BaseApp.mHandler.post {
            BaseApp.launchLogin(activity)
        }
    }

    /**
     * 关闭当前原生页面
     */
    @JavascriptInterface
    fun finishNativePage(any: Any) {
        Timber.d("finishNativePage::::finishNativePage")
        BaseApp.mHandler.post {
            // finishNativePage and popNative both just finish the hosting activity.
            activity.finish()
        }
    }

    /**
     * 返回上个页面
     */
    @JavascriptInterface
    fun popNative(any: Any) {
        Timber.d("popNative::::popNative")
        BaseApp.mHandler.post {
            activity.finish()
        }
    }


    /**
     * 获取用户token
     */
    @JavascriptInterface
    fun config(msg: Any, handler: CompletionHandler<String>) {
        Timber.d("config::::config")
        // The token goes only to the app's own pages, those under BASE_URL.
        BaseApp.mHandler.post {
            // A null URL makes the safe call yield null, so the comparison is false and the token
            // is ""; a null stored token also becomes "".
            val token = if (webView.url?.startsWith(ApiUrlConst.BASE_URL) == true) XHJUserHelper.getToken() ?: "" else ""
            // The reply JSON holds the token together with the result of
            // AppCheckUtils.isWeixinAvilible.
            handler.complete(
                Gson().toJson(
                    TokenEntity(token,AppCheckUtils.isWeixinAvilible(BaseApp.context))
                )
            )
        }
    }



    /**
     * H5 打开指定的网页
     */
    @JavascriptInterface
    fun callNativePage(path: Any) {
        Timber.d("callNativePage mgs::::$path")
        BaseApp.mHandler.post {
            try {
                // A malformed payload throws and is logged by the catch below, and a null result
                // is skipped by entity?.run.
                val entity = Gson().fromJson(path.toString(), PathInfoEntity::class.java)
                entity?.run {
                    this.path?.let {
                        // The third argument is true only when the payload includes a title.
                        activity.navigationWeb(it,entity.isShare,entity.title!= null)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "callNativePage failed: $path")
            }
        }
    }


    /**
     * H5 open 指定路由原生页面
     */
    @JavascriptInterface
    fun openNative(path: Any) {
        Timber.d("openNative::::$path")
        BaseApp.mHandler.post {
            // The payload is passed on as its string form, with no parsing here.
            activity.navigationConfig(path.toString())
        }
    }

    /**
     * 关闭当前H5页面
     */

    @JavascriptInterface
    fun callJumpMallHome(path: Any) {
        Timber.d("callJumpMallHome mgs::::$path")
        BaseApp.mHandler.post {
            // This finishes CommonH5Activity instances through ActivityUtils, which may not be the
            // activity held by this bridge.
            ActivityUtils.finishActivity(CommonH5Activity::class.java)
        }
    }

    @JavascriptInterface
    fun sharecontent(json: Any) {
        Timber.d("sharecontent json:::::$json")
        BaseApp.mHandler.post {
            try {
                val shareEntity = Gson().fromJson(json.toString(), ShareEntity::class.java)
                if (shareEntity != null) {
                    showShare(shareEntity)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }


    fun showShare(mShareEntity: ShareEntity){
        // This suffix is appended directly to shareUrl; for example, uid 7 and invitation code AB
        // give "&platform=Android&spread=7&invitationCode=AB".
        val dateStr="&platform=Android&spread="+XHJUserHelper.userInfo().uid+"&invitationCode="+XHJUserHelper.userInfo().invitationCode
        // These stay null unless the matching branch below sets them, and all three are then
        // handed to the share dialog.
        var web: UMWeb?=null
        var mWxOnclickAction:(()->Unit)?=null
        var  mFriendsOnclickAction:((SHARE_MEDIA)->Unit)?=null
        when(mShareEntity.shareType){
            SHARE_WEB_TYPE->{
                web = UMWeb(mShareEntity.shareContent.shareUrl+dateStr)
                web.title = mShareEntity.shareContent.title
                web.description = mShareEntity.shareContent.intro
                // A blank icon falls back to the bundled share_logo drawable.
                web.setThumb(
                    if(mShareEntity.shareContent.icon.isNotBlank()) UMImage(
                        activity,
                        mShareEntity.shareContent.icon
                    ) else UMImage(activity, com.zaldeto.core.R.drawable.share_logo)
                )
            }
            SHARE_PICTURE_TYPE->{
                // The picture type runs once per chosen platform and uses imageFile as both the
                // image and its thumbnail.
                mFriendsOnclickAction={ platform->
                    //准备图片
                    val image = UMImage(activity, mShareEntity.shareContent.imageFile)
                    //缩略图
                    image.thumb = UMImage(activity, mShareEntity.shareContent.imageFile)

                    ShareAction(activity).withMedia(image)
                        .setPlatform(platform)
                        .share()
                }
            }
            // The poster type builds the same link as the web type and adds an action that opens
            // SharePosterDialog.
            SHARE_POSTER_TYPE->{
                    web = UMWeb(mShareEntity.shareContent.shareUrl + dateStr)
                    web.title = mShareEntity.shareContent.title
                    web.description = mShareEntity.shareContent.intro
                    web.setThumb(
                        if(mShareEntity.shareContent.icon.isNotBlank()) UMImage(
                            activity,
                            mShareEntity.shareContent.icon
                        ) else UMImage(activity, com.zaldeto.core.R.drawable.share_logo)
                    )

                // The dialog constructor casts activity to BaseActivity, so this action requires
                // the host to be one.
                mWxOnclickAction={
                    val mSharePosterDialog = XPopup.Builder(activity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                        .asCustom(SharePosterDialog(activity as BaseActivity<*>,mShareEntity.shareContent))
                    mSharePosterDialog.show()
                }
            }
            SHARE_INVITE_TYPE->{
                // The return skips the shared dialog below, because share() opens its own dialog.
                share()
                return
            }
        }
       // This single dialog call serves the web, picture and poster types; the null values stay
       // unset for types that do not use them.
       ComDialogUtils.showShareDialog(activity,
            mSharePosterAction = mWxOnclickAction,
            mShareImgAction = mFriendsOnclickAction,
            umWeb=web
        )
    }



    private fun share(){
        // The save option captures and stores the poster, while choosing a platform captures it
        // and shares it there.
        ComDialogUtils.showShareDialog(activity,
            title="海报分享到",
            saveClick={
                buildShareImg(isDown = true)
            },
            mShareImgAction = { platform: SHARE_MEDIA ->
                buildShareImg(false,platform)
            }
        )
    }

    /**
     * 当前用于保存和分享海报
     */
    private fun buildShareImg(isDown: Boolean, platform: SHARE_MEDIA? = null){
        // The capture reflects shareView as it looks when the option is tapped.
        ViewCapture.with(shareView).bitmap
            .run {
                savePoster(this,isDown,platform)
            }
    }

    private fun savePoster(bitmap: Bitmap?,isDown: Boolean, platform: SHARE_MEDIA? = null) {
        // A null capture does nothing, with no save and no share.
        bitmap?.let {
            if (isDown) {
                // The file name is built from the current time in milliseconds, so separate saves
                // get distinct names.
                val name = "img_${System.currentTimeMillis()}"
                val path = ShareUtil.saveBitmap(activity, bitmap, name)
                toast("保存成功:$path")
            } else {
                //准备图片
                val image = UMImage(activity, it)
                //缩略图
                image.thumb = UMImage(activity, it)

                // The captured bitmap is used as both the shared image and its thumbnail.
                ShareAction(activity).withMedia(image)
                    .setPlatform(platform)
                    .share()
            }
        }
    }

}
