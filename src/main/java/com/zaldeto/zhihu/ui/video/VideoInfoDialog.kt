/*
 * Shows a bottom sheet with a post's details. onCreate binds the inflated layout and hands the
 * DynamicDetailEntity to data binding and the title text. It wires the follow button to the
 * caller's callback and the collapse button to dismiss. It then styles the follow button from
 * isConcernUser through followUserStatus.
 */
package com.zaldeto.zhihu.ui.video

import android.content.Context
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.zhihu.BR
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.DialogVideoInfoBinding
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick

class VideoInfoDialog(
    context: Context,
    private val mCommunityItem: DynamicDetailEntity,
    private val onFollowCallBack: () -> Unit
) :
    BottomPopupView(context) {


    private lateinit var mBinding: DialogVideoInfoBinding
    /**
     * Starts true; onCreate replaces it only when isConcernUser is nonzero, setting it to whether
     * that value equals 1.
     */
    private var isUserFollow = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_info
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view inflated from the layout returned by getImplLayoutId.
        mBinding = DialogVideoInfoBinding.bind(popupImplView)
        mBinding.apply {
            setVariable(BR.model, mCommunityItem)
            tvContent.text = mCommunityItem.title
            tvFollow.onClick {
                onFollowCallBack()
            }

            tvCollapsed.onClick { dismiss() }
            // 0 hides the button entirely, 1 shows it in the followed style, and any other nonzero
            // value shows it in the follow style; for example, 2 gives isUserFollow false.
            if (mCommunityItem.isConcernUser == 0) {
                mBinding.tvFollow.gone()
            } else {
                mBinding.tvFollow.visible()
                isUserFollow = mCommunityItem.isConcernUser == 1
                followUserStatus(isUserFollow)
            }
        }
    }


    /**
     * 关注该用户状态
     */
    private fun followUserStatus(isFollow: Boolean) {
        // Only the normal-state background colour, the label and the text colour change here; the
        // click handler set in onCreate stays as it was.
        if (isFollow) { //已关注
            mBinding.tvFollow.text = "已关注"
            mBinding.tvFollow.helper.setBackgroundColorNormal(color(R.color.gray_bg))
            mBinding.tvFollow.setTextColor(color(R.color.txt_sub))
        } else {
            mBinding.tvFollow.text = "关注"
            mBinding.tvFollow.helper.setBackgroundColorNormal(color(R.color.colorAccent))
            mBinding.tvFollow.setTextColor(color(R.color.white))
        }
    }
}
