/*
 * Carries one post's details (author, counters, media size, location, linked product and topics)
 * between Android components by flattening it into a Parcel and rebuilding it. writeToParcel emits
 * the fields in constructor order, and the CREATOR companion reads them back in that same order.
 * The two sides must stay in lockstep: adding, removing or reordering a field on only one side
 * shifts every later read. Nullable numbers and nested objects are each preceded by an int
 * presence flag.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The var counters and flags can be changed in place after construction, and the current values
 * are what get written when the object is parcelled.
 */
data class DynamicDetailEntity (
        val author: String? = null,
        val authorAvatar: String? = null,
        val authorName: String? = null,
        var collectNum: Int = 0,// 收藏数量
        var commentNum: Int = 0,// 评论数
        val createTime: String? = null,
        val dzNum: Int? = null,
        val format: Int = 0,// 类型
        val id: String? = null,
        val draftId: String? = null,
        val images: List<String>? = null,
        var isConcernUser: Int? = null, // 是否已关注
        var isLike: Boolean = false, //是否已点赞
        var isSc: Boolean = false, //是否已收藏
        var latitude: Double = 0.0, //纬度
        var likeNum: Int? = null, // 点赞数
        val locationName: String? = null,
        var longitude: Double = 0.0, // 经度
        val productResponse: ProductEntity? = null,
        val title: String? = null, // 标题
        val topic: List<HotTopicEntity>? = null,
        val updateTime: String? = null,
        val visit: Int? = null,// 浏览数
        var imageHeight: Int = 0, // 图片高度
        var imageWidth: Int = 0, // 图片宽度
        var videoSeconds: Long? = null, // 视频时长
        var coverRate: Double? = null,
        var coverVideo: String? = ""  // 视频封面
): Parcelable {

    /**
     * Writes each property in constructor order, because createFromParcel passes its reads
     * positionally into the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(authorAvatar)
        parcel.writeString(authorName)
        parcel.writeInt(collectNum)
        parcel.writeInt(commentNum)
        parcel.writeString(createTime)
        // A nullable Int is encoded with a flag: null writes a single 0, while 5 writes 1 then 5,
        // so the reader consumes one or two ints to match.
        dzNum.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeInt(format)
        parcel.writeString(id)
        parcel.writeString(draftId)
        parcel.writeStringList(images)
        isConcernUser.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // Booleans are stored as 1 or 0 and read back with readInt() != 0.
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(if (isSc) 1 else 0)
        parcel.writeDouble(latitude)
        likeNum.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(locationName)
        parcel.writeDouble(longitude)
        // The product is written inline after its flag, so ProductEntity's own write and read
        // formats must agree for the later fields to stay aligned.
        productResponse.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        topic.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The list is written as flag, count, then each topic inline. Two topics give 1,
                // 2, topic, topic, while an empty list gives 1, 0 and comes back empty rather than
                // null.
                parcel.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(updateTime)
        visit.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeInt(imageHeight)
        parcel.writeInt(imageWidth)
        videoSeconds.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The duration follows its flag as a Long, so the reader must use readLong here.
                parcel.writeLong(this)
            }
        }
        coverRate.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        // coverVideo defaults to "" but can still be null, and it is written as it is.
        parcel.writeString(coverVideo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicDetailEntity> {
        /**
         * Each inline "readInt() == 0" check consumes the presence flag before deciding whether to
         * read a value.
         */
        override fun createFromParcel(parcel: Parcel): DynamicDetailEntity {
            return DynamicDetailEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcelableCreator<ProductEntity>().createFromParcel(parcel),
                    parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count read by repeat is the size written after the flag, and each topic
                    // is rebuilt in order through HotTopicEntity.CREATOR.
                    ArrayList<HotTopicEntity>().also { list: ArrayList<HotTopicEntity> ->
                        repeat(parcel.readInt()){
                            list.add(HotTopicEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                    parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<DynamicDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
