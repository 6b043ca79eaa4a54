/*
 * Extension functions that open screens through ARouter by route path, attaching arguments as
 * extras under fixed string keys that the receiving screens must read under the same names. Most
 * of them pass a LoginNavigationCallbackImpl to navigation. navigationConfig takes a free-form
 * route string and turns it into a Uri. It then decodes an embedded Base64 address for the web
 * screen, opens the publish screen, launches a WeChat mini program through openWxProgram, or hands
 * the Uri to navigationPath. The two navigationWithIdAndSourceResult variants resolve the route
 * themselves and start the activity for a result, without that callback.
 */
package com.zaldeto.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.utils.AppCheckUtils
import com.zaldeto.model.user.XHJUserHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList
import timber.log.Timber

/**
 * Opens the route for a result, so requestCode comes back to this activity's onActivityResult.
 */
fun Activity.navigationResult(path: String, requestCode: Int) {
    ARouter.getInstance()
            .build(path)
            .navigation(this, requestCode, LoginNavigationCallbackImpl())
}

/**
 * isMore and isShowTitle travel as PARAMETER_MORE and PARAMETER_BOOL, so the web screen must read
 * those keys.
 */
fun Activity.navigationWeb(url: String, isMore: Boolean = false, isShowTitle: Boolean = false) {
    ARouter.getInstance()
            .build("/web/h5")
            .withString("PARAMETER_URL", url)
            .withBoolean("PARAMETER_MORE", isMore)
            .withBoolean("PARAMETER_BOOL", isShowTitle)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * Sends the same three keys as navigationWeb but targets the "/operation/h5" route.
 */
fun Activity.navigationOperation(url: String, isMore: Boolean = false, isShowTitle: Boolean = false) {
    ARouter.getInstance()
            .build("/operation/h5")
            .withString("PARAMETER_URL", url)
            .withBoolean("PARAMETER_MORE", isMore)
            .withBoolean("PARAMETER_BOOL", isShowTitle)
            .navigation(this, LoginNavigationCallbackImpl())
}

fun Activity.navigationProductDetail(id: String, author: String ?= null) {
    // A null or blank author leaves just the constant plus id; otherwise "&author=" is appended,
    // so id "42" with author "a" gives PRODUCT_DETAIL_URL + "42&author=a".
    val url=if (author.isNullOrBlank()) ApiUrlConst.PRODUCT_DETAIL_URL + id else ApiUrlConst.PRODUCT_DETAIL_URL + id+"&author="+author
    ARouter.getInstance()
            .build("/web/h5")
            .withString("PARAMETER_URL", url)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * id defaults to an empty string, so omitting it still sends a PARAMETER_ID extra.
 */
fun Activity.navigationWithId(path: String, id: String? = "") {
    ARouter.getInstance()
            .build(path)
            .withString("PARAMETER_ID", id)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * The receiver is any Context rather than an Activity, so non-activity callers can use it; no
 * result is requested.
 */
fun Context.navigationWithIdAndSource(path: String, id: String? = "",source:String, position: Int) {
    ARouter.getInstance()
            .build(path)
            .withString("PARAMETER_ID", id)
            .withString("SOURCE_ID", source)
            .withInt("PARAMETER_POSITION", position)
            .navigation(this, LoginNavigationCallbackImpl())
}

fun Fragment.navigationWithIdAndSourceResult(path: String, id: String? = "",source:String, position: Int,requestCode:Int) {
    val postcard = ARouter.getInstance().build(path)
            .withString("PARAMETER_ID", id)
            .withString("SOURCE_ID", source)
            .withInt("PARAMETER_POSITION", position)
    // completion looks the path up in the route table and fills in the postcard's destination
    // class, which the Intent below needs.
    LogisticsCenter.completion(postcard);
    // Starting from the fragment delivers the result to the fragment's onActivityResult; since
    // ARouter's navigation is not called, no LoginNavigationCallbackImpl runs.
    startActivityForResult(Intent(this.activity, postcard.destination).putExtras(postcard.extras),requestCode);

}

fun Activity.navigationWithIdAndSourceResult(path: String, id: String? = "",source:String, position: Int,requestCode:Int) {
   val postcard = ARouter.getInstance().build(path)
            .withString("PARAMETER_ID", id)
            .withString("SOURCE_ID", source)
            .withInt("PARAMETER_POSITION", position)
    // Same lookup as the fragment variant, with the result delivered to this activity instead.
    LogisticsCenter.completion(postcard);
    startActivityForResult(Intent(this, postcard.destination).putExtras(postcard.extras),requestCode);

}

fun Activity.navigationWithIdTitle(path: String, id: String? = "", title: String? = "") {
    ARouter.getInstance()
            .build(path)
            .withString("PARAMETER_ID", id)
            .withString("PARAMETER_TITLE", title)
            .navigation(this, LoginNavigationCallbackImpl())
}

fun Activity.navigationWithIdType(path: String, id: String? = "", type: String? = "", title: String? = "") {
    ARouter.getInstance()
            .build(path)
            .withString("PARAMETER_ID", id)
            .withString("PARAMETER_TYPE", type)
            .withString("PARAMETER_TITLE", title)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * Uses the key PARAMETER_MODEL, while navigationWithModel2 uses PARAMETER_MODEL_2; the receiver
 * must read the matching one.
 */
fun Activity.navigationWithModel(path: String, parcelable: Parcelable? = null) {
    ARouter.getInstance()
            .build(path)
            .withParcelable("PARAMETER_MODEL", parcelable)
            .navigation(this, LoginNavigationCallbackImpl())
}

fun Activity.navigationWithModel2(path: String, parcelable: Parcelable? = null) {
    ARouter.getInstance()
            .build(path)
            .withParcelable("PARAMETER_MODEL_2", parcelable)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * The Parcelable list goes under PARAMETER_INT_LIST, and requestCode asks for a result.
 */
fun Activity.navigationWithList(path: String, list: ArrayList<Parcelable>, requestCode: Int) {
    ARouter.getInstance()
            .build(path)
            .withParcelableArrayList("PARAMETER_INT_LIST", list)
            .navigation(this, requestCode, LoginNavigationCallbackImpl())
}

/**
 * type defaults to the string "-1", so the receiver always gets a PARAMETER_TYPE value.
 */
fun Activity.navigationWithType(path: String, type: String = "-1") {
    ARouter.getInstance()
            .build(path)
            .withString("PARAMETER_TYPE", type)
            .navigation(this, LoginNavigationCallbackImpl())
}

fun Activity.navigation(path: String) {
    ARouter.getInstance()
            .build(path)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * Taking a Uri lets ARouter read the path and query from a full scheme address; navigationConfig
 * relies on this.
 */
fun Activity.navigationPath(path: Uri) {
    Timber.d("jump::::url" + path.toString())
    ARouter.getInstance()
            .build(path)
            .navigation(this, LoginNavigationCallbackImpl())
}

fun Activity.navigationBottomAnimIn(path: String) {
    ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.swipeback_activity_open_bottom_in, R.anim.swipeback_activity_open_alpha_out)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * Without arguments, the screen pushes in from the bottom and the current one pushes up and out.
 */
fun Activity.navigationAmin(path: String, enterAnim: Int = R.anim.anl_push_bottom_in, outAnim: Int = R.anim.anl_push_up_out) {
    ARouter.getInstance()
            .build(path)
            .withTransition(enterAnim, outAnim)
            .navigation(this, LoginNavigationCallbackImpl())
}


/**
 * Combines a custom transition with a model sent under PARAMETER_MODEL_2, the same key as
 * navigationWithModel2.
 */
fun Activity.navigationAminModel(path: String, enterAnim: Int = R.anim.anl_push_bottom_in, outAnim: Int = R.anim.anl_push_up_out, parcelable: Parcelable? = null) {
    ARouter.getInstance()
            .build(path)
            .withTransition(enterAnim, outAnim)
            .withParcelable("PARAMETER_MODEL_2", parcelable)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * Passing 0 for both animation resources asks for no transition animation.
 */
fun Activity.navigationNoAmin(path: String) {
    ARouter.getInstance()
            .build(path)
            .withTransition(0, 0)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * Sends the same extras as navigationWithIdType, but with the zero transition used by
 * navigationNoAmin.
 */
fun Activity.navigationWithTransition(path: String, id: String? = "", type: String? = "", title: String? = "") {
    ARouter.getInstance()
            .build(path)
            .withTransition(0, 0)
            .withString("PARAMETER_ID", id)
            .withString("PARAMETER_TYPE", type)
            .withString("PARAMETER_TITLE", title)
            .navigation(this, LoginNavigationCallbackImpl())
}

/**
 * A null config does nothing; any exception from parsing, decoding or navigating is caught at the
 * end and only logged.
 */
fun Activity.navigationConfig(config: String?) {
    config?.let {
        try {
            var pathNewStr = it
            if (!config.startsWith("http")) {
                pathNewStr = when {
                    config.startsWith("/") -> "xhj://m.mall.example${config}"
                    !config.startsWith("xhj://") -> "xhj://m.mall.example/${config}"
                    else -> config
                }
            }
            // Double quotes are stripped before parsing, and the Uri path then picks the branch.
            var path = Uri.parse(pathNewStr.replace("\"", ""))
            Timber.tag("OpenInstall").d("path ::::${path.path}" + "  $path.  pathNewStr${pathNewStr.replace("\"", "")}")
            if (path.path == "/web/h5") {
                path?.let { resultUri ->
                    val resultMap = TextUtils.splitQueryParameters(resultUri)
                    //html toBase64String
                    val data: ByteArray = BinaryUtil.fromBase64String(resultMap.get("PARAMETER_URL"))
                    pathNewStr = pathNewStr.replace(resultMap.get("PARAMETER_URL")!!, String(data))
                    path = Uri.parse(pathNewStr)
                    Timber.tag("OpenInstall").d("resultMap ::::${resultMap}" + "  ${resultMap.get("PARAMETER_URL")
                            .toString()}" + "  data:${String(data)}" + "  ${path}")
                }
                navigationPath(path)
            } else if (path.path == "/zhihu/dynamic/publish") {
                // Opens the publish screen with the default push animation and no model, ignoring
                // any query.
                navigationAminModel("/zhihu/dynamic/publish", parcelable = null)
            } else if (path.path == "/wx/program") {
                path?.let { resultUri ->
                    val resultMap = TextUtils.splitQueryParameters(resultUri)
                    //html toBase64String
                    val data: ByteArray = BinaryUtil.fromBase64String(resultMap.get("PARAMETER_URL"))
                    // The decoded PARAMETER_URL becomes the mini-program page path; this local
                    // shadows the outer path.
                    val path = String(data)
                    openWxProgram(path)
                }

            } else if (path.path == "/zlzq/program") {
                // Logged-in users get the walk page with their token in the query. Others are sent
                // to login and the mini program is not opened.
                if (XHJUserHelper.isLogin()) {
                    openWxProgram("/pages/goods/walk/index?token=" + XHJUserHelper.getToken())
                } else {
                    BaseApp.launchLogin(this)
                }
            } else {
                // Any other path goes to ARouter by Uri.
                navigationPath(path)
            }
        } catch (e: Exception) {
            Timber.tag("OpenInstall").d("Exception ::::${e.message}")
        }
    }
}

fun Context.openWxProgram(path: String) {
    // the query may carry the login token, so only the page path is logged
    Timber.d("openWxProgram:${path.substringBefore("?")}")
    // A launch request is built only when WeChat is installed; otherwise a toast asks the user to
    // install it.
    if (AppCheckUtils.isWeixinAvilible(this)) {
        val iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path =path
        // The release type opens the published mini-program version.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        iwxApi.sendReq(req)
    } else {
        toast("请先安装微信客户端")
    }
}

/**
 * isVideo goes under PARAMETER_BOOL, the same key the web routes use for the title flag. The
 * selection limit goes under PARAMETER_MAX.
 */
fun Activity.navigationMedia(isVideo: Boolean, maxSelect: Int, source: String) {
    ARouter.getInstance()
            .build("/community/select/media")
            .withTransition(R.anim.swipeback_activity_open_bottom_in, R.anim.swipeback_activity_open_alpha_out)
            .withBoolean("PARAMETER_BOOL", isVideo)
            .withInt("PARAMETER_MAX", maxSelect)
            .withString("SOURCE_ID", source)
            .navigation(this, LoginNavigationCallbackImpl())
}
