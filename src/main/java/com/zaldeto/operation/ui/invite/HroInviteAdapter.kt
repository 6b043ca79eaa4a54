/*
 * Binds invite users into cells of a fixed width. Items with addIndex set show the avatar and a
 * masked nickname in gray. All other items show a placeholder icon and a fixed label in the
 * sub-text color.
 */
package com.zaldeto.operation.ui.invite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.model.response.InviteUser
import com.zaldeto.operation.R
import de.hdodenhof.circleimageview.CircleImageView

class HroInviteAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<InviteUser, BaseViewHolder>(R.layout.adapter_hro_invite) {


    override fun convert(holder: BaseViewHolder, item: InviteUser) {
        // The width is reassigned on every bind, so each cell equals itemWidth whatever the layout
        // declares.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        holder.itemView.layoutParams = layoutParams
        val ivHeader = holder.getView<CircleImageView>(R.id.iv_header)
        if (item.addIndex) {
            ivHeader.loadAvatar(item.avatar)
            holder.setText(R.id.tv_nickname, fixName(item.nickname))
            holder.setTextColor(R.id.tv_nickname, color(R.color.gray_color_9f))

        } else {
            ivHeader.setImageResource(R.drawable.icon_invite_user)
            holder.setText(R.id.tv_nickname, "\u5f85\u9080\u8bf7")
            holder.setTextColor(R.id.tv_nickname, color(R.color.txt_sub))
        }
    }

    /**
     * Null, blank or one-character names are returned unchanged. Longer names keep one or two
     * leading characters plus stars.
     */
    private fun fixName(name: String?): String? {
        var result = name
        if (!result.isNullOrBlank() && result.length >= 2) {
            val first = result[0]
            // For a CJK first character, a Latin second letter is kept ("x" gives first+"x*"). Any
            // other second character gives first+"**".
            if (first in '\u4E00'..'\u9FA5') {
                // 首字为中文：第二个字符是字母时保留，否则只保留首字
                val second = result[1]
                if (second !in 'a'..'z' && second !in 'A'..'Z') {
                    return "$first**"
                }
                return "$first$second*"
            }
            // 首字非中文：保留前两个字符
            result = "$first${result[1]}**"
        }
        return result
    }

    /**
     * Returns the index of the first character in the CJK range, or -1 if there is none; "ab"
     * followed by one CJK character gives 2.
     */
    fun findFirstChineseChar(str: String): Int {
        for (i in str.indices) {
            if (str[i] in '\u4E00'..'\u9FA5') {
                return i
            }
        }
        return -1
    }
}
