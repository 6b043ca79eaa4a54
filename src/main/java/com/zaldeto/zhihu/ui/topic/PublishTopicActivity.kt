/*
 * Lets the user start a new topic or edit an existing one with a title, content text and up to 5
 * attached products. When the intent carries a TopicDetailEntity under "PARAMETER_MODEL",
 * initEditContent switches the screen to edit mode and preloads the fields and product list. The
 * title-bar right button checks the title, then sends it either to submitUpdateTopic or to
 * submitTopic along with the selected product ids. When the view model's mTopicId emits, the
 * screen opens the topic detail route and finishes. Products are picked on a routed screen opened
 * with request code 1, and onActivityResult replaces the selection with what it returns.
 */
package com.zaldeto.zhihu.ui.topic

import android.content.Intent
import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.widget.decorator.DividerDecoration
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.TopicDetailEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ui.product.PublishDetailAdapter
import com.zaldeto.zhihu.viewmodel.PublishTopicViewModel
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * des:发起话题
 */
@AndroidEntryPoint
class PublishTopicActivity(
) : Hilt_PublishTopicActivity() {

    private lateinit var mPublishDetailAdapter: PublishDetailAdapter
    /**
     * Non-null only in edit mode; the submit handler uses it to choose between updating and
     * creating.
     */
    var mTopDetail: TopicDetailEntity? = null
    private val mViewModel: PublishTopicViewModel by viewModels()
    /**
     * Holds the selected products. It is sent to the picker screen, reassigned from its result,
     * and mapped to ids on submit.
     */
    private var mSelectIds = arrayListOf<ProductEntity>()
    override fun init() {

        mTitleBar.leftIcon = null
        mTitleBar.leftView.text = "取消"
        mTitleBar.rightView.text = "发起话题"
        mTitleBar.rightView.typeface = Typeface.DEFAULT_BOLD
        mTitleBar.rightView.setTextColor(getCompatColor(R.color.colorAccent))
        mTitleBar.rightView.onClick {
            val edit = mBinding.edTopicTitle.text
            if (edit.isNullOrEmpty()) {
                toast("请输入话题标题")
                return@onClick
            }
            // Counts characters, so a one-character title such as "a" is rejected.
            if (edit.toString().length < 2) {
                toast("话题不能小于2个字符")
                return@onClick
            }
            val topic = mTopDetail
            // In edit mode the existing id is sent as a string together with the new content and
            // product ids.
            if (topic != null) {
                mViewModel.submitUpdateTopic(
                    topic.id.toString(),
                    edit.toString(),
                    mBinding.edContent.text.toString(),
                    mSelectIds.map { it.id }.toList()
                )

            } else {
                mViewModel.submitTopic(
                    edit.toString(),
                    mBinding.edContent.text.toString(),
                    mSelectIds.map { it.id }.toList()
                )
            }

        }
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        mBinding.rvProduct.addItemDecoration(
            DividerDecoration(
                getCompatColor(R.color.transparent),
                dp2px(8f)
            )
        )
        mPublishDetailAdapter = PublishDetailAdapter()
        mPublishDetailAdapter.addChildClickViewIds(R.id.ib_del)
        mBinding.rvProduct.adapter = mPublishDetailAdapter
        // The only child view registered for clicks is the delete button, so any child click
        // removes that row.
        mPublishDetailAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mPublishDetailAdapter.data[position]
            mPublishDetailAdapter.data.remove(item)
            // Removing from both lists keeps the submitted ids and the list sent to the picker in
            // step with what is shown.
            mSelectIds.remove(item)
            mPublishDetailAdapter.notifyDataSetChanged()
            mBinding.rvProduct.setVisible(mPublishDetailAdapter.data.size > 0)
        }
        // Must run after the adapter is assigned above, because edit mode fills the adapter right
        // away.
        initEditContent()
        mBinding.layoutAdd.clAddProduce.onClick {
            // Passes the current selection and a limit of 5. Request code 1 matches the branch in
            // onActivityResult.
            ARouter.getInstance()
                .build("/zhihu/select/product")
                .withParcelableArrayList("PARAMETER_INT_LIST", mSelectIds)
                .withTransition(
                    com.zaldeto.core.R.anim.swipeback_activity_open_bottom_in,
                    com.zaldeto.core.R.anim.swipeback_activity_open_alpha_out
                )
                .withInt("PARAMETER_MAX_LIST", 5)
                .navigation(activity, 1, LoginNavigationCallbackImpl())
        }
        with(mViewModel) {
            mTopicId.observe(this@PublishTopicActivity) {
                // In edit mode the open detail screen is closed so that the freshly opened one
                // replaces it instead of stacking.
                if (mTopDetail != null) {
                    ActivityUtils.finishActivity(TopicDetailActivity::class.java)
                }
                navigationWithId("/zhihu/topic/detail", it)
                finish()
            }
        }
    }

    private fun initEditContent() {
        mTopDetail = intent.getParcelableExtra("PARAMETER_MODEL")
        mTopDetail?.apply {
            mBinding.edTopicTitle.invisible()
            mBinding.tvTopicTitle.visible()
            mBinding.tvTopicTitle.text = title
            // The hidden, disabled field still gets the title so that the empty and length checks
            // pass on submit.
            mBinding.edTopicTitle.setText(title)
            mBinding.edTopicTitle.apply {
                isEnabled = false
                setClearIconVisible(false)
            }
            mBinding.edContent.setText(introduction)
            mSelectIds = productList
            mPublishDetailAdapter.setNewInstance(mSelectIds)
            mPublishDetailAdapter.notifyDataSetChanged()
            mBinding.rvProduct.setVisible(mSelectIds.size > 0)
            mBinding.tvTopicTitle.onClick {
                toast("话题标题不可修改")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // If data is null or the extra is missing, the current selection stays as it
                    // is.
                    data?.getParcelableArrayListExtra<ProductEntity>("PARAMETER_INT_LIST")?.apply {
                        mSelectIds = this
                        mPublishDetailAdapter.setNewInstance(mSelectIds)
                        mPublishDetailAdapter.notifyDataSetChanged()
                        mBinding.rvProduct.setVisible(mSelectIds.size > 0)
                    }
                }
            }
        }
    }

}
