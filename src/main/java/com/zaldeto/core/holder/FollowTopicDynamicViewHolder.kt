/*
 * Binds a dynamic that has both cover images and caption text, filling the images, avatar, author,
 * topic, caption, counts, time and like state, and sends taps to openDynamicDetail. It uses the
 * same llInfo fields as the video row, so it shows collect and comment counts but no zan count.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowTopicDynamicBinding
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toStringList
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

//动态:包含图集和文字的动态
class FollowTopicDynamicViewHolder(val mBinding: ItemFollowTopicDynamicBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        item: DynamicEntity,
        activity: Activity,
        source: String,
        position: Int,
    ) {
        //加载封面
        mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)

        mBinding.ivPicture.loadAvatar(item.avatar)

        // The caption view is hidden when the caption is null or blank, such as "  ", and shown
        // again for the next item that has text.
        mBinding.tvContent.setVisible(!item.coverText.isNullOrBlank())
        mBinding.tvUserName.text = item.nickname
        mBinding.rlTopic.tvTopic.text = item.topicEntity?.title?.replace("#", "")
        mBinding.tvContent.text = item.coverText
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvTime.text = item.updateTime
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        mBinding.root.onClick(400L) {
            openDynamicDetail(item.id.toString(), activity, source, position)
        }


    }

}
