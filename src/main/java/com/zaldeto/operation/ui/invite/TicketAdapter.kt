/*
 * Binds each InviteCoupon to the given item layout, showing its money and name and an "x"-prefixed
 * count.
 */
package com.zaldeto.operation.ui.invite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.operation.R

class TicketAdapter(layoutId: Int) : BaseQuickAdapter<InviteCoupon, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: InviteCoupon) {
        holder.setText(R.id.tv_ticket_price1, item.money)
            .setText(R.id.tv_ticket_num1, "x${item.num}")
            .setGone(R.id.tv_ticket_num1, item.num <= 1)
            .setText(R.id.tv_ticket_bottom_1, item.name)
    }
}
