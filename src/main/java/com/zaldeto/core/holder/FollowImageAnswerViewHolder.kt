/*
 * Binds a question answer or an article from a DynamicEntity into an
 * ItemFollowAnswerImgTypeBinding row, with type 4 selecting the answer form. Type 4 runs the title
 * through generateQuestionTitle and sends taps to openAnswerDetail. Any other type shows the raw
 * title and sends taps to openArtDetail. The row also shows the first cover image, author,
 * caption, time, counts with like and zan states, and an optional topic, and it always hides the
 * follow button.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowAnswerImgTypeBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.qmuiteam.qmui.kotlin.onClick

class FollowImageAnswerViewHolder(val mBinding: ItemFollowAnswerImgTypeBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(position: Int, item: DynamicEntity, activity: Activity, callBack: (FollowQAStateEntity) -> Unit, source: String) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        // Only the first comma-separated entry is loaded: "a.jpg,b.jpg" gives "a.jpg", a value
        // with no comma is used whole, and a null coverImage passes null.
        mBinding.ivAnswerPic.loadCenter(item.coverImage?.split(",")?.get(0))
        if (item.type == 4) {
            mBinding.tvTitle.text = generateQuestionTitle(item.title)
        } else {
            mBinding.tvTitle.text = item.title
        }
        mBinding.tvUserName.text = item.nickname
        mBinding.tvContent.text = item.coverText
        mBinding.tvTimeNum.text = item.updateTime
        mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
        mBinding.llInfo.tvZanNum.text = item.dzNum
        mBinding.llInfo.tvCommendNum.text = item.commentNum
        mBinding.llInfo.tvZanNum.isZan(item.isDz)
        mBinding.llInfo.tvCollectNum.isLike(item.isLike)
        // A null topic hides the row; otherwise it is shown with every '#' removed.
        if (item.topicEntity == null) {
            mBinding.rlTopic.gone()
        } else {
            mBinding.rlTopic.visible()
            mBinding.tvTopic.text = item.topicEntity!!.title?.replace("#", "")
        }
        mBinding.root.onClick(wait = 400) {
            // The type is checked again at tap time, so the title form and the detail target
            // always match for the same item.
            if (item.type == 4) {
                openAnswerDetail(item.id.toString(), activity, source, position)
            } else {
                var artId = item.id.toString()
                openArtDetail(artId, activity, source, position)
            }
        }
        item.author
        item.isConcernUser
        mBinding.btnFollow.gone()
    }
}
