/*
 * Runs the search input screen and keeps a newest-first list of past queries, saved in
 * BaseApp.MACache and shown as tags in a flow layout. A query can come from the search button, the
 * keyboard search action or a tapped tag, and each goes through goToSearch. That method moves the
 * query to the front of the history, saves the list and opens SearchResultActivity. A RESULT_OK
 * reply puts its text back into the field.
 */
package com.zaldeto.home.ui.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.widget.flowlayout.FlowLayout
import com.zaldeto.core.widget.flowlayout.TagAdapter
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivitySearchBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.ruffian.library.widget.RTextView

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * Search history, newest first. The same list object is given to LabelAdapter and saved to the
     * cache after each change.
     */
    private val mArrayList: ArrayList<String> = ArrayList()
    private var mLabelAdapter: LabelAdapter? = null

    companion object {
        val SEARCH_HOT_KEY = "search_task_hot_key"
    }


    override fun loadPageData() {
    }

    override fun init() {

        // History loads before the listeners are set, so the tags, hint and delete button match
        // the saved state when the screen opens.
        loadHistoryKey()
        setOnClickListener(mBinding.tvSearch, mBinding.ivBack, mBinding.ibDelete) {
            when (it) {
                mBinding.tvSearch -> {
                    onSearch()
                }

                mBinding.ibDelete -> {
                    ComDialogUtils.showMultDialog(this@SearchActivity, "您确定要删除记录吗?") {
                        clearHistory()
                    }
                }

                mBinding.ivBack -> {
                    finish()
                }
            }
        }

        mBinding.edProduct.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        //打开软键盘
        QMUIKeyboardHelper.showKeyboard(mBinding.edProduct, 300)
    }

    private fun clearHistory() {
        mArrayList.clear()
        mBinding.flLabel.gone()
        mBinding.tvSearchHint.gone()
        mBinding.ibDelete.gone()
        BaseApp.MACache.put(SEARCH_HOT_KEY, mArrayList)
    }

    fun onSearch() {
        QMUIKeyboardHelper.hideKeyboard(mBinding.edProduct)
        val content: String = mBinding.edProduct.text.toString()
        goToSearch(content)
    }

    private fun goToSearch(content: String) {
        // Empty text shows a toast and changes neither the history nor the screen.
        if (!TextUtils.isEmpty(content)) {
            mBinding.edProduct.clearFocus()

            // Writes the text back into the field, which matters when the search came from a
            // history tag.
            mBinding.edProduct.setText(content)
            addSearchText(content)

            //跳转到搜索结果页
            gotoSearchResultPage(content)
        } else {
            toast("请输入搜索内容")
        }
    }

    private fun gotoSearchResultPage(content: String) {
        val intent = Intent(this, SearchResultActivity::class.java).putExtra(
            "PARAMETER_KEY", content
        )
        // Uses request code 100; onActivityResult reads the reply under the same PARAMETER_KEY
        // extra.
        startActivityForResult(intent, 100)
        overridePendingTransition(0, 0)
    }

    private fun addSearchText(content: String) {
        // Removes every earlier copy of the query, then reinserts it at index 0, so there are no
        // duplicates; for example, [a, b, c] searched with b becomes [b, a, c].
        val iterator: MutableIterator<String> = mArrayList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == content) {
                iterator.remove()
            }
        }
        mArrayList.add(0, content)
        if (mArrayList.size > 0) {
            addViewToFlowLayout()
        }
        BaseApp.MACache.put(SEARCH_HOT_KEY, mArrayList)
        mBinding.ibDelete.visible()
        mBinding.tvSearchHint.visible()
    }

    private fun loadHistoryKey() {
        val asObject: Any? = BaseApp.MACache.getAsObject(SEARCH_HOT_KEY)
        if (asObject != null) {
            // The cached object is cast to a list of strings and appended to the in-memory
            // history.
            mArrayList.addAll(asObject as MutableList<String>)
        }
        if (mArrayList.size > 0) {
            addViewToFlowLayout()
        } else {
            //没有历史记录时隐藏提示和删除按钮
            mBinding.tvSearchHint.gone()
            mBinding.ibDelete.gone()
        }
    }

    private fun addViewToFlowLayout() {
        mBinding.flLabel.visible()
        // Builds a new adapter over mArrayList on each call, so the layout redraws the current
        // list.
        mLabelAdapter = LabelAdapter(mArrayList)
        mBinding.flLabel.adapter = mLabelAdapter
        mBinding.flLabel.setOnTagClickListener { view: View?, position: Int, parent: FlowLayout? ->

            goToSearch(mArrayList[position])
            true
        }

    }

    inner class LabelAdapter(strings: ArrayList<String>) :
        TagAdapter<String>(strings) {

        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            val tv_money = layoutInflater.inflate(
                R.layout.adapter_search_key, parent, false
            ) as RTextView
            tv_money.text = t
            return tv_money
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled: the returned text fills the field, the cursor moves to its
        // end and the keyboard reopens after a short delay.
        if (resultCode == RESULT_OK) {
            val stringExtra: String? = data!!.getStringExtra("PARAMETER_KEY")
            mBinding.edProduct.setText(stringExtra)
            if (!TextUtils.isEmpty(stringExtra)) {
                mBinding.edProduct.setSelection(stringExtra!!.length)
            }
            QMUIKeyboardHelper.showKeyboard(mBinding.edProduct, 200)
        }
    }
}
