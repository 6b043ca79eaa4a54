/*
 * Collects app-wide helpers that reach resources through BaseApp.context: a DataStore, click
 * wiring for several views at once, toasts, resource lookups and Spanny builders. Both builders
 * share one loop: they find the target, color it with colorAccent, and resume the search at the
 * end of that match, so matches never overlap.
 */
package com.zaldeto.core.extension

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.binaryfork.spanny.Spanny
import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.utils.ToastUtil

/**
 * This is evaluated when this file's facade class first loads, so BaseApp.context must be ready
 * before any function here is called.
 */
val dataStore: DataStore<Preferences> = BaseApp.context.dataStore

fun setOnClickListener(
        vararg v: View?,
        block: (View) -> Unit) {
    // One listener is shared by every view, and null entries are skipped. For a Group, the
    // referenced views call block with the Group itself, not with the tapped child, and
    // group.parent must be a View.
    val listener = View.OnClickListener {
        block(it)
    }
    v.forEach { it?.setOnClickListener(listener) }
    // A Group is never touched itself (it measures 0 px): the views it groups take its clicks.
    v.filterIsInstance<Group>().forEach { group ->
        group.referencedIds.forEach { id -> (group.parent as View).findViewById<View>(id)?.setOnClickListener { listener.onClick(group) } }
    }
}

/**
 * Unlike the block overload, Groups get no special handling here.
 */
fun setOnClickListener(
        vararg v: View?,
        listener: View.OnClickListener) = v.forEach { it?.setOnClickListener(listener) }


/**
 * 吐司
 * @param content
 */
fun toast(content: String?) {
    if (content == null) {
        return
    }
    if (ObjectUtils.isNotEmpty(content)) {
        ToastUtil.showAtCenter(content)
    }
}

fun string(@StringRes string: Int): String = BaseApp.context.getString(string) ?: ""

fun color(@ColorRes i: Int) = ContextCompat.getColor(BaseApp.context, i)

fun drawable(@DrawableRes i: Int): Drawable? = ContextCompat.getDrawable(BaseApp.context, i)

fun clickListener(vararg views: View, clickListener: View.OnClickListener) {
    views.forEach {
        // The listener runs only when clickEnable() on the clicked view returns true.
        it.setOnClickListener {
            if (it.clickEnable()) {
                clickListener.onClick(it)
            }
        }
    }
}

/** 把文本中的指定文字，改变颜色 **/
fun targetTxt(text: String?, target: String?): Spanny {
    var spannyText = Spanny()
    val txt = text ?: return spannyText
    if (txt.isEmpty()) return spannyText
    spannyText = Spanny(txt)
    if (target.isNullOrEmpty()) return spannyText
    // For example, text "aaa" with target "aa" colors only 0..2, because the next search starts at
    // 2.
    var index = txt.indexOf(target)
    while (index > -1) {
        val end = index + target.length
        spannyText.setSpan(ForegroundColorSpan(color(R.color.colorAccent)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = txt.indexOf(target, end)
    }
    return spannyText
}

fun generateColorQuestionTitle(content: String, target: String): Spanny {
    val txt = "\t\t${content}"
    val spannyText = Spanny(txt)
    // An empty target would make indexOf return 0 forever, so it skips coloring. Offsets include
    // the two leading tabs, so content "ab" with target "b" colors 3..4.
    var index = if (target.isEmpty()) -1 else txt.indexOf(target)
    while (index > -1) {
        val end = index + target.length
        spannyText.setSpan(ForegroundColorSpan(color(R.color.colorAccent)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = txt.indexOf(target, end)
    }
    val imageSpan = ImageSpan(BaseApp.context, R.drawable.icon_question, DynamicDrawableSpan.ALIGN_CENTER)
    // The icon takes the place of the first tab, and the second tab stays as a gap before the
    // text.
    spannyText.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannyText
}
