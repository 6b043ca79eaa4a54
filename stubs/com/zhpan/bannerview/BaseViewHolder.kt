// Stand-in for the unserved BannerViewPager library, written for this project from the app's
// callers: the holder of one banner page.
package com.zhpan.bannerview

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(@IdRes id: Int): V = itemView.requireViewById(id)

    fun setText(@IdRes id: Int, text: CharSequence?) {
        findViewById<TextView>(id).text = text
    }
}
