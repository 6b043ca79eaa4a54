/*
 * Withdrawal screen that loads wallet info through WithoutViewModel, shows the bound payee and the
 * withdrawable amount, and lets the user bind or change the payee account in a dialog. The payee
 * name and account fields are filled either from the loaded wallet info or from a fresh bind. The
 * submit button is enabled only once an account is known and the amount field has text. Submitting
 * stores the typed amount for the result dialog, and a successful result posts a RefreshPageEvent.
 */
package com.zaldeto.usercenter.ui.wallet

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.widget.popup.BindAliPayDialog
import com.zaldeto.core.widget.popup.HintDialog
import com.zaldeto.model.event.RefreshPageEvent
import com.zaldeto.model.response.InfoEntity
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityWithoutBinding
import com.zaldeto.usercenter.viewmodel.WithoutViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * @describe：提现
 *
 */
class WithoutActivity : BaseToolBarActivity<ActivityWithoutBinding>() {

    private val mViewModel by viewModels<WithoutViewModel>()

    /**
     * 金额
     */
    private var mMoney: String? = null

    /**
     * 收款人账号
     */
    private var mAccount: String? = null

    /**
     * 收款人姓名
     */
    private var mName: String? = null

    override fun init() {
        mTitleBar.setTitle("提现")
        initObserve()
        // One listener serves all three views, and the when branches on which view was clicked.
        setOnClickListener(mBinding.tvAccountBind, mBinding.rtWithout, mBinding.tvWithoutUseableAll) {
            when (it) {
                //绑定账号
                mBinding.tvAccountBind -> {
                    showBindDialog()
                }
                //提交提现申请
                mBinding.rtWithout -> {
                    // Kept in a field because showHint reads it when the result arrives later
                    // through the mWithout observer.
                    mMoney = mBinding.edWithoutPrice.text.toString()
                    mViewModel.without(mName!!, mMoney!!, mAccount!!)
                }
                //全部提现
                mBinding.tvWithoutUseableAll -> {
                    // Fills the field with the full commission amount, or "0" if wallet info has
                    // not loaded yet; setText fires the TextWatcher, so the button state is
                    // rechecked.
                    mBinding.edWithoutPrice.setText(mViewModel.mWalletAInfo.value?.let { "${it.commissionCount}" }
                            ?: 0.toString())
                }
            }
        }
        // Starts with the button disabled, because the observers have not yet supplied an account.
        checkEnable("")
        mBinding.edWithoutPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rechecks on every edit, so clearing the field disables the button again.
                checkEnable(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * 校验是否可以点击
     */
    fun checkEnable(text: String) {
        // Enabling needs both a known payee account and some typed text; the amount itself is not
        // parsed here.
        if (mAccount != null && text.isNotEmpty()) {
            mBinding.rtWithout.isEnabled = true
            mBinding.rtWithout.helper.setBackgroundColorNormal(color(R.color.colorAccent))
        } else {
            mBinding.rtWithout.isEnabled = false
            mBinding.rtWithout.helper.setBackgroundColorNormal(color(R.color.com_btn_enabled))
        }
    }

    private fun initObserve() {
        uiChangeObserve(mViewModel)

        mViewModel.obtainWalletInfo()
        //获取已经绑定的账号
        mViewModel.mWalletAInfo.observe(this) {
            // The payee fields and labels are filled only when the wallet already has a bound
            // account; the withdrawable amount label is updated either way.
            it.account?.run {
                mAccount = this.account
                mName = this.realName
                mBinding.tvAlipayAccount.text = "${this.realName}\t\t${this.account}"
                // Rechecks because an amount may have been typed before the account arrived.
                checkEnable(mBinding.edWithoutPrice.text.toString())
                mBinding.tvAccountBind.text = "去更改"

            }
            mBinding.tvWithoutUseableRmbHint.text = "可提现金额 ${it.commissionCount}元"
        }

        //绑定
        mViewModel.mAccount.observe(this) {
            // The list carries the name at index 0 and the account at index 1.
            mName = it[0]
            mAccount = it[1]
            // Unlike the wallet-info path, this shows only the account, without the name.
            mBinding.tvAlipayAccount.text = mAccount
            checkEnable(mBinding.edWithoutPrice.text.toString())
            mBinding.tvAccountBind.text = "去更改"
        }

        //提现：是否成功
        mViewModel.mWithout.observe(this) {
            showHint(it)

        }

    }

    /**
     * 显示消息
     */
    private fun showHint(it: InfoEntity) {
        // The dialog shows the outcome together with the amount captured at submit time, and it is
        // destroyed on dismiss, so each result builds a new one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                HintDialog(
                    this,
                    it.isSucceed,
                    it.msg,
                    mMoney!!
                )
            )
            .show()

        //成功刷新页面
        if (it.isSucceed) EventBus.getDefault().post(RefreshPageEvent())
    }

    /**
     * 绑定账号dialog
     */
    private fun showBindDialog() {
        // BindAliPayDialog calls onBind with the entered name and account, and the bound values
        // reach this screen later through the mAccount observer.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(BindAliPayDialog(this, ::onBind))
            .show()
    }

    /**
     * 点击了绑定账号
     */
    fun onBind(name: String, account: String) {
        mViewModel.addAccount(name, account)
    }

    override fun showSoftByEditView(): List<View> {
        return mutableListOf(mBinding.edWithoutPrice)
    }
}
