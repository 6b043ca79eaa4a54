/*
 * Builds media and share URLs, splits comma lists and formats video sizes and lengths. A non-blank
 * receiver adds the logged-in user's uid and invitation code from XHJUserHelper to the share URL.
 */
package com.zaldeto.core.extension

import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.model.user.XHJUserHelper
import com.luck.picture.lib.entity.MediaExtraInfo
import java.util.Locale

fun String.toVideoCover(): String {
    // A fixed query is appended after '?', so the receiver should carry no query of its own.
    return "${this}?spm=qipa250&x-oss-process=video/snapshot,t_7000,m_fast,ar_auto"
}

/**
 * url 转列表，多张图片
 */
fun String?.toStringList(): ArrayList<String>{
    if(this.isNullOrBlank()){
        return arrayListOf()
    }
    return if(contains(",")){
        arrayListOf<String>().also {
            // split keeps empty pieces, so "a,,b" gives three items with an empty middle one.
            it.addAll(split(","))
        }
    }else{
        arrayListOf<String>().also { it.add(this) }
    }
}

/**
 * 计算视频资源宽高比
 */
fun MediaExtraInfo.toVideoAspectRatio(): Double?{
    // For example, 1920x1080 gives 1.777…, truncated to 1.77. A zero height gives an infinite or
    // NaN ratio, so the result is null.
    return ((width.toDouble()/height.toDouble())).toScale()?.toDouble()
}

/**
 * 生成分享链接，接收者非空时拼接用户 uid 和邀请码
 */
fun String?.toShareUrl(type: String,detailId: String?): String{
    // Unknown types fall back to the dynamic base URL. The receiver's text is never used, only
    // whether it is blank.
    val shareBaseUrl= when(type){
        "article" -> ApiUrlConst.SHARE_ART_URL()
        "ask" -> ApiUrlConst.SHARE_ASK_URL()
        "answer" -> ApiUrlConst.SHARE_ANSWER_URL()
        "dynamic" -> ApiUrlConst.SHARE_DYNAMIC_URL()
        "topic" -> ApiUrlConst.SHARE_TOPIC_URL()
        else -> ApiUrlConst.SHARE_DYNAMIC_URL()
    }
    return if(isNullOrBlank()){
        "$shareBaseUrl$detailId.html"
    }else{
        "$shareBaseUrl$detailId-Android-${XHJUserHelper.userInfo().uid}-${XHJUserHelper.userInfo().invitationCode}.html"
    }
}

/**
 * A video length in seconds as "mm:ss", or "h:mm:ss" from one hour: 90 reads "01:30".
 */
fun formatDuration(seconds: Long): String {
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    // For example, 3725 seconds gives h=1, m=2, s=5, so the result is "1:02:05".
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
    else String.format(Locale.US, "%02d:%02d", m, s)
}
