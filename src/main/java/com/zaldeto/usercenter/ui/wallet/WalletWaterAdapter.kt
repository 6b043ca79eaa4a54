/*
 * Shows commission transaction entries in a paged RecyclerView list. The Paging library feeds
 * CommissionWaterEntity pages into the adapter, and DIFF_CALLBACK decides which rows changed
 * between submissions. Each view holder copies an entry's time, title, price and status name into
 * its inflated row layout.
 */
package com.zaldeto.usercenter.ui.wallet

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.model.response.CommissionWaterEntity
import com.zaldeto.usercenter.databinding.AdapterWaterItemBinding
import com.qmuiteam.qmui.kotlin.onClick

class WalletWaterAdapter constructor(private val activity: Activity) :
    PagingDataAdapter<CommissionWaterEntity, WalletWaterAdapter.WaterViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: WaterViewHolder, position: Int) {
        // The entry is looked up from the paging data submitted most recently, so the same
        // position can yield a different entry after a refresh.
        val item = getItem(position)
        holder.bind(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches the holder's
        // root view itself.
        return WaterViewHolder(
            AdapterWaterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class WaterViewHolder(val mBinding: AdapterWaterItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(item: CommissionWaterEntity) {
            mBinding.tvTime.text = item.updateTime
            mBinding.tvTitle.text = item.title
            mBinding.tvIncome.text = item.price
            mBinding.tvResidue.text = item.statusName

            // Clicks on an entry are consumed without any action
            mBinding.root.onClick {

            }
        }
    }


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommissionWaterEntity>() {
            override fun areItemsTheSame(
                oldItem: CommissionWaterEntity,
                newItem: CommissionWaterEntity
            ): Boolean {
                // Rows are matched by id, so an entry whose other fields change keeps its row and
                // is only rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommissionWaterEntity,
                newItem: CommissionWaterEntity
            ): Boolean {
                // This relies on the entity's equals to decide whether a row matched by id needs
                // rebinding.
                return oldItem == newItem
            }
        }
    }
}
