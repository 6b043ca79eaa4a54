/*
 * Shows detail images in a banner, with the first page cropped to fill the given width and height
 * and later pages sized by height alone.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.view.View
import android.widget.ImageView
import com.zaldeto.core.widget.imageloader.BGAImage
import com.zaldeto.zhihu.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class DetailBannerAdapter(val width:Int,val height:Int) : BaseBannerAdapter<String>() {
    private var defaultScaleType: ImageView.ScaleType? = null
    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val iv = holder.findViewById<View>(R.id.iv_pic) as ImageView
        // Captures the layout's scale type once, before any page changes it, so recycled views on
        // later pages can be reset to it.
        if (defaultScaleType == null) defaultScaleType = iv.scaleType
        if (position==0){
            iv.scaleType=ImageView.ScaleType.CENTER_CROP
            BGAImage.display(iv,0,data,width,height)
        }else {
            defaultScaleType?.let { iv.scaleType = it }
            iv.maxHeight=height
            BGAImage.display(iv,0,data,height)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_dynamic_item
    }

}
