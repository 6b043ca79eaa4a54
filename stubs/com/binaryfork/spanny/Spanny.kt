// Stand-in for the unserved Spanny library, written for this project from the app's callers,
// with only the members the app calls: a SpannableStringBuilder whose append takes the spans to
// put on the appended text, and returns the Spanny for chaining.
package com.binaryfork.spanny

import android.text.SpannableStringBuilder
import android.text.Spanned

class Spanny : SpannableStringBuilder {

    constructor() : super()

    constructor(text: CharSequence) : super(text)

    override fun append(text: CharSequence?): Spanny {
        super.append(text ?: "")
        return this
    }

    /** Appends text with each of spans over it (null appends nothing). */
    fun append(text: CharSequence?, vararg spans: Any): Spanny {
        val start = length
        super.append(text ?: "")
        for (span in spans) setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
