/*
 * Holds one invite-reward record: coupon lists and presents for inviter and new user, invited
 * users, invite count, title and integer type codes.
 */
package com.zaldeto.model.response

/**
 * Only isGet and isLogin are var, defaulting to false and true, so they can be changed after
 * construction.
 */
data class SpreeEntity(val id: Int,
                       val getPresentStatus: Int,
                       var isGet: Boolean = false,
                       var isLogin: Boolean = true,
                       val inviteCouponList: List<InviteCoupon>,
                       val inviteUserList: List<InviteUserEntity>,
                       val inviteNum: Int,
                       val invitePresent: InvitePresent,
                       val inviteType: Int,
                       val newCouponList: List<InviteCoupon>,
                       val newPresent: InvitePresent,
                       val title: String,
                       val type: Int,
                       val userType: Int,
                       val isShow: Boolean)
