/*
 * Shows address search results as PoiItem rows and marks one row, chosen by its adapter position
 * in selectIndex. An item whose poiId is "-1" is shown as the "don't show location" entry, with
 * its detail line hidden.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.zhihu.R

class SearchAddressAdapter(
    private var selectIndex: Int = 0
) : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.adapter_search_address) {

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
        // A full refresh is needed so the previously checked row is rebound and loses its mark.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setVisible(R.id.iv_select, selectIndex == holder.absoluteAdapterPosition)
        if (item.poiId == "-1") {
            holder.setText(R.id.tv_address_name, "不显示位置")
            holder.setGone(R.id.tv_address_detail, true)
        } else {
            holder.setText(R.id.tv_address_name, item.title)
            holder.setText(R.id.tv_address_detail, item.snippet)
            // The detail view is shown again here because a recycled holder may still be gone from
            // an earlier "-1" row.
            holder.setVisible(R.id.tv_address_detail, true)
        }
    }
}
