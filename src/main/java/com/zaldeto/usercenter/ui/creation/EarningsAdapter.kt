/*
 * Shows paged creation earnings records in a RecyclerView. Pages arrive from outside,
 * DIFF_CALLBACK decides which rows changed, and each CreationEarningsViewHolder fills an
 * AdapterDataInfoBinding row with the entity's name, two prices, update date and cover image.
 */
package com.zaldeto.usercenter.ui.creation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.string
import com.zaldeto.model.response.CreationEarningsEntity
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.AdapterDataInfoBinding

/**
 * 数据收益
 */
class EarningsAdapter :
    PagingDataAdapter<CreationEarningsEntity, EarningsAdapter.CreationEarningsViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onBindViewHolder(holder: CreationEarningsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreationEarningsViewHolder {
        val binding = AdapterDataInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreationEarningsViewHolder(binding)
    }


    inner class CreationEarningsViewHolder(val mBinding: AdapterDataInfoBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: CreationEarningsEntity) {
            mBinding.apply {
                tvProductName.text = item.productName
                // Each price label is the R.string.rmb text with the value's string form appended,
                // so an actualPrice of 12.5 shows that text followed by 12.5. The brokerage line
                // does the same with price.
                tvProductPrice.text = string(R.string.rmb) + item.actualPrice
                tvProductBrokerage.text = string(R.string.rmb) + item.price
                tvTime.text = item.updateDate
                ivProductCover.loadCenter(item.image)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreationEarningsEntity>() {
            // Rows are matched by productId, so two entities with the same productId count as one
            // row whose contents are then compared.
            override fun areItemsTheSame(
                oldItem: CreationEarningsEntity, newItem:
                CreationEarningsEntity
            ) = oldItem.productId == newItem.productId

            // Contents are compared with equals, so a matched row is rebound only when equals
            // reports a difference.
            override fun areContentsTheSame(
                oldItem: CreationEarningsEntity, newItem:
                CreationEarningsEntity
            ) = oldItem == newItem
        }
    }
}
