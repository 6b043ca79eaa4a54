/*
 * Fills the video pager: for each DynamicDetailEntity it finds the page's PagerVideoController and
 * hands it the item along with the holder's layout position.
 */
package com.zaldeto.zhihu.ui.video.controls

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.zhihu.R

/** The video pager's pages: each binds its video's details to its PagerVideoController. */
class PagerPlayerAdapter(data: MutableList<DynamicDetailEntity>?) :
    BaseQuickAdapter<DynamicDetailEntity, BaseViewHolder>(R.layout.item_pager_player, data) {

    override fun convert(holder: BaseViewHolder, item: DynamicDetailEntity) {
        // Holders are recycled, so each bind gives a reused controller its new item and place.
        holder.getView<PagerVideoController>(R.id.item_video_pager)
            .initMediaData(item, holder.layoutPosition)
    }
}
