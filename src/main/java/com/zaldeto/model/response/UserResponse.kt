/*
 * Carries a user's login response fields and flattens them to and from an Android Parcel so the
 * object can be passed between components. writeToParcel and createFromParcel must use the same
 * field order and types.
 */
package com.zaldeto.model.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class UserResponse(
    val key: String,
    val nikeName: String,
    val phone: String,
    val sessionKey: String,
    val token: String,
    val newUserCouponStatus: String?,
    val type: String,
    val uid: Int
) : Parcelable {
    @SuppressLint("ParcelableCreator")
    companion object CREATOR : Parcelable.Creator<UserResponse> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Every string except
         * newUserCouponStatus is asserted non-null, so a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): UserResponse {
            return UserResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here fixes the parcel layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(nikeName)
        out.writeString(phone)
        out.writeString(sessionKey)
        out.writeString(token)
        out.writeString(newUserCouponStatus)
        out.writeString(type)
        out.writeInt(uid)
    }
}
