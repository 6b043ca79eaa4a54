/*
 * Binds an invited-question entry into a recycled row and sends its two tap targets to different
 * screens. The collect, like and answer counts come from the entry, and isZan and isLike apply the
 * like and collect states. The follow button is hidden on each bind.
 */
package com.zaldeto.core.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.databinding.ItemFollowInviteQuestionBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity

//  关注-邀请回答
class FollowTextQuestionViewHolder(val mBinding: ItemFollowInviteQuestionBinding) :
    RecyclerView.ViewHolder(mBinding.root){
    fun bind(
        position: Int,
        item: DynamicEntity,
        activity: Activity,
        callBack: (FollowQAStateEntity) -> Unit,
        source: String
    ) {
        mBinding.ivPicture.loadAvatar(item.avatar)
        mBinding.tvTitle.text = item.title
        mBinding.tvCollectNum.text = item.likeNum.toString()
        mBinding.tvZanNum.text = item.dzNum
        mBinding.tvHdNum.text = item.hdNum
        mBinding.tvZanNum.isZan(item.isDz)
        mBinding.tvCollectNum.isLike(item.isLike)
        mBinding.tvUserName.text = item.nickname
        //  回答问题
        setOnClickListener(mBinding.root,mBinding.tvWrite) {
            if (it == mBinding.tvWrite){
                activity.navigationWithIdTitle("/zhihu/answer/publish", item.id.toString(),item.title)
            } else  if (it == mBinding.root){
                //  跳转详情
                openQuestionDetail(item.id.toString(),activity,source,position)
            }
        }

        //  关注
        mBinding.btnFollow.apply {
            gone(this)
        }
    }
}
