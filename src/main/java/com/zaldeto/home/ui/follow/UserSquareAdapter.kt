/*
 * Binds paged FollowUser rows into RecyclerView cards that show name, intro, avatar and counts,
 * open a user page on tap and wire up a follow button. Each bind passes the item's isGz value into
 * onFollowUser, which styles the button and, on click, hands a FollowQAStateEntity to the
 * constructor callback. refreshItem flips isGz in place on the loaded item and calls
 * notifyItemChanged, so the next bind redraws the button from the new value.
 */
package com.zaldeto.home.ui.follow

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.userFollowState
import com.zaldeto.home.databinding.AdapterSquareUserBinding
import com.zaldeto.model.response.FollowQAStateEntity
import com.zaldeto.model.response.FollowUser
import com.qmuiteam.qmui.kotlin.onClick
import com.ruffian.library.widget.RTextView

class UserSquareAdapter(
    private val activity: Activity,
    val callBack: (s: FollowQAStateEntity) -> Unit
) : PagingDataAdapter<FollowUser, UserSquareAdapter.SquareViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: SquareViewHolder, position: Int) {
        holder.bind(getItem(position)!!, activity, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareViewHolder {
        return SquareViewHolder(
            AdapterSquareUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Toggles between paired states without reloading the page: 0 becomes 2 and back, and 1
     * becomes 3 and back. Any other value is left as it is, but the row is still rebound.
     */
    fun refreshItem(position: Int) {
        if (getItem(position)!!.isGz == 0) {
            getItem(position)!!.isGz = 2
        } else if (getItem(position)!!.isGz == 2) {
            getItem(position)!!.isGz = 0
        } else if (getItem(position)!!.isGz == 1) {
            getItem(position)!!.isGz = 3
        } else if (getItem(position)!!.isGz == 3) {
            getItem(position)!!.isGz = 1
        }
        notifyItemChanged(position)
    }

    fun onFollowUser(
        btnFollow: RTextView,
        position: Int,
        id: String,
        isGz: Int,
        callBack: (s: FollowQAStateEntity) -> Unit
    ) {
        // states 0 and 1 count as already followed
        val isFollow = isGz == 0 || isGz == 1
        btnFollow.userFollowState(isGz)
        // The click sends the inverse of the current state. For example, isGz 2 gives isFollow
        // false, so the entity carries true together with the row position and user id.
        btnFollow.onClick {
            callBack(FollowQAStateEntity(position, !isFollow, id))
        }
    }


    inner class SquareViewHolder(val mBinding: AdapterSquareUserBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(item: FollowUser, activity: Activity, position: Int) {
            mBinding.apply {
                tvName.text = item.nickname
                // Falls back to fixed placeholder text when intro is null or empty.
                tvIntro.text = if (item.intro.isNullOrEmpty()) "暂无介绍" else item.intro
                ivPic.loadAvatar(item.avatar)
                tvContentIntro.text =
                    "${item.artNum}篇内容\t\t${item.fsNum}粉丝\t\t${item.brokeragePrice}昨日收益"
                root.onClick {
                    activity.navigationWithId("/home/info", "${item.uid}")
                }
                onFollowUser(ibFollow, position, "${item.uid}", item.isGz, callBack)
            }
        }
    }

    companion object {

        /**
         * This diff callback informs the PagingDataAdapter how to compute list differences when new
         * PagingData arrives.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FollowUser>() {
            // Rows match by uid, so a reloaded page keeps a user's row, and areContentsTheSame
            // then uses FollowUser equality to decide whether that row rebinds.
            override fun areItemsTheSame(
                oldItem: FollowUser,
                newItem: FollowUser
            ) =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(
                oldItem: FollowUser,
                newItem: FollowUser
            ) =
                oldItem == newItem
        }
    }
}
