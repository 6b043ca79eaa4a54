package com.zaldeto.core.extension

import android.view.View
import com.binaryfork.spanny.Spanny

// The call forms that the callers use besides the ones the other files declare.

/** The view given, shown. */
fun visible(view: View?) = view.visible()

/** The view given, gone. */
fun gone(view: View?) = view.gone()

/** The view given, hidden but keeping its space. */
fun invisible(view: View?) = view.invisible()

/** The view given, shown when [visible] and gone otherwise. */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** This text with every [target] in it coloured (targetTxt). */
fun String?.targetTxt(target: String?): Spanny = targetTxt(this, target)

/** This question title, led by the question icon, with every [target] in it coloured. */
fun String?.generateColorQuestionTitle(target: String): Spanny = generateColorQuestionTitle(this ?: "", target)

/** Shows this text as a toast, as toast(content) does. */
fun String?.toast() = toast(this)

/** One plain click listener for all these views, as setOnClickListener(views) sets it. */
fun Array<out View>.setOnClickListener(block: (View) -> Unit) = setOnClickListener(*this, block = block)

/** One listener for all these views, as clickListener(views) sets it. */
fun Array<out View>.clickListener(block: (View) -> Unit) {
    clickListener(*this) { block(it) }
}
