/*
 * Data binding adapters that let layouts set an RTextView's follow button state and a TextView's
 * duration text from bound values.
 */
package com.zaldeto.core.utils

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zaldeto.core.R
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.ruffian.library.widget.RTextView

object BindingDataAdapter {
    @BindingAdapter("followVideoState")
    @JvmStatic
    fun followVideoState(tvFollow: RTextView, isFollow: Boolean) {
        // When followed, the view is hidden but its text and txt_sub background are still set, so
        // they show correctly if something else makes it visible again.
        if (isFollow) {
            tvFollow.gone()
            tvFollow.text = string(R.string.followed)
            tvFollow.helper.setBackgroundColorNormal(color(R.color.txt_sub))
        } else {
            tvFollow.visible()
            tvFollow.text = string(R.string.follow)
            tvFollow.helper.setBackgroundColorNormal(color(R.color.theme))
        }
    }

    @BindingAdapter("videoDuration")
    @JvmStatic
    fun videoDuration(tvTopic: TextView, time: Long) {
        // time is in seconds. For example, 95 shows as "01:35".
        tvTopic.text = formatDuration(time)
    }
}
