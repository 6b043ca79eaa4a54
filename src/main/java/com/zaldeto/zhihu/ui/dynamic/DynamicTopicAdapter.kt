/*
 * Binds each HotTopicEntity to one topic chip in a list. Video dynamics get a yellow background on
 * the chip.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.color
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.R
import com.ruffian.library.widget.RLinearLayout

class DynamicTopicAdapter(private val isVideoDynamic: Boolean = false) :
    BaseQuickAdapter<HotTopicEntity, BaseViewHolder>(
        R.layout.adapter_dynamic_topic
    ) {
    override fun convert(holder: BaseViewHolder, item: HotTopicEntity) {
        // Every "#" is removed, so "#Kotlin#" shows as "Kotlin".
        holder.setText(R.id.tv_topic, item.title?.replace("#", ""))
        val layout = holder.getView<RLinearLayout>(R.id.rl_bg)
        // Only video dynamics change the background; other chips keep the layout's own colour.
        if (isVideoDynamic) {
            layout.helper.setBackgroundColorNormal(color(R.color.yellow_color_fd))
        }

    }

}
