/*
 * Holds a topic's detail fields and flattens them to an Android Parcel so the object can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order. The product list is written as a count followed by each product's own record.
 * askList and userList are never written, so a rebuilt copy has both set to null.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable
import com.zaldeto.model.HttpListResult
import kotlinx.parcelize.parcelableCreator

class TopicDetailEntity(
    val articleNum: Int = 0, //文选数
    val attentionNum: Int, //关注用户数
    val gzNum: Int,//话题关注数
    val problemNum: Int = 0, //问答数
    val author: String, //publisher 发布者
    val authorAvatar: String? = "",
    val authorName: String?,
    val dynamicNum: Int = 0,  //动态数量
    val id: Int,  //话题ID
    val introduction: String, //介绍
    val productList: ArrayList<ProductEntity>,
    val status: Int, //是否推荐
    val title: String, //话题名字
    val type: Int,
    val updateTime: String,
    val isConcern: Int, //是否关注用户
    val isConcernTopic: Int //是否关注话题
) :
    Parcelable {
    var askList: HttpListResult<Ask>? = null //话题问答的列表数据
    var userList: MutableList<TopicFollowUser>? = null //话题关注用户信息

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleNum)
        parcel.writeInt(attentionNum)
        parcel.writeInt(gzNum)
        parcel.writeInt(problemNum)
        parcel.writeString(author)
        parcel.writeString(authorAvatar)
        parcel.writeString(authorName)
        parcel.writeInt(dynamicNum)
        parcel.writeInt(id)
        parcel.writeString(introduction)
        // The size is written first so the reader knows how many ProductEntity records follow
        // before status.
        parcel.writeInt(productList.size)
        productList.forEachIndexed { index, productEntity ->
            productEntity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(updateTime)
        parcel.writeInt(isConcern)
        parcel.writeInt(isConcernTopic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicDetailEntity> {
        override fun createFromParcel(parcel: Parcel): TopicDetailEntity {
            // Arguments are read in exactly the order writeToParcel wrote them. The !! reads
            // expect author, introduction, title and updateTime to have been non-null strings.
            return TopicDetailEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                ArrayList<ProductEntity>().apply {
                    // Reads the count, then calls ProductEntity's parcelize creator that many
                    // times. For example, a count of 2 consumes two product records before reading
                    // status.
                    this.addAll(
                        MutableList<ProductEntity>(parcel.readInt(), init = {
                            parcelableCreator<ProductEntity>().createFromParcel(parcel)
                        })
                    )
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        /**
         * Parcel uses this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TopicDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

}
