/*
 * Shows the paged comments for one answer and handles replying to, deleting, liking and expanding
 * comments. The fragment shares an activity-scoped view model with its host. createDataPage feeds
 * the paging flow into the adapter and routes the adapter's click LiveData to popups or view-model
 * calls. It then observes the view model's results to reload the list or patch single items. After
 * a comment is added or deleted, it posts a CommendEvent with true for an add and false for a
 * delete. The last tapped comment is kept in mCommendEntity, and both popups read it from there.
 */
package com.zaldeto.zhihu.ui.commend

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyRefreshFragment
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.event.CommendEvent
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.dialog.CommendEditPopup
import com.zaldeto.zhihu.dialog.CommendTipPopup
import com.zaldeto.zhihu.ui.answer.CommendAdapter
import com.zaldeto.zhihu.viewmodel.CommendViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class CommendListFragment : BaseLazyRefreshFragment<CommendAdapter>() {

    /**
     * Set in initView and read in createDataPage, so initView must run first; being lateinit,
     * reading it earlier throws.
     */
    lateinit var answerId: String

    /**
     * Comment the user last tapped to reply to; the delete path dereferences it with !!, so it
     * must be set before either popup opens.
     */
    private var mCommendEntity: CommendEntity? = null
    /**
     * Built once, on the first showCommend call, and reused for every later reply.
     */
    private var mCommendEditPopup: CommendEditPopup? = null
    /**
     * Replaced on every showCommendTips call and kept only so the previous popup's observer can be
     * detached.
     */
    private var mCommendTipPopup: CommendTipPopup? = null

    /**
     * Shared with anything else scoped to the same activity, so its LiveData results reach this
     * fragment even when triggered elsewhere.
     */
    val mViewModel: CommendViewModel by activityViewModels()

    override fun initView() {
        // Same key that newInstance writes; a missing argument gives an empty id instead of a
        // crash.
        answerId = requireArguments().getString("PARAMETER_ID") ?: ""
    }

    override fun addLinear() {
        mBinding.recyclerView.linearVerDec10(
            activity,
            R.color.transparent,
            dp2px(activity, 20f)
        )
    }

    override fun createdAdapter(): CommendAdapter {
        return CommendAdapter(activity)
    }

    override fun createDataPage() {
        val flow = mViewModel.getPagingData(answerId)
        lifecycleScope.launch {
            flow.collect {
                adapter.submitData(it)
            }
        }
        //回复指定人
        adapter.mReplayClick.observe(this, { entity ->
            if (XHJUserHelper.isLogin()) {
                Timber.d("commend:2:::$entity")
                // Stored before branching because showCommendTips and showCommend take no
                // parameter and read this field.
                mCommendEntity = entity
                if (entity.uid == XHJUserHelper.userInfo().uid) {
                    //如果是自己评论的，进入显示是否删除评论弹框
                    showCommendTips()
                } else {
                    //对别人评论的进行回复
                    showCommend()
                }
            }
        })
        //更多回复
        adapter.mCommendMoreClick.observe(this, { entity ->
            //请求更多回复
            mViewModel.obtainCommendList(entity.id, entity.position, 3)
        })
        //点赞
        adapter.mLikeClick.observe(this, { entity ->
            mViewModel.likeCommend(entity, !entity.isDz)
        })

        //监听是否添加评论
        mViewModel.mCommendState.observe(this, {
            //清理一下状态
            adapter.refreshState()
            // Clears the adapter state and reloads from the first page, so the new comment and
            // counts appear.
            adapter.refresh()
            EventBus.getDefault().post(CommendEvent(true))
        })
        //监听是否删除评论
        mViewModel.mDelStatus.observe(this, {
            //清理一下状态
            adapter.refreshState()
            // Same reload as after adding, so the deleted comment disappears from the list.
            adapter.refresh()
            EventBus.getDefault().post(CommendEvent(false))
        })

        //刷新二级列表
        mViewModel.mCommendEntity.observe(this, {
            adapter.refreshSecondList(it)
        })

        //刷新列表点赞
        mViewModel.mCommendLike.observe(this, {
            refreshItemData(it)
        })
    }

    /**
     * 更新部分点赞数据
     */
    private fun refreshItemData(entity: CommendEntity) {
        // Second-level replies are patched by the adapter's reply path; top-level comments go by
        // their position.
        if (entity.isSecond) {
            adapter.refreshZanSecondItemData(entity)
        } else {
            // Small lists are fully reloaded instead of patched. For example, itemCount 4 calls
            // refresh(), while itemCount 12 calls refreshZanItemData(entity.position).
            if (adapter.itemCount <= 5) {
                adapter.refresh()
            } else {
                adapter.refreshZanItemData(entity.position)
            }
        }
    }

    /**
     * 展示是否删除评论
     */
    private fun showCommendTips() {
        // Detaches the old popup's observer so a previous popup cannot trigger delete or reply
        // again.
        mCommendTipPopup?.mItemClick?.removeObservers(this)
        val mCommendPopup = CommendTipPopup(activity)
        mCommendTipPopup = mCommendPopup
        // A new popup is created on each call because it is destroyed on dismiss.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false) //是否禁用拖拽功能
            .asCustom(mCommendPopup)
        mCommendPopup.mItemClick.observe(this, {
            when (it) {
                // 2 deletes the stored comment, 1 opens the reply popup for it, and any other
                // value is ignored.
                2 -> mViewModel.delCommend(mCommendEntity!!)
                1 -> showCommend()
            }
        })
        mCommendPopup.show()
    }

    /**
     * 展示评论弹框
     */
    private fun showCommend() {
        Timber.d("commend:3:::$mCommendEntity")
        // Only the first call builds the popup; later calls just refresh the reply name and show
        // it again.
        if (mCommendEditPopup == null) {
            mCommendEditPopup = CommendEditPopup(activity)
            XPopup.Builder(activity).autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .asCustom(mCommendEditPopup!!)
        }
        mCommendEditPopup?.apply {
            // Guard keeps reopening the popup from stacking one more observer on each call.
            if (!mSendClick.hasObservers()) {
                mSendClick.observe(this@CommendListFragment, {
                    Timber.d("commend:$mCommendEntity")
                })
            }
            // An empty name is shown when no comment is stored.
            setReplayName(mCommendEntity?.nickname ?: "")
            show()
        }

    }


    override fun showEmpty() {
        showLoadStateView(
            "还没有评论,发表第一个评论吧",
            2,
            loadEmptyImg = R.drawable.icon_load_commend_empty,
            marginTop = 40
        )
    }

    override fun isEmptyGone(): Boolean {
        return true
    }

    override fun isEnableRefresh(): Boolean {
        // Pull-to-refresh is off; the list reloads only through adapter.refresh() calls in this
        // class.
        return false
    }

    companion object {
        /**
         * Writes the id under the key that initView reads back into answerId.
         */
        fun newInstance(commendId: String): CommendListFragment {
            val fragment = CommendListFragment()
            //初始化参数
            fragment.arguments = Bundle().apply {
                putString("PARAMETER_ID", commendId)
            }
            return fragment
        }
    }
}
