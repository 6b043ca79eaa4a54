// Stand-in for the unserved BannerViewPager library, written for this project from the app's
// callers: the pages of a banner, one item layout per page.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal val data = ArrayList<T>()
    internal var pageClickListener: ((View, Int) -> Unit)? = null

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    /** Fills the page at [position] of [pageSize] pages with [data]. */
    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    internal fun setData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { view ->
            val page = holder.bindingAdapterPosition
            if (page != RecyclerView.NO_POSITION) pageClickListener?.invoke(view, page)
        }
        bindData(holder, data[position], position, data.size)
    }
}
