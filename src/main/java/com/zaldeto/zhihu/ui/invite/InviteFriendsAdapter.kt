/*
 * Shows paged invite candidates as rows with a nickname, a help count, an avatar and an invite
 * button whose colours reflect whether the user is already invited. Tapping a row posts the user's
 * uid and the row's bound position to mItemClick. An observer can then call refreshItem with that
 * position to mark the row invited at once, without reloading any page. Rows are matched across
 * page updates by uid.
 */
package com.zaldeto.zhihu.ui.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.load
import com.zaldeto.model.response.InviteUserEntity
import com.zaldeto.model.response.OnItemClickEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.AdapterInviteUserBinding
import com.qmuiteam.qmui.kotlin.onClick

class InviteFriendsAdapter(context: Context) : PagingDataAdapter<InviteUserEntity, InviteFriendsAdapter.InviteFriendsViewHolder>(DIFF_CALLBACK) {
    /**
     * postValue can be called from any thread; if several taps post before the main thread
     * dispatches, observers see only the last one.
     */
    val mItemClick = MutableLiveData<OnItemClickEntity>()

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var isAllInviteSucceed = false
    override fun onBindViewHolder(holder: InviteFriendsViewHolder, position: Int) {
        // Assumes the item at this position is already loaded; a null item makes the !! throw.
        val item = getItem(position)!!
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteFriendsViewHolder {
        val binding = AdapterInviteUserBinding.inflate(layoutInflater, parent, false)
        return InviteFriendsViewHolder(binding)
    }

    /** 刚被邀请，直接更新上Invite状态即可，不需要等到数据重新刷新 */
    fun refreshItem(position: Int) {
        // Changes the cached entity in place, so the rebind that notifyItemChanged triggers reads
        // invite = true.
        val invite = getItem(position)!!
        invite.invite = true

        notifyItemChanged(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InviteUserEntity>() {
            override fun areItemsTheSame(oldItem: InviteUserEntity, newItem: InviteUserEntity): Boolean {
                // Identity is the uid, so a reloaded page keeps the same user on the same row.
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(oldItem: InviteUserEntity, newItem: InviteUserEntity): Boolean {
                // Content equality relies on the entity's equals, so any changed field causes a
                // rebind.
                return oldItem == newItem
            }
        }
    }

    inner class InviteFriendsViewHolder(val mBinding: AdapterInviteUserBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: InviteUserEntity, position: Int) {
            mBinding.tvUserName.text = item.nickname
            mBinding.tvMark.text = "TA已帮助了${item.help}人获得解答"
            val tvInvite = mBinding.tvInvite
            // Either the item's own flag or the adapter-wide flag gives the grey "已邀请" style;
            // otherwise the button shows the accent-coloured "邀请".
            if (item.invite || isAllInviteSucceed) {
                tvInvite.text = "已邀请"
                tvInvite.setTextColor(BaseApp.context.getCompatColor(R.color.txt_sub))
                tvInvite.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.gray_bg))
            } else {
                tvInvite.text = "邀请"
                tvInvite.setTextColor(BaseApp.context.getCompatColor(R.color.white))
                tvInvite.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.colorAccent))
            }
            mBinding.ivUserPic.load(item.avatar, 0f, R.drawable.ic_default_avatar)
            // The listener is replaced on every bind, so a reused holder reports the uid and
            // position of the row it now shows.
            mBinding.root.onClick {
                mItemClick.postValue(OnItemClickEntity(id = item.uid, position = position))
            }
        }
    }
}
