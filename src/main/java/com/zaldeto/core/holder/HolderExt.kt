package com.zaldeto.core.holder

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.fragment.app.Fragment
import com.binaryfork.spanny.Spanny
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.navigationWithIdAndSource
import com.zaldeto.core.extension.navigationWithIdAndSourceResult
import com.zaldeto.core.router.RouterConstant

// What the feed items open: the detail page of the item's type, given the item's id, the page the
// list is on (source) and the item's position in it (the detail page reports changes back by them).

/** The request code of the video page; it answers 102 when it hands the shared player back. */
private const val VIDEO_DETAIL_REQUEST = 101

fun openArtDetail(id: String, context: Context, source: String, position: Int) {
    context.navigationWithIdAndSource(RouterConstant.ZHIHU_ART_DETAIL_PAGE, id, source, position)
}

fun openAnswerDetail(id: String, context: Context, source: String, position: Int) {
    context.navigationWithIdAndSource(RouterConstant.ZHIHU_ANSWER_DETAIL_PAGE, id, source, position)
}

@JvmName("openAnswerDetailOf")
fun String.openAnswerDetail(context: Context, source: String, position: Int) {
    openAnswerDetail(this, context, source, position)
}

fun openDynamicDetail(id: String, context: Context, source: String, position: Int) {
    context.navigationWithIdAndSource(RouterConstant.ZHIHU_DYNAMIC_DETAIL_PAGE, id, source, position)
}

fun openQuestionDetail(id: String, context: Context, source: String, position: Int) {
    context.navigationWithIdAndSource(RouterConstant.ZHIHU_QUESTION_DETAIL_PAGE, id, source, position)
}

@JvmName("openQuestionDetailOf")
fun String.openQuestionDetail(context: Context, source: String, position: Int) {
    openQuestionDetail(this, context, source, position)
}

/** Opens the video page for a result, so the list can take its player back (VideoPlayerListHelper). */
fun openVideoDetail(id: String, activity: Activity, source: String, position: Int) {
    activity.navigationWithIdAndSourceResult(RouterConstant.ZHIHU_SINGLE_VIDEO_PAGE, id, source, position, VIDEO_DETAIL_REQUEST)
}

fun openVideoDetail(id: String, fragment: Fragment, source: String, position: Int) {
    fragment.navigationWithIdAndSourceResult(RouterConstant.ZHIHU_SINGLE_VIDEO_PAGE, id, source, position, VIDEO_DETAIL_REQUEST)
}

/** A question's title, led by the question mark icon. */
fun generateQuestionTitle(title: String?): Spanny {
    val spanny = Spanny("\t\t${title ?: ""}")
    val imageSpan = ImageSpan(BaseApp.context, R.drawable.icon_question, DynamicDrawableSpan.ALIGN_CENTER)
    spanny.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanny
}

/** The height of a video in a list: 16:9 over the screen width less the list's 16 dp margins. */
val mVideoHeight: Int
    get() = (QMUIDisplayHelper.getScreenWidth(BaseApp.context) - QMUIDisplayHelper.dp2px(BaseApp.context, 32)) * 9 / 16

/** The corner radius of a video in a list, in px (8 dp). */
val videoRadioDp: Float
    get() = QMUIDisplayHelper.dp2px(BaseApp.context, 8).toFloat()
