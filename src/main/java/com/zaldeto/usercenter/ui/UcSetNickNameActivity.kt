/*
 * Lets the user change their nickname. The save button in the title bar checks the text field and
 * sends it through the view model's uploadNickname. When the view model reports SUCCESS, the
 * screen returns the saved text to its caller as the "name" extra with RESULT_OK and closes. The
 * text is kept in mUploadedNickname between the tap and the success callback.
 */
package com.zaldeto.usercenter.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.constant.GlobalEnumConst
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.toast
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivitySettingNicknameBinding
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.qmuiteam.qmui.kotlin.onClick

class UcSetNickNameActivity : BaseToolBarActivity<ActivitySettingNicknameBinding>() {

    private val mViewModel: UserSettingViewModel by viewModels()

    /**
     * Holds the text sent by the latest save, so onChanged returns exactly what was uploaded.
     */
    private var mUploadedNickname: String = ""

    override fun showSoftByEditView(): List<View> {
        return mutableListOf(mBinding.edNickname)
    }

    override fun init() {
        mTitleBar.title = "修改呢称"
        mTitleBar.leftView.text = "取消"
        mTitleBar.setLeftIcon(null as Drawable?)
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.btn_save))
        mTitleBar.rightView.onClick {
            // An empty field stops here with a toast; ObjectUtils.isEmpty is also true for a null
            // Editable.
            if (ObjectUtils.isEmpty(mBinding.edNickname.text)) {
                "请输入呢称".toast()
                return@onClick
            }
            // The `!!` is reached only after the empty check above, and length counts chars, so
            // "a" is rejected and "ab" passes.
            if (mBinding.edNickname.text!!.length < 2) {
                "呢称最少2个字符".toast()
                return@onClick
            }
            mUploadedNickname = mBinding.edNickname.text.toString()
            mViewModel.uploadNickname(mUploadedNickname)
        }

        uiChangeObserve(mViewModel)
    }

    override fun onChanged(uiType: GlobalEnumConst.UiType) {
        // The base handling runs first for every state; only SUCCESS returns the result and
        // finishes.
        super.onChanged(uiType)
        if (uiType == GlobalEnumConst.UiType.SUCCESS) {
            val intent = Intent();
            // The text is captured when save was tapped, not read again when the call succeeds.
            intent.putExtra("name", mUploadedNickname)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
