/*
 * Binds each invite-user entry to a row with nickname, help count, avatar and an invite button
 * whose text and colors show whether that user counts as invited. One adapter-wide flag, set by
 * inviteAllSucceed and never reset, overrides every item's own invite field, so after that call
 * all rows stay invited.
 */
package com.zaldeto.zhihu.ui.invite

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
 * 邀请adapter
 */
class InviteAdapter :
    BaseQuickAdapter<InviteUserEntity, BaseViewHolder>(R.layout.adapter_invite_user) {

    private var isAllInviteSucceed = false

    /**
     * 全部邀请成功后，所有条目显示为已邀请
     */
    fun inviteAllSucceed() {
        isAllInviteSucceed = true
        // The flag affects every row at once, so a full rebind is needed for the rows already on
        // screen to change style.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: InviteUserEntity) {
        holder.setText(R.id.tv_user_name, item.nickname)
        holder.setText(R.id.tv_mark, "TA已帮助了${item.help}人获得解答")
        val tvInvite = holder.getView<RTextView>(R.id.tv_invite)
        // The per-item field or the global flag picks the invited style: an item with invite false
        // still shows 已邀请 once inviteAllSucceed has run.
        if (item.invite || isAllInviteSucceed) {
            tvInvite.text = "已邀请"
            tvInvite.setTextColor(BaseApp.context.getCompatColor(R.color.txt_sub))
            tvInvite.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.gray_bg))
        } else {
            tvInvite.text = "邀请"
            tvInvite.setTextColor(BaseApp.context.getCompatColor(R.color.white))
            tvInvite.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.colorAccent))
        }
        holder.getView<ImageView>(R.id.iv_user_pic).load(item.avatar, placeholder = R.drawable.ic_default_avatar)
    }
}
