/*
 * Bottom popup for choosing up to five topics for an answer: a horizontal list shows the chosen
 * topics and a vertical paged list shows topics fetched for the search text. Chosen ids live in
 * the shared selectArray set and chosen entities in selectAdapter's data. Both click handlers
 * update both of these, refresh both adapters, rewrite the count label and then call the listener
 * set through onDataChangeListener. Typing in the search box restarts paging through
 * obtainKeyTopic, which cancels the previous collection first.
 */
package com.zaldeto.zhihu.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.toast
import com.zaldeto.core.widget.ClearEditText
import com.zaldeto.core.widget.decorator.DividerDecoration
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ui.question.HotTopicAdapter
import com.zaldeto.zhihu.ui.question.SelectTopicAdapter
import com.zaldeto.zhihu.viewmodel.QuestViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 回答问题选择话题popup
 */
class TopicBottomPopup(
    private val selectArray: MutableSet<Int>,
    private val selectAdapter: SelectTopicAdapter,
    val activity: Activity,
    private val mViewModel: QuestViewModel
) :
    BottomPopupView(activity) {

    /**
     * Created in onCreate, so obtainKeyTopic and both click handlers only work after onCreate has
     * run.
     */
    private lateinit var hotAdapter: HotTopicAdapter
    private var onDataChange: (() -> Unit)? = null
    /**
     * Collection of the current search's paging flow. It is cancelled before each new search so
     * only pages for the latest key reach hotAdapter.
     */
    private var searchJob: Job? = null

    override fun getImplLayoutId() = R.layout.bottom_select_topic_popup

    override fun onCreate() {
        super.onCreate()
        hotAdapter = HotTopicAdapter(selectArray)
        val rvTopicList = findViewById<RecyclerView>(R.id.rv_topic_list)
        val rv_topic = findViewById<RecyclerView>(R.id.rv_topic)
        val tvTopicNum = findViewById<TextView>(R.id.tv_topic_num)
        val edSearchTopic = findViewById<ClearEditText>(R.id.ed_search_topic)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        rv_topic.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        tvConfirm.setOnClickListener {
            dismiss()
        }
        rv_topic.adapter = selectAdapter
        // Tapping a chosen topic unselects it. It is removed from both the entity list and the id
        // set, and the hot list is redrawn because its adapter was built around selectArray.
        selectAdapter.setOnItemClickListener { _, _, position ->
            QMUIKeyboardHelper.hideKeyboard(edSearchTopic)
            val topic = selectAdapter.data[position] //选中的话题
            selectAdapter.data.remove(topic) //列表中移除
            selectArray.remove(topic.id) //话题列表中取消
            selectAdapter.notifyDataSetChanged()
            hotAdapter.notifyDataSetChanged()
            changeTopicNum(tvTopicNum, selectAdapter.data.size)
            onDataChange?.invoke()
        }
        hotAdapter.setOnItemClickListener(object : HotTopicAdapter.OnItemClickListener {
            override fun onItemClick(isSelect: Boolean, view: View, item: HotTopicEntity) {
                QMUIKeyboardHelper.hideKeyboard(edSearchTopic)
                if (isSelect) {
                    selectAdapter.remove(item) //移除
                    selectArray.remove(item.id)  //移除id
                } else {
                    // The cap is checked on the id set and only when adding, so removing is always
                    // allowed. With five ids held, a sixth tap shows the toast and returns before
                    // any state change or callback.
                    if (selectArray.size == 5) {
                        toast("最多只能添加5个话题")
                        return
                    }
                    selectArray.add(item.id)
                    selectAdapter.addData(item)
                }
                selectAdapter.notifyDataSetChanged()
                hotAdapter.notifyDataSetChanged()
                changeTopicNum(tvTopicNum, selectAdapter.data.size)
                onDataChange?.invoke()
            }
        })
        rvTopicList.layoutManager = LinearLayoutManager(activity)
        rvTopicList.adapter = hotAdapter.withLoadStateFooter(FooterAdapter {
            hotAdapter.retry()
        })
        rvTopicList.addItemDecoration(
            DividerDecoration(
                activity.getCompatColor(R.color.gray_bg),
                dp2px(activity, 0.8f)
            )
        )
        // First load uses an empty key, before the search box has any text.
        obtainKeyTopic("")
        edSearchTopic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change starts a new request that replaces the one before it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                obtainKeyTopic(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun onDataChangeListener(listener: (() -> Unit)) {
        onDataChange = listener
    }

    //请求话题
    private fun obtainKeyTopic(key: String) {
        // The new flow is built before the old job is cancelled, and the job is launched on the
        // popup's lifecycleScope.
        val flow = mViewModel.getPagingData(HotTopicListRequest(key))
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            flow.collect {
                hotAdapter.submitData(it)
            }
        }
        hotAdapter.refresh()
    }

    //修改话题数量
    fun changeTopicNum(textView: TextView, num: Int) {
        // The remaining count is 5 minus num, matching the cap in the hot list handler. For
        // example, num 2 shows "还可添加3个", and num 0 shows the prompt to add at least one topic.
        textView.text = if (num == 0) "至少添加一个话题" else "还可添加${5 - num}个"
    }

}
