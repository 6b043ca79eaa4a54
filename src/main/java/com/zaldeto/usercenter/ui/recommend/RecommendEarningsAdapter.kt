/*
 * Paging adapter that lists commission records in a shared item layout. Each row shows the title,
 * the price after a currency prefix, the update time and the status. The product cover is hidden.
 * DIFF_CALLBACK tells rows apart by id and compares their contents with ==, so PagingData updates
 * only rebind rows that changed.
 */
package com.zaldeto.usercenter.ui.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.CommissionWaterEntity
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.AdapterRecommendDataInfoBinding

class RecommendEarningsAdapter :
    PagingDataAdapter<CommissionWaterEntity, RecommendEarningsAdapter.CreationEarningsViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onBindViewHolder(holder: CreationEarningsViewHolder, position: Int) {
        // Expects no placeholder rows, since getItem returns null for those.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CreationEarningsViewHolder {
        val binding = AdapterRecommendDataInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CreationEarningsViewHolder(binding)
    }

    inner class CreationEarningsViewHolder(val mBinding: AdapterRecommendDataInfoBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {
        /**
         * Visibility is set again on every bind because holders are recycled from layouts that may
         * have changed it.
         */
        fun bind(item: CommissionWaterEntity) {
            mBinding.tvProductName.text = item.title
            // The currency symbol comes from the rmb string resource and is joined directly to the
            // price, with no formatting.
            mBinding.tvProductBrokerage.text = string(R.string.rmb) + item.price
            mBinding.tvTime.text = item.updateTime
            mBinding.tvProductState.visible()
            mBinding.tvProductState.text = item.statusName
            mBinding.ivProductCover.gone()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommissionWaterEntity>() {

            override fun areItemsTheSame(
                oldItem: CommissionWaterEntity,
                newItem: CommissionWaterEntity
            ): Boolean {
                // Rows count as the same item when their ids match, even if other fields differ.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommissionWaterEntity,
                newItem: CommissionWaterEntity
            ): Boolean {
                // A change in any field checked by the entity's equals makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
