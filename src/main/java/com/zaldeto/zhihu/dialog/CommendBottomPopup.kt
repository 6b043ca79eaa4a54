/*
 * Shows a two-level comment thread for the item `detailId` in a bottom popup, loading it page by
 * page through CommendViewModel. Server entities are turned into FirstLevelBean groups with nested
 * SecondLevelBean replies in `datas`. dataSort then flattens them into `data`, the row list the
 * adapter draws. Row clicks are routed by view tag to reply, like, profile, expand or reload
 * actions, and each action goes to the view model. Its LiveData observers, registered in onCreate,
 * patch `datas`, re-flatten it and redraw. onCreate must run before updateCommonInfo or
 * updateCommendNum, since both write the lateinit `titleTv`.
 */
package com.zaldeto.zhihu.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ext.toNum
import com.zaldeto.zhihu.ui.commend.CommentListMutiAdapter
import com.zaldeto.zhihu.ui.commend.CommentMoreBean
import com.zaldeto.zhihu.ui.commend.FirstLevelBean
import com.zaldeto.zhihu.ui.commend.InputTextMsgDialog
import com.zaldeto.zhihu.ui.commend.SecondLevelBean
import com.zaldeto.zhihu.view.RecyclerViewUtil
import com.zaldeto.zhihu.viewmodel.CommendViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import timber.log.Timber

/**
 * `commendNumTv` is a view outside the popup that updateCommendNum keeps equal to the title count.
 * The view model is observed with this popup as lifecycle owner.
 */
