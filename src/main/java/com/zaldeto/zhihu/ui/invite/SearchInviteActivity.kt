/*
 * Lets the user search for people to invite by typing a query and then invite them one at a time.
 * Intent extras are injected first, and then the list and the keyboard are set up. Each edit of
 * the search box asks the view model to search. Its LiveData fills the list and marks rows that
 * have been invited.
 */
package com.zaldeto.zhihu.ui.invite

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.routerInject
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivitySearchUserBinding
import com.zaldeto.zhihu.viewmodel.InviteUserViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchInviteActivity : Hilt_SearchInviteActivity() {
    private val mViewModel: InviteUserViewModel by viewModels()

    // Filled from the intent extras by SearchInviteActivity$$ARouter$$Autowired
    @JvmField
    var mAid: String = ""

    @JvmField
    var mType: String = ""

    @JvmField
    var mTitle: String = ""

    private lateinit var adapter: InviteAdapter

    override fun init() {
        // This must run before the listeners below read mAid, mType and mTitle, or those fields
        // stay empty strings.
        routerInject(this)
        mBinding.tvCancel.onClick {
            finish()
            // Passing zero for both animation resources drops the close transition, so the screen
            // disappears at once.
            overridePendingTransition(0, 0)
        }
        initView()
        mBinding.edProduct.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A search runs on every text change, deletions included, and uses the full
                // current text together with mAid.
                mViewModel.searchUser(s.toString(), mAid)
            }
        })
        mViewModel.mSearchUserList.observe(this) {
            adapter.setList(it)
        }
        mViewModel.mInviteState.observe(this) {
            // The emitted index picks the row in the adapter data to mark as invited.
            adapter.data[it].invite = true
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        // Opens the soft keyboard on the search box after a 200 ms delay.
        QMUIKeyboardHelper.showKeyboard(mBinding.edProduct, 200)
        with(mBinding.layoutList.rvList) {
            linearVerDec10(this@SearchInviteActivity, p0 = this@SearchInviteActivity.dp2px(0f))
        }
        adapter = InviteAdapter()
        mBinding.layoutList.rvList.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_invite)
        // A tapped row sends its position with the injected id, type and title, so the view model
        // can invite that search result.
        adapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.inviteSearchUser(position, mAid, mType, mTitle)
        }
    }

}
