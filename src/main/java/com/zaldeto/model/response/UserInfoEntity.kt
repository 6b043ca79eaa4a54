/*
 * Holds a user's profile data and makes it Parcelable so it can be passed through Android Parcels.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them. The
 * nullable hobbyList and draftNum are each preceded by a presence flag int. GzMap and each
 * HobbyEntity item use their own Parcelable code, so their formats must stay in step as well.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 *<pre>
 *     desc   :我的资料数据
 *</pre>
 */
data class UserInfoEntity(
    // 收货地址
    var addres: String? = "",
    // 手机号
    var phone: String? = "",
    // 头像
    var avatar: String? = null,
    // 个人背景
    var backGround: String? = "",
    // 生日
    var birthday: String? = "",
    // 新人优惠券状态
    var newUserCouponStatus: String? = null,
    // 兴趣爱好1
    var hobbyList: List<HobbyEntity>? = ArrayList(),
    // 兴趣爱好2
    var hobbyLists: List<String>? = ArrayList(),
    // 个人简介
    var intro: String? = "",
    // 上级邀请码
    var supInvitationCode: String? = "",
    // 昵称
    var nickname: String? = "注册/登录",
    // 邀请码
    var invitationCode: String? = "",
    // 性别
    var sex: Int = 0,
    // 草稿数
    var draftNum: Int? = 0,
    //用户id 登陆状态
    var uid: String = "",
    // 区域代码
    val areaCode: String = "86",
    // 获赞数
    var czNum: String? = "—",
    // 点赞数
    val dzNum: String? = "—",
    // 粉丝数
    val fsNum: String? = "—",
    // 关注数
    val gzNum: String? = "—",
    // 消息数
    var xxNum: Int = 0,
    // 关注
    val gzMap: GzMap = GzMap()
) : Parcelable {
    /**
     * Reads values in the same sequence writeToParcel writes them, so reordering either side
     * shifts every later field. uid and areaCode use !!, so a Parcel holding null at those
     * positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and the items themselves
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { HobbyEntity.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        GzMap.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addres)
        parcel.writeString(phone)
        parcel.writeString(avatar)
        parcel.writeString(backGround)
        parcel.writeString(birthday)
        parcel.writeString(newUserCouponStatus)
        // The local copy lets the null check smart-cast the var property. It writes 0 for null, or
        // else 1, then the size, then each item; for example, two hobbies are written as 1, 2,
        // item, item.
        val hobbyList = this.hobbyList
        if (hobbyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hobbyList.size)
            for (entity in hobbyList) {
                entity.writeToParcel(parcel, flags)
            }
        }
        // writeStringList pairs with createStringArrayList in the constructor, which gives back
        // null when null was written.
        parcel.writeStringList(hobbyLists)
        parcel.writeString(intro)
        parcel.writeString(supInvitationCode)
        parcel.writeString(nickname)
        parcel.writeString(invitationCode)
        parcel.writeInt(sex)
        // Uses the same flag scheme as hobbyList, so three drafts are written as 1, 3 and null is
        // written as a single 0.
        val draftNum = this.draftNum
        if (draftNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(draftNum)
        }
        parcel.writeString(uid)
        parcel.writeString(areaCode)
        parcel.writeString(czNum)
        parcel.writeString(dzNum)
        parcel.writeString(fsNum)
        parcel.writeString(gzNum)
        parcel.writeInt(xxNum)
        // GzMap is written last, matching the final constructor argument read through
        // GzMap.CREATOR.
        gzMap.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UserInfoEntity {
            return UserInfoEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
