/*
 * Displays paged user search results in a RecyclerView and reports taps through two LiveData
 * fields instead of callbacks. Incoming pages are diffed with DIFF_CALLBACK, and each bind fills
 * the avatar, name and intro and sets click listeners that post to mItemClick or mFollowClick. An
 * observer of mFollowClick can pass the posted position to updateFollowState to flip that row's
 * stored follow value and redraw it.
 */
package com.zaldeto.home.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.core.extension.userFollowState
import com.zaldeto.home.databinding.AdapterSearchUserBinding
import com.zaldeto.model.response.FollowQAStateEntity
import com.zaldeto.model.response.SearchUserEntity
import com.qmuiteam.qmui.kotlin.onClick

/**
 * When key is non-null, bind passes both name and intro through targetTxt with it; when null, the
 * raw texts are shown.
 */
class SearchUserAdapter(val key: String? = null) :
    PagingDataAdapter<SearchUserEntity, SearchUserAdapter.SearchUserViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchUserEntity>() {
            override fun areItemsTheSame(
                oldItem: SearchUserEntity,
                newItem: SearchUserEntity
            ): Boolean {
                // Rows are matched by uid, so a changed field on the same uid counts as an update
                // of one row rather than a removal and an insertion.
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(
                oldItem: SearchUserEntity,
                newItem: SearchUserEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds the tapped user's uid as a string; with postValue, observers see only the latest value
     * if several posts arrive before delivery.
     */
    val mItemClick = MutableLiveData<String>()
    val mFollowClick = MutableLiveData<FollowQAStateEntity>()

    inner class SearchUserViewHolder(val mBinding: AdapterSearchUserBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: SearchUserEntity, position: Int) {
            with(mBinding) {
                ivUserPic.loadAvatar(item.avatar)
                if (key == null) {
                    tvUserIntro.text = if (item.intro.isEmpty()) {
                        "暂无简介"
                    } else {
                        item.intro
                    }
                    tvUserName.text = item.nickname
                } else {
                    tvUserIntro.text = targetTxt(item.intro, key)
                    tvUserName.text = targetTxt(item.nickname, key)
                }
                root.onClick {
                    mItemClick.postValue(item.uid.toString())
                }
                tvFollow.apply {
                    // isFollow is read from isGz when the row is bound, so the posted entity
                    // requests the opposite of the state shown at that moment.
                    var isFollow = userFollowState(item.isGz)
                    onClick {
                        mFollowClick.postValue(FollowQAStateEntity(position, !isFollow, item.uid.toString()))
                    }
                }
            }
        }
    }


    override fun onBindViewHolder(holder: SearchUserViewHolder, position: Int) {
        getItem(position)!!.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchUserViewHolder {
        return SearchUserViewHolder(
            AdapterSearchUserBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Swaps isGz in pairs, 0 with 2 and 1 with 3, so 1 becomes 3 and a second call restores 1;
     * other values stay unchanged, but the row is still redrawn.
     */
    fun updateFollowState(position: Int) {
        when (getItem(position)!!.isGz) {
            0 -> {
                getItem(position)!!.isGz = 2
            }
            1 -> {
                getItem(position)!!.isGz = 3
            }
            2 -> {
                getItem(position)!!.isGz = 0
            }
            3 -> {
                getItem(position)!!.isGz = 1
            }
        }
        notifyItemChanged(position)
    }
}
