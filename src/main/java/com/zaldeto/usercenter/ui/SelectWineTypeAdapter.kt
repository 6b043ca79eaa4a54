/*
 * Binds each HobbyEntity into item_like_wine_brand, showing its name and logo and reflecting
 * isSelect through two overlay views and the image's selected state. A list redraw after a flag
 * change therefore updates the look.
 */
package com.zaldeto.usercenter.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.load
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.usercenter.R
import com.ruffian.library.widget.RImageView

class SelectWineTypeAdapter : BaseQuickAdapter<HobbyEntity, BaseViewHolder>(
    R.layout.item_like_wine_brand
) {
    override fun convert(holder: BaseViewHolder, item: HobbyEntity) {
        holder.setText(R.id.tv_type_name, item.name)
        val mRImageView: RImageView = holder.getView(R.id.iv_type_img)
        holder.setVisible(R.id.iv_option, item.isSelect)
        holder.setVisible(R.id.rv_sect, item.isSelect)
        mRImageView.isSelected = item.isSelect
        mRImageView.load(item.logImage)
    }
}
