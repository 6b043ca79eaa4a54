/*
 * Binds each HobbyEntity to an item_like_wine_type row: the name, the logo image, and isSelect,
 * which controls both indicator views and the image's selected state.
 */
package com.zaldeto.usercenter.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.load
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.usercenter.R
import com.ruffian.library.widget.RImageView

class SelectWineBrandAdapter : BaseQuickAdapter<HobbyEntity, BaseViewHolder>(R.layout.item_like_wine_type) {
    override fun convert(holder: BaseViewHolder, item: HobbyEntity) {
         holder.setText(R.id.tv_type_name, item.name)
        val ivTypeImg = holder.getView<RImageView>(R.id.iv_type_img)
        // setVisible(false) makes the view invisible but keeps its space, so rows keep the same
        // layout whether selected or not.
        holder.setVisible(R.id.iv_option, item.isSelect)
        holder.setVisible(R.id.rv_sect, item.isSelect)
        ivTypeImg.isSelected = item.isSelect
        ivTypeImg.load(item.logImage)
    }
}
