package com.zaldeto.zhihu.ui.question

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.R

/** The topics of a question, answer or article on its detail page; tapping one opens the topic. */
class QuestionTopicAdapter : BaseQuickAdapter<HotTopicEntity, BaseViewHolder>(R.layout.adapter_question_topic) {

    override fun convert(holder: BaseViewHolder, item: HotTopicEntity) {
        holder.setText(R.id.tv_topic, item.title.replace("#", ""))
    }
}
