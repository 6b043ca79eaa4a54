/*
 * Fills an image-only row from a DynamicEntity with the avatar, cover images, author, title,
 * counts, like states, time and topic label. bind overwrites each of these views, so a recycled
 * row keeps nothing from an earlier item. The tap handler captures the item id, activity, source
 * and position and passes them to openArtDetail.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowTopicAnswerOnlyImgBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.toStringList
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

//图集：仅有图片的动态
class FollowTopicAtrOnlyImgViewHolder(val mBinding: ItemFollowTopicAnswerOnlyImgBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        item: DynamicEntity,
        activity: Activity,
        source: String,
        position: Int,
    ) {
        mBinding.ivPicture.load(item.avatar)


        //加载封面
        mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)


        mBinding.tvUserName.text = item.nickname
        mBinding.tvTitle.text = item.title
        //收藏量 点赞量 评论量
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        //动态时间
        mBinding.tvTime.text = item.updateTime
        // Removes every "#", so "#Travel#" shows as "Travel"; a null topic or title sets null
        // text.
        mBinding.rlTopic.tvTopic.text = item.topicEntity?.title?.replace("#", "")
        mBinding.root.onClick(400L) {
            openArtDetail(item.id.toString(), activity, source, position)
        }

    }

}