class CommendBottomPopup(val activity: Activity, private var detailId: String, private var commendNum: Int = 0, private var commendNumTv: TextView,
                         val mCommendViewModel: CommendViewModel) : BottomPopupView(activity) {

    private lateinit var mCommendRv: RecyclerView
    private lateinit var mCommentListMutiAdapter: CommentListMutiAdapter
    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged; only dataSort rebuilds it.
     */
    private val data: MutableList<MultiItemEntity> = mutableListOf() //显示数据
    /**
     * A group's index in this list is the `position` stored on it and on its replies, and
     * observers index `datas` directly with those values.
     */
    private val datas: MutableList<FirstLevelBean> = mutableListOf() //处理后的数据
    /**
     * Holds the total page count from the last response, not a comment count; initData compares
     * currentPage with it to end load-more.
     */
    private var totalCount = 1
    private var currentPage = 1
    private var orderBy = "default"
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    private var mCommendEntity: CommendEntity? = null
    /**
     * Top of the tapped row, used as the scroll distance when opening the input dialog.
     */
    private var offsetY = 0
    /**
     * Set in addComment from the target's positionCount plus one, then read when the reply arrives
     * to pick the row to scroll to.
     */
    private var positionCount = 0
    private lateinit var titleTv: TextView
    override fun getImplLayoutId() = R.layout.bottom_question_commend_popup

    override fun onCreate() {
        super.onCreate()
        titleTv = findViewById(R.id.tv_all_commend)
        val ibCancel = findViewById<View>(R.id.ib_cancel)
        ibCancel.onClick {
            dismiss()
        }
        // Observers are registered before the first request so the page-1 response reaches
        // initData.
        titleTv.text = "评论 ${commendNum}"
        initCommendRv()
        initCommendObserve()
        initRefresh()
        val tvUserCommend = findViewById<TextView>(R.id.tv_user_commend)
        tvUserCommend.onClick {
            // A null item with position -1 makes addComment take its top-level branch.
            mCommendEntity = null
            initInputTextMsgDialog(null, false, null, -1)
        }
    }

    /**
     * Reuses the popup for another item; an unchanged id does nothing, while a new id restarts at
     * page 1, and the page-1 response clears both lists.
     */
    fun updateCommonInfo(detailId: String, commendNum: Int = 0, commendNumTv: TextView) {
        if (detailId != this.detailId) {
            this.detailId = detailId
            this.commendNum = commendNum
            this.commendNumTv = commendNumTv
            titleTv.text = "评论 ${commendNum}"
            initRefresh()
        }
    }

    /**
     * Moves the local count by one and writes it to both the title and the outside view, formatted
     * by toNum, while onCreate and updateCommonInfo show the raw number.
     */
    fun updateCommendNum(isAdd: Boolean) {
        if (isAdd) commendNum++;
        else commendNum--;
        titleTv.text = "评论 ${commendNum.toNum()}"
        commendNumTv.text = commendNum.toNum().toString()
    }

    private fun initCommendRv() {
        mCommendRv = findViewById(R.id.recyclerView)
        mCommentListMutiAdapter = CommentListMutiAdapter(data)
        mCommendRv.layoutManager = LinearLayoutManager(activity)
        // With no item animator, the full-list refreshes used throughout redraw without change
        // animations.
        mCommendRv.itemAnimator = null
        mCommendRv.adapter = mCommentListMutiAdapter
        mCommentListMutiAdapter.loadMoreModule.setOnLoadMoreListener {
            loadCommend()
        }
        // Only these ids are reported to the child click listener below.
        mCommentListMutiAdapter.addChildClickViewIds(R.id.ll_like, R.id.rl_group, R.id.chile_ll_like,
            R.id.chile_rl_group, R.id.more_ll_group, R.id.iv_header, R.id.tv_user_name,
            R.id.chile_tv_user_name, R.id.chile_iv_header,R.id.tv_first_replay,R.id.tv_child_replay
        )
        mCommentListMutiAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.tag) {
                1 -> {
                    if (view.id == R.id.rl_group || view.id == R.id.tv_first_replay) {
                        // The row's parent view is passed so offsetY is measured on the whole row.
                        // The reply button sets isNewReply, which opens the input even on the
                        // user's own comment.
                        initInputTextMsgDialog(view.parent as View, false, mCommentListMutiAdapter.data[position], position,
                            view.id == R.id.tv_first_replay)
                    } else if (view.id == R.id.ll_like) {
                        val bean = mCommentListMutiAdapter.data[position] as FirstLevelBean
                        if (!bean.isDel) {//被删除的不可点赞
                            // The desired state is the negation of the current one, and the
                            // mFirstLevelBeanLike observer applies the toggle once the view model
                            // answers.
                            mCommendViewModel.likeCommend(bean, !bean.isLike)
                        }
                    } else if (view.id == R.id.iv_header || view.id == R.id.tv_user_name) {
                        val bean = mCommentListMutiAdapter.data[position] as FirstLevelBean
                        activity.navigationWithId("/home/info", bean.userId)
                    }
                }
                2 -> {
                    if (view.id == R.id.chile_rl_group || view.id == R.id.tv_child_replay) {
                        initInputTextMsgDialog(view, true, mCommentListMutiAdapter.data[position], position,view.id == R.id.tv_child_replay)
                    } else if (view.id == R.id.chile_ll_like) {
                        val bean = mCommentListMutiAdapter.data[position] as SecondLevelBean
                        mCommendViewModel.likeCommend(bean, !bean.isLike)
                    } else if (view.id == R.id.chile_iv_header || view.id == R.id.chile_tv_user_name) {
                        val bean = mCommentListMutiAdapter.data[position] as SecondLevelBean
                        activity.navigationWithId("/home/info", bean.userId)
                    }
                }
                3 -> {
                    val bean = mCommentListMutiAdapter.data[position] as CommentMoreBean
                    // While replies are missing, the more row asks for all `totalCount` of them;
                    // once all are loaded it asks for 3. The reply observer replaces the list when
                    // the response is page 1. Example: total 8 with 3 shown requests 8.
                    if (bean.isMore) mCommendViewModel.obtainCommendList(bean.id, bean.position, bean.totalCount) else
                        mCommendViewModel.obtainCommendList(bean.id, bean.position, 3)
                }
                4 -> initRefresh()
            }
        }

        val recyclerViewUtil = RecyclerViewUtil()
        recyclerViewUtil.initScrollListener(mCommendRv)

        // Hiding the keyboard closes and discards the input dialog, so the next entry builds a
        // fresh one.
        QMUIKeyboardHelper.setVisibilityEventListener(activity) { isVisible, keyboardHeight ->
            if (!isVisible) {
                dismissInputDialog()
            }
            false
        }
    }

    /**
     * Load-more advances the page first; a refresh goes back to page 1.
     */
    private fun loadCommend(isMore: Boolean = true) {
        if (isMore) {
            ++currentPage
        } else {
            currentPage = 1
        }
        mCommendViewModel.obtainParentCommendList(detailId, currentPage, orderBy)
    }

    /**
     * Logged-out users go to login first. Tapping the user's own existing comment (position not
     * -1, not isNewReply) opens the reply/delete choice. Anything else opens the text input.
     */
    private fun initInputTextMsgDialog(view: View?, isReply: Boolean, item: MultiItemEntity?, position: Int,isNewReply:Boolean = false) {
        if (!XHJUserHelper.isLogin()) {
            BaseApp.launchLogin(activity)
        } else {
            var userName: String? = ""
            var uid = ""
            if (item is FirstLevelBean) {
                userName = item.userName
                uid = item.userId
            }
            if (item is SecondLevelBean) {
                uid = item.userId
                userName = item.userName
            }
            if (position != -1 && uid == XHJUserHelper.userInfo().uid && !isNewReply) {//删除评论
                showCommendTips(view, isReply, item, position)
            } else {//回复评论
                // Clearing the old dialog first means the one built below is always new, so its
                // send listener captures this call's isReply, item and position.
                dismissInputDialog()
                if (view != null) {
                    // smoothScrollBy moves by a distance, so the list scrolls down by the row's
                    // top offset.
                    offsetY = view.top
                    scrollLocation(offsetY)
                }
                if (inputTextMsgDialog == null) {
                    inputTextMsgDialog = InputTextMsgDialog(activity, R.style.dialog)
                    inputTextMsgDialog?.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                        override fun onTextSend(msg: String?) {
                            addComment(isReply, item, position, msg!!)
                        }

                        override fun dismiss() {
                        }
                    })
                }
                // A blank name leaves the hint the dialog already has, as for a new top-level
                // comment.
                if (!userName.isNullOrBlank()) {
                    if (!isReply) {
                        inputTextMsgDialog?.setHint("评论@$userName")
                    } else {
                        inputTextMsgDialog?.setHint("回复@$userName")
                    }
                }
                showInputTextMsgDialog()
            }

        }
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog?.show()
    }

    /**
     * A position of 0 or more replies to `item`; -1 posts a top-level comment on detailId.
     */
    private fun addComment(isReply: Boolean, item: MultiItemEntity?, position: Int, msg: String) {
        Timber.d("addComment::::isReply:${isReply}  item:$item  position::::${position}  msg::::${msg}")
        if (position >= 0) {
            var hfId = ""
            var pos = 0
            var userId = ""
            var cId = ""
            if (item is FirstLevelBean) {
                // Stored in the field so the mSecondLevelBeanCommend observer can scroll near the
                // end of this group.
                positionCount = item.positionCount+1
                pos = item.position
                userId = item.userId
                cId = item.id
            }
            if (item is SecondLevelBean) {
                positionCount = item.positionCount+1
                pos = item.position
                userId = item.userId
                hfId = item.hfId
                cId = item.id
            }
            Timber.d("addComment::::isReply:${isReply} pos:::${pos}   position::::${position}  msg::::${msg}   item:${item}")
            // The target's own id is sent as hfId. For a reply target its parent id goes as
            // secondaryId, and for a top-level target secondaryId stays empty.
            val mCommendEntity = CommendEntity(toNickname = userId, id = cId, isReply = if (isReply) 1 else 0, isSecond = isReply)
            mCommendViewModel.submitCommend(msg, mCommendEntity, id = detailId,positionCount= positionCount, position = pos, hfId = cId, secondaryId = hfId)
        } else {
            mCommendViewModel.submitFirstCommend(msg, id = detailId)
        }
    }

    fun scrollLocation(offsetY: Int) {
        try {
            // Exceptions from scrolling are printed and otherwise ignored.
            mCommendRv.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A deleted top-level comment gets no menu. The popup is destroyed on dismiss, and its choice
     * is observed for this popup's lifetime.
     */
    private fun showCommendTips(view: View?, isReply: Boolean, item: MultiItemEntity?, position: Int) {
        if (item != null) {
            if (item is FirstLevelBean && item.isDel) return
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(CommendTipPopup(activity)).apply {
                    val popView = this as CommendTipPopup
                    popView.mItemClick.observe(this@CommendBottomPopup as LifecycleOwner) {
                        if (it == 1) // 1 回复  2删除
                            // isNewReply is true here so the own-comment check is skipped and the
                            // menu does not reopen itself.
                            initInputTextMsgDialog(view, isReply, mCommentListMutiAdapter.data[position], position, true)
                        else if (it == 2) {  //删除评论
                            if (item is SecondLevelBean) mCommendViewModel.delCommend(item)
                            if (item is FirstLevelBean) mCommendViewModel.delCommend(item)
                        }
                    }
                    show()
                }
        }

    }

    private fun initRefresh() {
        loadCommend(false)
    }

    /**
     * Caps the popup at 80% of the screen; a 2000px screen gives 1600.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * .8f).toInt()

    private fun dismissInputDialog() {
        // The dialog is dismissed if showing, then cancelled and dropped, so
        // showInputTextMsgDialog needs a new one built first.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun initCommendObserve() {
        mCommendViewModel.mFirstCommendEntity.observe(this, Observer {
            this.totalCount = it.totalPage
            // Page 1 replaces the thread instead of appending, for both the first load and a
            // refresh.
            if (currentPage == 1) {
                datas.clear()
                data.clear()
            }
            initData(it)
        })

        mCommendViewModel.mCommendEntity.observe(this, Observer {
            // `it.position` is the parent group's index in `datas`. Each new reply takes that
            // parent's id as hfId.
            val secondData = mutableListOf<SecondLevelBean>()
            it.list?.forEach { dataEntity ->
                val secondLevelBean = SecondLevelBean().apply {
                    content = dataEntity.comment
                    createTime = dataEntity.updateTime
                    author = dataEntity.isUser
                    headImg = dataEntity.avatar
                    id = dataEntity.id
                    isLike = dataEntity.isDz
                    likeCount = dataEntity.dzNum
                    userName = dataEntity.nickname
                    userId = dataEntity.uid
                    isReply = dataEntity.isReply
                    replyUserName = dataEntity.toNickname
                    replyUserId = dataEntity.toUid
                    hfId = datas[it.position!!].id
                }
                secondData.add(secondLevelBean)
            }
            // Page 1 replaces the reply list; later pages append and need the list to exist
            // already.
            if (it.page == 1) datas[it.position!!].secondLevelBeans = secondData
            else datas[it.position!!].secondLevelBeans!!.addAll(secondData)
            dataSort()
            mCommentListMutiAdapter.notifyDataSetChanged()
        })

        mCommendViewModel.mFirstLevelBeanLike.observe(this, Observer {
            // Uses the state before toggling: unliked with 5 likes becomes liked with 6.
            it.likeCount = if (!it.isLike) it.likeCount + 1 else it.likeCount - 1
            it.isLike = !it.isLike
            datas[it.position] = it
            dataSort()
            mCommentListMutiAdapter.notifyDataSetChanged()
        })

        mCommendViewModel.mSecondLevelBeanLike.observe(this, Observer {
            it.likeCount = if (!it.isLike) it.likeCount + 1 else it.likeCount - 1
            it.isLike = !it.isLike
            // The toggled bean is written back to its slot, found by its group index and child
            // index.
            datas[it.position].secondLevelBeans!![it.childPosition] = it
            mCommentListMutiAdapter.notifyDataSetChanged()
        })

        mCommendViewModel.mSecondLevelBeanCommend.observe(this, Observer {
            // A group with no reply list gets an empty one before the insert.
            if (datas != null && datas[it.updatePosition].secondLevelBeans == null) {
                datas[it.updatePosition].secondLevelBeans = mutableListOf()
            }
            // The new reply goes first, and the total grows by one.
            datas[it.updatePosition].secondLevelBeans!!.add(0, it)
            datas[it.updatePosition].totalCount += 1
            dataSort()
            mCommentListMutiAdapter.notifyDataSetChanged()
            // The 100 ms delay lets the refreshed list lay out first. If positionCount is past the
            // last row, it scrolls to the last row. Example: with 20 rows and positionCount 25 it
            // goes to row 19; with positionCount 8 it puts row 8 at the list's height offset.
            mCommendRv.postDelayed({
                (mCommendRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    if (positionCount >= data.size-1) data.size - 1 else positionCount,
                    if (positionCount >= data.size-1) Int.MIN_VALUE else mCommendRv.height
                )
            }, 100)
            updateCommendNum(true)
        })

        mCommendViewModel.mNewCommend.observe(this, Observer {
            // The new comment becomes group 0, and dataSort(0) rebuilds every row so all stored
            // positions shift by one.
            datas.add(0, it)
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
            mCommendRv.scrollToPosition(0)
            updateCommendNum(true)
        })

        mCommendViewModel.mDelItemStatus.observe(this, Observer {
            // The reply is found by its group index and child index.
            datas[it.position].secondLevelBeans!!.removeAt(it.childPosition)
            // The total drops by one, and dataSort decides the "more" row from the new counts.
            datas[it.position].totalCount -= 1 //刷新显示
            dataSort()
            mCommentListMutiAdapter.notifyDataSetChanged()
            updateCommendNum(false)
        })

        mCommendViewModel.mDelFirstItemStatus.observe(this, Observer {
            // A comment without replies is removed. One with replies stays as a deleted row so its
            // replies remain visible; isDel also blocks liking it and opening its menu.
            if (datas[it.position].secondLevelBeans!!.size == 0) datas.removeAt(it.position)
            else {
                it.content = "该评论已删除!"
                it.isDel = true
                datas[it.position] = it
            }
            dataSort()
            mCommentListMutiAdapter.notifyDataSetChanged()
            updateCommendNum(false)
        })

        mCommendViewModel.mLoadFailPage.observe(this, Observer {
            // Stepping back a page makes the next load-more retry the same page.
            mCommentListMutiAdapter.loadMoreModule.loadMoreFail()
            --currentPage
        })
    }

    /**
     * Converts one page of top-level entities into groups and appends them to `datas`, then
     * flattens and updates the load-more state.
     */
    private fun initData(adapterData: HttpListResult<CommendEntity>) {
        Timber.d("currentPage::::${currentPage}  totalPage::::${adapterData.totalPage} adapterData.list:::${adapterData.list.size}")
        for (firstdata in adapterData.list) {
            val firstLevelBean = FirstLevelBean().apply {
                content = firstdata.comment
                createTime = firstdata.updateTime
                headImg = firstdata.avatar
                id = firstdata.id
                // An isShow of 0 marks the comment as deleted.
                isDel = if (firstdata.isShow== 0) true else false
                isLike = firstdata.isDz
                author = firstdata.isUser
                likeCount = firstdata.dzNum
                userName = firstdata.nickname
                totalCount = firstdata.secondaryNum
                userId = firstdata.uid
                aid = firstdata.aid
            }
            //二级评论
            val secondData = mutableListOf<SecondLevelBean>()
            firstdata.secondaryList.forEach { secondLevelData ->
                val secondLevelBean = SecondLevelBean().apply {
                    hfId = firstdata.id
                    content = secondLevelData.comment
                    createTime = secondLevelData.updateTime
                    headImg = secondLevelData.avatar
                    userId = secondLevelData.uid
                    author = secondLevelData.isUser
                    isReply = secondLevelData.isReply
                    replyUserId = secondLevelData.toUid
                    replyUserName = secondLevelData.toNickname
                    id = secondLevelData.id
                    secondaryId = secondLevelData.secondaryId
                    isLike = secondLevelData.isDz
                    likeCount = secondLevelData.dzNum
                    userName = secondLevelData.nickname
                    // Each reply copies its group's total so it holds the same count.
                    totalCount = firstLevelBean.totalCount //更新评论总数
                }
                secondData.add(secondLevelBean)
                firstLevelBean.secondLevelBeans = secondData
            }
            datas.add(firstLevelBean)
        }
        // Later pages flatten only the new groups. Example: 10 groups plus a page of 10 gives 20,
        // and dataSort(10) appends groups 10 to 19 without clearing.
        if (currentPage == 1) dataSort()
        else dataSort(datas.size - adapterData.list.size)

        Timber.d("currentPage::::${currentPage}  size:::${datas.size}")
        mCommentListMutiAdapter.notifyDataSetChanged()
        // Load-more ends on the last page, with true passed to loadMoreEnd only when there are no
        // comments at all.
        if (currentPage >= totalCount) {
            mCommentListMutiAdapter.loadMoreModule.loadMoreEnd(datas.size == 0)
        } else {
            mCommentListMutiAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Flattens `datas` into rows: each group, then its replies, then a more row when needed. Along
     * the way it stamps position, childPosition and a running positionCount on each bean. A
     * position above 0 appends groups from that index onward, so it must be the first group not
     * yet in `data`.
     */
    private fun dataSort(position: Int = 0) {
        if (datas.isEmpty()) {
            data.clear()
            // An empty thread shows one type-4 row, and tapping it reloads page 1.
            data.add(object : MultiItemEntity {
                override val itemType: Int get() {
                    return 4
                }
            })
            return
        }
        if (position <= 0) data.clear()
        // Starts from the rows already present and adds 2 per group plus its reply count. Example:
        // an empty list, then a group with no replies (2), then one with 3 replies (2 + 2 + 3 =
        // 7).
        var posCount = data.size
        for ((index, firstDataBean) in this.datas.withIndex()) {
            if (index < position) continue
            firstDataBean.position = index
            posCount += 2
            val secondDatas = firstDataBean.secondLevelBeans
            if (secondDatas == null || secondDatas.isEmpty()) {
                firstDataBean.positionCount = posCount
                data.add(firstDataBean)
            } else {
                val beanSize = secondDatas.size
                posCount += beanSize
                firstDataBean.positionCount = posCount
                data.add(firstDataBean)
                for ((chileIndex, secondDataBean) in secondDatas.withIndex()) {
                    secondDataBean.childPosition = chileIndex
                    secondDataBean.position = index
                    secondDataBean.positionCount = posCount
                    data.add(secondDataBean)
                }
                Timber.d("beanSize:::${beanSize}  totalCount:::${firstDataBean.totalCount}")
                // A more row appears only for groups with over 3 replies in total. It expands
                // while fewer are loaded than the total and collapses once all are shown. Example:
                // total 5 with 3 loaded gives isMore true; total 3 gives no row.
                if (beanSize <= firstDataBean.totalCount && firstDataBean.totalCount > 3) {
                    val commendMoreBean = CommentMoreBean().apply {
                        isMore = beanSize != firstDataBean.totalCount
                        this.position = index
                        id = firstDataBean.id
                        totalCount = firstDataBean.totalCount
                    }
                    data.add(commendMoreBean)
                }
            }
        }
    }
}
