/*
 * Binds paged integral records into rows using AdapterWaterItemBinding. PagingDataAdapter uses
 * DIFF_CALLBACK to tell which rows moved or changed between pages of data. Each row shows the
 * record's time, its title, an amount signed by type and a status label chosen from the status
 * code.
 */
package com.zaldeto.usercenter.ui.wallet

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.model.response.IntegralInfoEntity
import com.zaldeto.usercenter.databinding.AdapterWaterItemBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 描述：积分数据
 */
class WalletIntegralAdapter(private val activity: Activity) :
    PagingDataAdapter<IntegralInfoEntity, WalletIntegralAdapter.WaterViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IntegralInfoEntity>() {
            // 判断两个对象是否代表同一项
            override fun areItemsTheSame(oldItem: IntegralInfoEntity, newItem: IntegralInfoEntity): Boolean {
                // Identity is the id alone, so a record whose fields change but whose id stays the
                // same is treated as updated, not as removed and re-added.
                return oldItem.id == newItem.id
            }

            // 检查两个项目是否具有相同的数据
            override fun areContentsTheSame(oldItem: IntegralInfoEntity, newItem: IntegralInfoEntity): Boolean {
                // Relies on IntegralInfoEntity's equals; a row is rebound only when this returns
                // false.
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: WaterViewHolder, position: Int) {
        // getItem is asserted non-null, so the paged data must hold loaded items at every bound
        // position, with no null placeholders.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterViewHolder {
        val binding = AdapterWaterItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return WaterViewHolder(binding)
    }

    inner class WaterViewHolder(val mBinding: AdapterWaterItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: IntegralInfoEntity) {
            mBinding.tvTime.text = item.updateTime
            mBinding.tvTitle.text = item.title

            // Type 1 counts as a gain and any other type as a spend, e.g. integral 50 gives "+50"
            // for type 1 and "-50" for type 2.
            mBinding.tvIncome.text = if (item.type == 1) "+${item.integral}" else "-${item.integral}"

            // Codes 1 to 4 map to created, frozen, done and refunded labels; any other code,
            // including 0, shows the unknown-status text.
            when (item.status) {
                1 -> mBinding.tvResidue.text = "订单创建"
                2 -> mBinding.tvResidue.text = "冻结期"
                3 -> mBinding.tvResidue.text = "完成"
                4 -> mBinding.tvResidue.text = "失效（订单退款）"
                else -> mBinding.tvResidue.text = "未知状态"
            }
            mBinding.root.onClick {
            }
        }
    }
}
