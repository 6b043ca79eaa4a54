package com.zaldeto.zhihu.ui.question

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.R

/** The topics chosen for a post, as "#name" chips; the pages remove a chip when it is tapped. */
class SelectTopicAdapter : BaseQuickAdapter<HotTopicEntity, BaseViewHolder>(R.layout.adapter_select_topic) {

    override fun convert(holder: BaseViewHolder, item: HotTopicEntity) {
        holder.setText(R.id.tv_topic_name, "#" + item.title.replace("#", ""))
    }
}
