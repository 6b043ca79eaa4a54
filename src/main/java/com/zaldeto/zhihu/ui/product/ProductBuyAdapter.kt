/*
 * Binds purchased-product rows for a quick adapter: name, price and cover image, plus a tag row
 * built from the product's comma-separated keyword.
 */
package com.zaldeto.zhihu.ui.product

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.load
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.core.widget.flowlayout.TagFlowLayout
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.zhihu.R

/**
 * 购买商品
 */
class ProductBuyAdapter : BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.adapter_buy_product) {

    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        holder.setText(R.id.tv_product_name, item.storeName)
        holder.setText(R.id.tv_product_price, item.price)
        val image = holder.getView<ImageView>(R.id.rv_cover)
        val flLabel = holder.getView<TagFlowLayout>(R.id.fl_label)
        image.load(item.image)
        // The label row is gone rather than merely hidden when keyword is null, so it takes no
        // space, and it gets a tag adapter only otherwise.
        holder.setGone(R.id.fl_label, item.keyword == null)
        if (item.keyword != null) {
            val label = item.keyword!!.split(",")
            flLabel.adapter = ProductLabelAdapter(context, label.toMutableList())
        }
    }
}
