/*
 * Lets the user edit a short introduction, shows a live character count against 100, and sends the
 * text through UserSettingViewModel.uploadIntro when save is tapped. The view model's UI states
 * arrive in onChanged. On SUCCESS the edited text goes back to the caller as the "name" extra with
 * RESULT_OK, and the screen closes.
 */
package com.zaldeto.usercenter.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.constant.GlobalEnumConst
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.toast
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityIntroductionBinding
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroductionActivity: Hilt_IntroductionActivity() {
    private val mViewModel:UserSettingViewModel by viewModels()
    override fun init() {
        mTitleBar.setTitle("编辑简介")
        mTitleBar.leftView.text ="取消"
        mTitleBar.setLeftIcon(null)
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.btn_save))
        mBinding.content.setText(intent.getStringExtra("content"))
        // Puts the cursor after the text passed in as the "content" extra, so typing continues at
        // the end.
        mBinding.content.setSelection(mBinding.content.text!!.length)
        mBinding.content.requestFocus()
        mTitleBar.rightView.onClick {
            // Empty text never reaches the view model; a toast asks for content instead.
            if (ObjectUtils.isEmpty(mBinding.content.text)) {
                toast("请输入内容")
                return@onClick
            }
            mViewModel.uploadIntro(mBinding.content.text.toString())
        }

        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as 0, so "   " shows 0/100, while "hello" shows
                // 5/100.
                if (s.toString().isBlank()) {
                    mBinding.tvSizeLimit.text = ("0/100")
                } else {
                    mBinding.tvSizeLimit.text =
                        (s.toString().length.toString() + "/100")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        uiChangeObserve(mViewModel)
    }

    override fun onChanged(uiType: GlobalEnumConst.UiType) {
        super.onChanged(uiType)
        // Calls super first so base handling still runs for every state; only SUCCESS returns the
        // result and closes.
        if (uiType == GlobalEnumConst.UiType.SUCCESS) {
            val intent = Intent()
            intent.putExtra("name", mBinding.content.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * 配置软键盘收起需要响应的组件
     */
    override fun showSoftByEditView(): MutableList<View> {
        return mutableListOf(mBinding.content)
    }
}
