/*
 * Shows one product per adapter_product row. Store name and price are set as text, the image is
 * loaded into the cover view, and the comma-separated keyword string becomes tags in a
 * TagFlowLayout through ProductLabelAdapter.
 */
package com.zaldeto.zhihu.ui.product

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.visible
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.core.widget.flowlayout.TagFlowLayout
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.zhihu.R

class PublishDetailAdapter :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.adapter_product) {

    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        holder.setText(R.id.tv_product_name, item.storeName)
        holder.setText(R.id.tv_product_price, item.price)
        val imageView = holder.getView<ImageView>(R.id.rv_cover)
        val flowLayout = holder.getView<TagFlowLayout>(R.id.fl_label)
        imageView.load(item.image)
        // Visibility is set on both branches because holders are reused. A null keyword hides the
        // tag row with invisible, which keeps its space. "new,hot" becomes the two tags "new" and
        // "hot".
        if (item.keyword != null) {
            flowLayout.visible()
            val keyword = item.keyword!!
            val keywords = keyword.split(",")
            flowLayout.adapter = ProductLabelAdapter(context, keywords.toMutableList())
        } else 
            flowLayout.invisible()

    }
}
