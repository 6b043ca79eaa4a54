/*
 * Binds a paged list of recommended users into rows that show a level label with the time, the
 * nickname, the income, the avatar and the status name. PagingDataAdapter compares incoming pages
 * using DIFF_CALLBACK. Rows are matched by uid and rebound only when the old and new entities are
 * not equal.
 */
package com.zaldeto.usercenter.ui.recommend

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.model.response.RecommendUserEntity
import com.zaldeto.usercenter.databinding.AdapterRecommendUserItemBinding

class RecommendUserAdapter(private val activity: Activity) :
    PagingDataAdapter<RecommendUserEntity, RecommendUserAdapter.RecommendUserViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendUserEntity>() {
            override fun areItemsTheSame(
                oldItem: RecommendUserEntity,
                newItem: RecommendUserEntity
            ) = oldItem.uid == newItem.uid

            override fun areContentsTheSame(
                oldItem: RecommendUserEntity,
                newItem: RecommendUserEntity
            ) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecommendUserViewHolder, position: Int) {
        // The !! requires that no row is a placeholder, because getItem returns null for
        // placeholders that have not loaded yet.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendUserViewHolder {
        return RecommendUserViewHolder(
            AdapterRecommendUserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class RecommendUserViewHolder(val mBinding: AdapterRecommendUserItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        fun bind(item: RecommendUserEntity) {
            // grade 0 gets the first-level label and every other value gets the second-level label
            // (for example, grade 2 is also shown as second level); a tab pair separates the label
            // from the time.
            mBinding.tvTime.text = "${if (item.grade == 0) "一级" else "二级"}\t\t ${item.time}"
            mBinding.tvUser.text = item.nickname
            mBinding.tvIncome.text = item.price
            mBinding.ivPic.loadAvatar(item.avatar)
            mBinding.tvResidue.text = item.statusName
        }
    }
}
