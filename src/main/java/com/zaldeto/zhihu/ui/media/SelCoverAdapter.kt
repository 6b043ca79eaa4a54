package com.zaldeto.zhihu.ui.media

import android.graphics.Bitmap
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.zhihu.R

/** The strip of frames taken from a video, under which its cover moment is picked. */
class SelCoverAdapter : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.adapter_stitches_cover) {

    override fun convert(holder: BaseViewHolder, item: Bitmap) {
        holder.getView<ImageView>(R.id.cover).setImageBitmap(item)
    }
}
