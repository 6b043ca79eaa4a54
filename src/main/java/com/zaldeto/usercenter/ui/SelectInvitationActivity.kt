/*
 * Collects an invitation code, checks it through the view model, and moves on only when the shown
 * code is the one that was verified. On start, install data from OpenInstall may supply a code. If
 * no code is found, the screen skips straight to the next page. Two fields are shared by the
 * listeners: the code last sent for checking and the code confirmed valid. The confirmed code is
 * cleared whenever the text changes and is set again only when a positive check result arrives.
 */
package com.zaldeto.usercenter.ui

import android.content.Intent
import androidx.activity.viewModels
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigationNoAmin
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.AppSchemeEntity
import com.zaldeto.usercenter.databinding.FragmentWriteInvitationBinding
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.kenny.separatededittext.SeparatedEditText
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

class SelectInvitationActivity : BaseToolBarActivity<FragmentWriteInvitationBinding>() {
    private val mViewModel: UserSettingViewModel by viewModels()
    private var mRequestedCode: String? = null
    private var mVerifiedCode: String? = null

    override fun init() {
        obtainInviteCode()
        mViewModel.mInviteUser.observe(this@SelectInvitationActivity) {
            mBinding.tvInviteName.text = "邀请人: ${it.nickname}"
        }

        mViewModel.mInviteInfo.observe(this@SelectInvitationActivity) {
            // The check result is only a boolean, so it is paired with the code recorded when the
            // request was sent.
            mVerifiedCode = if (it) mRequestedCode else null
            if (!it) mBinding.tvInviteName.text = "邀请人: -"
        }

        mBinding.edInvitation.setTextChangedListener(object :
            SeparatedEditText.TextChangedListener {
            override fun textCompleted(text: CharSequence?) {
                // The requested code must be recorded before the request so that the result
                // observer above pairs it with the right code.
                mRequestedCode = mBinding.edInvitation.text.toString()
                mViewModel.inviteUserInfo(mBinding.edInvitation.text.toString())
            }

            override fun textChanged(changeText: CharSequence?) {
                // Any edit drops the earlier verification, so an edited code must be checked again
                // before the Next button accepts it.
                mVerifiedCode = null
            }
        })

        mBinding.tvBreak.onClick {
            startActivity(Intent(this@SelectInvitationActivity, SelectLikeActivity::class.java))
        }

        mBinding.tvNext.onClick {
            val text = mBinding.edInvitation.text
            // For example, if "ABC123" was checked as valid and then one character was changed,
            // the verified code is now null, so the toast is shown instead of navigating.
            if (text.isNullOrBlank() || mViewModel.mInviteInfo.value != true || text.toString() != mVerifiedCode) {
                toast("邀请码不存在")
            } else {
                // The entered code is passed along with the route.
                navigationWithId("/login/select/like",text.toString())
            }
        }
    }

    private fun obtainInviteCode() {
        // Install data arrives through a callback; a blank payload means there is no invitation to
        // prefill.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                val data = appData.data
                Timber.tag("OpenInstall").d("绑定的信息：：：： $data   threadName:String ${Thread.currentThread().name} ")
                if (data.isNullOrBlank()) {
                    startActivity(
                        Intent(
                            this@SelectInvitationActivity,
                            SelectLikeActivity::class.java
                        )
                    )
                    // Turns off the transition so the skip is not seen as a screen change.
                    this@SelectInvitationActivity.overridePendingTransition(0, 0);
                    finish()
                } else if (data.isNotEmpty()) {
                    // The payload is JSON; only its invitation code is used.
                    val appSchemeEntity = Gson().fromJson(data, AppSchemeEntity::class.java)
                    editInviteCode(appSchemeEntity?.invitationCode)
                }
            }
        });
    }

    private fun editInviteCode(invitationCode: String?) {
        // A payload without a usable code also skips this screen.
        if (invitationCode.isNullOrBlank()) {
            navigationNoAmin("/login/select/like")
            finish()
        } else {
            // The code is recorded and checked here as well, because filling the field in code is
            // not relied on to fire the completion listener.
            mRequestedCode = invitationCode
            mViewModel.inviteUserInfo(invitationCode)
            mBinding.edInvitation.setText(invitationCode)
        }
    }
}
