package com.zaldeto.core.utils

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.TimeUtils
import com.zaldeto.core.R
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.string
import com.ruffian.library.widget.RTextView

object BindingDataAdapter {
    @BindingAdapter("followVideoState")
    @JvmStatic
    fun followVideoState(tvFollow: RTextView, isFollow: Boolean) {
        if (isFollow) {
            tvFollow.gone()
            tvFollow.text = string(R.string.followed)
            tvFollow.helper.setBackgroundColorNormal(color(R.color.txt_sub))
        } else {
            tvFollow.visibility = View.VISIBLE
            tvFollow.text = string(R.string.follow)
            tvFollow.helper.setBackgroundColorNormal(color(R.color.theme))
        }
    }

    @BindingAdapter("videoDuration")
    @JvmStatic
    fun videoDuration(tvTopic: TextView, time: Long) {
        // time is in seconds and is scaled to milliseconds. For example, 95 gives 95000 ms, shown
        // as "01:35". The pattern has no hour field.
        tvTopic.text = TimeUtils.millis2String(time * 1000, "mm:ss")
    }
}
