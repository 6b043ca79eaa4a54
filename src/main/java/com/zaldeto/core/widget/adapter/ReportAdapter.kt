/*
 * A list adapter that shows each report entry's msg text. Only the row whose position equals
 * selectIndex shows a select icon, and selectIndex starts at the first row.
 */
package com.zaldeto.core.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.R
import com.zaldeto.model.response.ReportEntity

class ReportAdapter() : BaseQuickAdapter<ReportEntity, BaseViewHolder>(R.layout.adapter_report_item,null){

    var selectIndex = 0
    override fun convert(holder: BaseViewHolder, item: ReportEntity) {
        holder.setText(R.id.tv_title,item.msg)
        holder.setVisible(R.id.iv_select,selectIndex==getItemPosition(item))
    }


    /**
     * Every row must be rebound so the previously selected row hides its icon.
     */
    fun updateSelect(selectIndex:Int){
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }
}
