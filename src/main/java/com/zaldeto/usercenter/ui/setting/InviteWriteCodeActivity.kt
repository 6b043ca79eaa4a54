/*
 * Lets a user enter and bind an inviter's invitation code. If the account has no stored inviter
 * code, typing six characters starts a lookup through the view model. The observed result shows
 * the inviter's avatar and name, reveals the save button and keeps the inviter's uid. Pressing
 * save sends that uid for binding, and the screen closes on success. If a code is already stored,
 * it is shown in a disabled field and no observers are registered.
 */
package com.zaldeto.usercenter.ui.setting

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.visible
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteWriteCodeActivity : Hilt_InviteWriteCodeActivity() {

    private val mViewModel: UserSettingViewModel by viewModels()

    /**
     * Uid of the inviter from the latest lookup result; it stays null until a result arrives, so a
     * save click before then sends nothing.
     */
    private var inviteCode:Int? = null

    override fun init() {
        mTitleBar.setTitle("邀请码")
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.btn_save))
        // Save stays hidden until a looked-up inviter is on screen.
        mTitleBar.rightView.gone()
        mTitleBar.rightView.onClick {
            inviteCode?.let {
                mViewModel.inviteBind(it)
            }
        }
        val supInvitationCode = XHJUserHelper.userInfo().supInvitationCode

        if(supInvitationCode.isNullOrBlank()){
            mBinding.edInvitation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                   s?.let {
                       // A complete invitation code has six characters
                       if(s.length==6){
                           mViewModel.inviteUserInfo(s.toString())
                       }else{
                           mBinding.llUser.gone()
                           mTitleBar.rightView.gone()
                       }
                   }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Observers are registered only in this editable branch, so a stored code never
            // triggers a lookup or a bind.
            initViewModelObserve()
        }else{
            mBinding.edInvitation.setText(XHJUserHelper.userInfo().supInvitationCode)
            mBinding.edInvitation.isEnabled = false
            mBinding.edInvitation.setClearIconVisible(false)
        }
    }

    private fun initViewModelObserve() {
        uiChangeObserve(mViewModel)
        mViewModel.mInviteUser.observe(this){ user ->
            mBinding.ivCover.load(user.avatar)
            mBinding.tvUserName.text = user.nickname
            mBinding.llUser.visible()
            mTitleBar.rightView.visible()
            // Save binds with this uid, not with the typed code text.
            inviteCode = user.uid
        }

        mViewModel.mSucceed.observe(this){
            finish()
        }
    }

    override fun showSoftByEditView() = mutableListOf(mBinding.edInvitation)


}
