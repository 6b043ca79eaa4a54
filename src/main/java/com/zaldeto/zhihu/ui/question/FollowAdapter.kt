/*
 * Shows a paged list of users whose button label and colors come from each item's isGz code.
 * DIFF_CALLBACK lets PagingDataAdapter match rows by uid and compare their contents by equality. A
 * tap on the button is not handled here. It posts an OnItemClickEntity carrying uid, the current
 * isGz and the position to the onItemClick LiveData, and an observer acts on it. The caller then
 * uses refreshItem to flip the stored code and redraw that row.
 */
package com.zaldeto.zhihu.ui.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.OnItemClickEntity
import com.zaldeto.model.response.QuestionFollowUser
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.AdapterInviteUserBinding
import com.qmuiteam.qmui.kotlin.onClick
import com.ruffian.library.widget.RTextView

/**
 * 关注Adapter
 */
class FollowAdapter(context: Context) :
    PagingDataAdapter<QuestionFollowUser, FollowAdapter.InviteFriendsViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<QuestionFollowUser> =
            object : DiffUtil.ItemCallback<QuestionFollowUser>() {
                override fun areItemsTheSame(
                    oldItem: QuestionFollowUser,
                    newItem: QuestionFollowUser
                ): Boolean {
                    // Rows are matched by uid, so a changed follow state counts as an update of
                    // the same row, not as a removal and an insertion.
                    return oldItem.uid == newItem.uid
                }

                override fun areContentsTheSame(
                    oldItem: QuestionFollowUser,
                    newItem: QuestionFollowUser
                ): Boolean {
                    // Relies on QuestionFollowUser's equals; when it reports a difference, the row
                    // is rebound.
                    return oldItem == newItem
                }
            }
    }

    private val layoutInflater: LayoutInflater
    /**
     * postValue allows posting from any thread. If several values are posted before dispatch,
     * observers receive only the latest one.
     */
    val onItemClick: MutableLiveData<OnItemClickEntity> = MutableLiveData()

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: InviteFriendsViewHolder, position: Int) {
        // getItem is nullable, and the assertion expects every bound position to hold a loaded
        // item.
        holder.bind(getItem(position)!!, position)
    }

    //刷新列表的点击项
    fun refreshItem(position: Int) {
        // Swaps each code with its pair: 0 and 2 swap, and 1 and 3 swap. For example, a row at 2
        // becomes 0 and a row at 1 becomes 3, while any other code is left unchanged. The item is
        // changed in place, so notifyItemChanged rebinds the row with the new label.
        when (getItem(position)!!.isGz) {
            0 -> getItem(position)!!.isGz = 2
            1 -> getItem(position)!!.isGz = 3
            2 -> getItem(position)!!.isGz = 0
            3 -> getItem(position)!!.isGz = 1
        }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteFriendsViewHolder {
        val binding: AdapterInviteUserBinding =
            AdapterInviteUserBinding.inflate(layoutInflater, parent, false)
        return InviteFriendsViewHolder(binding)
    }

    inner class InviteFriendsViewHolder(val mBinding: AdapterInviteUserBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: QuestionFollowUser, position: Int) {
            mBinding.tvUserName.text = item.nickname
            // Cleared on every bind, so a recycled holder never keeps mark text from an earlier
            // row.
            mBinding.tvMark.text = ""
            val tvInvite: RTextView = mBinding.tvInvite
            // Shown first because the else branch below hides the button for unknown codes, and a
            // recycled holder may still be hidden.
            tvInvite.visible()
            // Codes 0 and 1 get the grey text and grey background, and codes 2 and 3 get white
            // text on the accent color.
            when (item.isGz) {
                0 -> {
                    tvInvite.text = "互相关注"
                    tvInvite.setTextColor(
                        BaseApp.context.getCompatColor(R.color.txt_sub)
                    )
                    tvInvite.helper.setBackgroundColorNormal(
                        BaseApp.context.getCompatColor(R.color.gray_bg)
                    )
                }
                1 -> {
                    tvInvite.text = "已关注"
                    tvInvite.setTextColor(
                        BaseApp.context.getCompatColor(R.color.txt_sub)
                    )
                    tvInvite.helper.setBackgroundColorNormal(
                        BaseApp.context.getCompatColor(R.color.gray_bg)
                    )
                }
                2 -> {
                    tvInvite.text = "回粉"
                    tvInvite.setTextColor(
                        BaseApp.context.getCompatColor(R.color.white)
                    )
                    tvInvite.helper.setBackgroundColorNormal(
                        BaseApp.context.getCompatColor(R.color.colorAccent)
                    )
                }
                3 -> {
                    tvInvite.text = "关注"
                    tvInvite.setTextColor(
                        BaseApp.context.getCompatColor(R.color.white)
                    )
                    tvInvite.helper.setBackgroundColorNormal(
                        BaseApp.context.getCompatColor(R.color.colorAccent)
                    )
                }
                else -> tvInvite.gone()
            }
            // The listener captures item and position from this bind, so the posted isGz is the
            // code at bind time. Because refreshItem mutates the item and rebinds the row, a later
            // tap reports the updated code.
            tvInvite.onClick {
                onItemClick.postValue(
                    OnItemClickEntity(
                        item.uid,
                        item.isGz,
                        position
                    )
                )
            }
            mBinding.ivUserPic.loadAvatar(item.avatar)
        }
    }
}
