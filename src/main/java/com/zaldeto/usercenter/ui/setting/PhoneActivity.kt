/*
 * Shows the account's phone number and offers two actions: changing the number through a routed
 * screen, or permanently deleting the account. Deletion first asks for confirmation in a dialog.
 * It then calls the server in a coroutine tied to this activity's lifecycle. Only when that call
 * returns without an exception is the local session cleared and the app sent to the main route,
 * closing the old main and settings screens.
 */
package com.zaldeto.usercenter.ui.setting

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.databinding.ActivityPhoneBinding
import com.zaldeto.usercenter.ui.SettingActivity
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class PhoneActivity : BaseToolBarActivity<ActivityPhoneBinding>() {
    override fun init() {
        mTitleBar.setTitle("账户与安全")

        // Built as "+", area code, space, phone; e.g. area code 1 and phone 5550100 give "+1
        // 5550100".
        mBinding.tvPhone.text = "+" + XHJUserHelper.userInfo().areaCode + " " +XHJUserHelper.userInfo().phone

        mBinding.userAgreement.onClick {
            navigation("/uc/change/phone")
        }
        mBinding.rlOut.onClick {
            ComDialogUtils.showMultDialog(this@PhoneActivity, "您的小红酒帐号一旦被注销成功将不可恢复，您将无法再使用本帐号或找回您添加、绑定的任何本帐号内容或信息(即使您使用相同的手机号或邮箱再次注册并使用小红酒的)"){
                logout()
            }
        }
    }

    private fun logout (){

        lifecycleScope.launch{
            try{
                XhjApiService.logoutPermanent()
            }catch (e:Exception){
               // On a failed server call the local session is left logged in and nothing is shown.
               return@launch
            }

            // Any exception here is swallowed; if the class lookup below throws, the navigation
            // and the closing of the settings screen are skipped.
            try {
                XHJUserHelper.logout ()
                // The main activity lives outside this module, so it is looked up by name
                @Suppress("UNCHECKED_CAST")
                ActivityUtils.finishActivity(Class.forName("com.zaldeto.chateau.MainActivity") as Class<Activity>)
                navigation("/main/main")
                ActivityUtils.finishActivity(SettingActivity::class.java)
            }catch (e:Exception){

            }
        }
    }


}
