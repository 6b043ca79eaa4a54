/*
 * Binds invitation rows for the answer detail screen. Each row shows a nickname, a line with the
 * user's help count, an avatar and a button styled as invitable or invited. Calling
 * inviteAllSucceed sets one adapter-wide flag and rebinds every row, so all buttons show the
 * invited style whatever each item's own invite field says.
 */
package com.zaldeto.zhihu.ui.question

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.load
import com.zaldeto.model.response.InviteUserEntity
import com.zaldeto.zhihu.R
import com.ruffian.library.widget.RTextView

/**
 * 回答详情界面邀请回答辅助用户Adapter
 */
class AnswerDetailInviteAdapter :
    BaseQuickAdapter<InviteUserEntity, BaseViewHolder>(
        R.layout.adapter_detail_invite_user,
        null
    ) {

    /**
     * The flag is private and nothing in this class resets it, so once this runs every later bind
     * shows the invited style.
     */
    fun inviteAllSucceed() {
        isAllInviteSucceed = true
        notifyDataSetChanged()
    }

    private var isAllInviteSucceed = false
    override fun convert(holder: BaseViewHolder, item: InviteUserEntity) {
        holder.setText(R.id.tv_user_name, item.nickname)
        holder.setText(R.id.tv_mark, "TA已帮助了" + item.help + "人获得解答")
        val tvInvite: RTextView = holder.getView(R.id.tv_invite)
        // A row is styled as invitable only when this item is not yet invited and no bulk invite
        // has succeeded; either condition alone switches it to the grey invited style.
        if (!item.invite && !isAllInviteSucceed) {
            tvInvite.text = "邀请"
            tvInvite.setTextColor(BaseApp.context.getCompatColor(R.color.colorAccent))
            tvInvite.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.topic_select_bg))
        } else {
            tvInvite.text = "已邀请"
            tvInvite.setTextColor(BaseApp.context.getCompatColor(R.color.txt_sub))
            tvInvite.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.gray_bg))
        }
        holder.getView<ImageView>(R.id.iv_user_pic).load(item.avatar, 0f, R.drawable.ic_default_avatar)
    }
}
