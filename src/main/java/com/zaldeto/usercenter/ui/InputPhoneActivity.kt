/*
 * Collects a phone number and area code for login, requires the protocol checkbox before moving
 * on, and then opens the bind route with both values. init injects the routed PARAMETER_TYPE
 * before the title setup and the finish animation read it. A type of "-1" gives a close icon and a
 * bottom-out exit animation. The protocol line is a spannable string whose two bracketed titles
 * open web pages, and the area picker dialog updates phoneCode, which startCode passes on with the
 * typed number.
 */
package com.zaldeto.usercenter.ui

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.core.extension.clickListener
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.toast
import com.zaldeto.core.widget.TextInputHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityInputPhoneBinding
import com.zaldeto.usercenter.dialog.BottomSelectCountryDialog
import com.zaldeto.usercenter.utils.LoginUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.span.QMUITouchableSpan

class InputPhoneActivity : BaseToolBarActivity<ActivityInputPhoneBinding>() {
    /**
     * Mirrors the checkbox state; only the protocol row flips it, and the new value is then pushed
     * into the checkbox.
     */
    private var isSelect = false
    private var mInputHelper: TextInputHelper? = null
    @JvmField
    @Autowired(name = "PARAMETER_TYPE")
    var type: String = "-1"
    /**
     * Default area code; replaced by the code picked in the country dialog and passed on unchanged
     * by startCode.
     */
    var phoneCode = "+86"

    /**
     * init
     */
    override fun init() {
        // Must run first: it fills type from the intent extras, and initTitle reads type right
        // after.
        routerInject(this)
        initProtocol()

        initTitle()
        initViewModelObserve()
        initListener()
        initData()
    }

    private fun initTitle() {
        mTitleBar.titleView.gone()
        mTitleBar.lineView.gone()
        // Only with the default "-1" (no type passed) does the back arrow become a close icon;
        // finish uses the same check for its exit animation.
        if (type == "-1") {
            mTitleBar.setLeftIcon(R.drawable.icon_black_close)
        }
        mTitleBar.leftView.onClick {
            onBackPressed()
        }
    }

    /**
     * 设置协议
     */
    private fun initProtocol() {
        mBinding.protocolTxt.setMovementMethodDefault()
        mBinding.protocolTxt.setNeedForceEventToParent(true)
        mBinding.protocolTxt.text =
            generateProtocol("已阅读并同意 《用户协议》 和 《隐私政策》")
    }

    private fun initData() {
        initTextInputHelper()
    }


    private fun initTextInputHelper() {
        mInputHelper = TextInputHelper(this, mBinding.code).apply {
            addViews(mBinding.phone)
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // One listener serves all three views; the when below tells them apart by identity.
        arrayOf<View>(mBinding.code, mBinding.viewProtocol, mBinding.tvSelectArea).clickListener {
            when {
                it == mBinding.code -> {
                    // Submitting is gated on the checkbox's checked state, which the protocol row
                    // below toggles.
                    if (mBinding.protocolCheckbox.isChecked) {
                        startCode()
                    } else {
                        toast("请先阅读并同意协议")
                    }

                }
                it == mBinding.viewProtocol -> {
                    isSelect = !isSelect
                    mBinding.protocolCheckbox.isChecked = isSelect
                }
                // isDestroyOnDismiss makes each tap build a fresh dialog; the callback keeps the
                // label and phoneCode in step.
                it == mBinding.tvSelectArea -> XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(BottomSelectCountryDialog(this) {
                        mBinding.tvSelectArea.text = it.phone_code
                        phoneCode = it.phone_code
                    }).show()
            }
        }
    }

    private fun startCode() {
        // Stops here when checkPhone rejects the number, so the route is only opened with a number
        // it accepts.
        if (!LoginUtils.checkPhone(mBinding.phone)) {
            return
        }
        // Passes the raw phone text and the current phoneCode, in that order, to the bind route.
        navigationWithIdTitle(
            "/login/bind",
            mBinding.phone.text.toString(),
            phoneCode
        )

    }


    /**
     * 配置软键盘收起需要响应的组件
     */
    override fun showSoftByEditView(): MutableList<View> {
        return mutableListOf(mBinding.phone)
    }

    /**
     * 所有子类需要设置相关监听事件的添加
     */
    override fun setTitleBarListener() {}

    /**
     * 需要执行加载状态页面执行的方法
     */
    override fun loadPageData() {}

    /**
     * 协议
     */
    private fun generateProtocol(text: String): SpannableString {
        val string = SpannableString(text)
        var text1 = "《用户协议》"
        // With the text from initProtocol, the first title spans 7 to 13 and the second 16 to 22;
        // each loop then searches again from end, gets -1 and stops, so every occurrence gets its
        // own span.
        var start = text.indexOf(text1)
        while (start > -1) {
            val end = start + text1.length
            val touchableSpan: QMUITouchableSpan = object :
                QMUITouchableSpan(getCompatColor(R.color.colorAccent), 0, 0, 0) {
                override fun onSpanClick(widget: View) {
                    this@InputPhoneActivity.navigationWeb(ApiUrlConst.URL_USER_AGREEMENT)
                }
            }
            string.setSpan(touchableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            start = text.indexOf(text1, end)
        }
        text1 = "《隐私政策》"
        start = text.indexOf(text1)
        while (start > -1) {
            val end = start + text1.length
            val touchableSpan: QMUITouchableSpan = object :
                QMUITouchableSpan(getCompatColor(R.color.colorAccent), 0, 0, 0) {
                override fun onSpanClick(widget: View) {
                    this@InputPhoneActivity.navigationWeb(ApiUrlConst.URL_PRIVATE_AGREEMENT)
                }
            }
            string.setSpan(touchableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            start = text.indexOf(text1, end)
        }
        return string
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling, resetting the ad type to 0.
        BaseApp.setAdType(0)
    }

    override fun finish() {
        super.finish()
        if (type == "-1") {
            // Placed after super.finish so the close transition replaces the default one; other
            // types keep the default.
            overridePendingTransition(
                R.anim.swipeback_activity_close_alpha_in,
                R.anim.swipeback_activity_close_bottom_out
            )
        }

    }

    private fun initViewModelObserve() {}
}
