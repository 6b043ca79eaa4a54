/*
 * Shows creation rule entries in adapter_rule_item rows. For each entry, convert loads its icon
 * into iv_pic and puts its name and text into tv_title and tv_content.
 */
package com.zaldeto.usercenter.ui.creation

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.model.response.CreationRuleEntity
import com.zaldeto.usercenter.R

/**
 * 个人中心创作人规则
 */
class UcCreateAdapter : BaseQuickAdapter<CreationRuleEntity, BaseViewHolder>(R.layout.adapter_rule_item) {
    override fun convert(holder: BaseViewHolder, item: CreationRuleEntity) {
        holder.getView<ImageView>(R.id.iv_pic).loadCenter(item.icon)
        holder.setText(R.id.tv_title,item.name)
        holder.setText(R.id.tv_content,item.text)

    }

}
