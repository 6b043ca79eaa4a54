/*
 * Data binding adapter for itemImageBg: a null URL shows the built-in ticket drawable, and any
 * other string, even empty, is loaded.
 */
package com.zaldeto.operation.provider

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.zaldeto.core.extension.load
import com.zaldeto.operation.R

object TicketBgAdapter {

    @JvmStatic
    @BindingAdapter("itemImageBg")
    fun setItemImageBg(image: ImageView, url: String?) {
        if (url == null) {
            image.setImageResource(R.drawable.ic_new_ticket)
        } else {
            image.load(url)
        }
    }
}
