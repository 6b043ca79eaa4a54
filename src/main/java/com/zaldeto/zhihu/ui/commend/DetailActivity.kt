/*
 * Shows a detail page with a paged, two-level comment list below it, built on a view binding that
 * each subclass supplies as its type argument. initLayout inflates that binding by reflection and
 * finds the comment RecyclerView; init then wires the adapter, click handling and the view-model
 * observers. Server pages arrive in the observers and are mapped into datas, a list of first-level
 * comments that own their replies. dataSort flattens datas into data, the list the adapter shows.
 * Every edit (like, reply, delete, expand) changes datas first, then rebuilds data and refreshes
 * the adapter, and add or delete edits report the count change through updateCommendNum.
 */
package com.zaldeto.zhihu.ui.commend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldeto.core.apm.PageBrowseTimeManager
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.base.bindingSuperclass
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.IncludeCommendTopBinding
import com.zaldeto.zhihu.dialog.CommendTipPopup
import com.zaldeto.zhihu.view.RecyclerViewUtil
import com.zaldeto.zhihu.viewmodel.CommendViewModel
import com.zaldeto.zhihu.webkit.ReaderView
import com.zaldeto.zhihu.webkit.WebViewClient
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The type argument V must be a concrete binding class with a static inflate(LayoutInflater),
 * because initLayout reads it by reflection from the generic superclass.
 */
open class DetailActivity<V : ViewBinding> : BaseActivity<V>() {

    private lateinit var mCommendRv: RecyclerView
    private lateinit var mCommentListMutiAdapter: CommentListMutiAdapter
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    private val mCommendViewModel: CommendViewModel by viewModels()

    /**
     * Holds the server's total page count, not a comment count; initData stops load-more once
     * currentPage reaches it.
     */
    private var totalCount: Int = 1
    private var currentPage: Int = 1
    /**
     * Sort key sent with every page request; loadDefault and loadNew switch it between "default"
     * and "new".
     */
    private var orderBy = "default"
    private var slideOffset = 0.0f
    protected var mContentHeight = 0
    protected var isShowDialog = false
    protected var isUpdateHeight = false

    /**
     * Flattened adapter rows: first-level beans, their replies, expand rows, or a single
     * EmptyCommendItem. The adapter is built on this same list, so it is only changed in place.
     */
    private val data = ArrayList<MultiItemEntity>()
    /**
     * Source of truth for first-level comments in display order; each bean's position is its index
     * here, set by dataSort.
     */
    private val datas = ArrayList<FirstLevelBean>()
    /**
     * detailId must be set before init runs, because init builds the refresh event from it and
     * every comment request uses it.
     */
    @JvmField
    var detailId: String = ""
    @JvmField
    var sourceId: String? = null
    @JvmField
    var listPosition: Int = -1
    /**
     * Posted in onDestroy so the list screen can update the row at listPosition; subclasses fill
     * in its counts.
     */
    protected lateinit var mDetailRefreshEvent: DetailRefreshEvent


    /**
     * mCommendRv must already be set by initLayout, since initCommendRv uses it at once.
     */
    override fun init() {
        Timber.d("detailId:::$detailId")
        mDetailRefreshEvent = DetailRefreshEvent(detailId, sourceId, position = listPosition)
        initCommendRv()
        initCommendObserve()
    }

    private fun initCommendRv() {
        mCommentListMutiAdapter = CommentListMutiAdapter(data)
        mCommendRv.layoutManager = LinearLayoutManager(this)
        mCommendRv.itemAnimator = null
        mCommendRv.adapter = mCommentListMutiAdapter
        // Load-more goes through loadCommend with its default flag, which moves to the next page
        // before asking.
        mCommentListMutiAdapter.loadMoreModule.setOnLoadMoreListener { loadCommend() }
        mCommentListMutiAdapter.addChildClickViewIds(
            R.id.ll_like,   //第一条like
            R.id.rl_group,  //第一条回复
            R.id.chile_ll_like, //第二条like
            R.id.chile_rl_group, //第二条回复
            R.id.more_ll_group,//展开
            R.id.iv_header,
            R.id.tv_user_name,
            R.id.chile_tv_user_name,
            R.id.chile_iv_header,
            R.id.tv_first_replay,//第一条回复
            R.id.tv_child_replay//第二条回复
        )
        // The row type comes from the clicked view's tag: 1 first-level comment, 2 reply, 3 expand
        // row, 4 empty placeholder. Any other tag is ignored.
        mCommentListMutiAdapter.setOnItemChildClickListener { adapter, view, position ->
            val type = view.tag
            when (type) {
                1 -> { //level one
                    // A first-level reply anchors the input at the clicked view's parent. The
                    // tv_first_replay button forces a new reply even on one's own comment, so the
                    // edit/delete menu is skipped.
                    if (view.id == R.id.rl_group || view.id == R.id.tv_first_replay) { //回复
                        initInputTextMsgDialog(
                            view.parent as View,
                            false,
                            mCommentListMutiAdapter.data[position],
                            position,
                            view.id == R.id.tv_first_replay
                        )
                    } else if (view.id == R.id.ll_like) { //喜欢
                        // Deleted comments can't be liked. The request asks for the opposite of
                        // the current isLike, and the count changes only when the result comes
                        // back.
                        val firstLevelBean = mCommentListMutiAdapter.data[position] as FirstLevelBean
                        if (!firstLevelBean.isDel)
                            mCommendViewModel.likeCommend(firstLevelBean, !(firstLevelBean.isLike == true))
                    } else if (view.id == R.id.iv_header || view.id == R.id.tv_user_name) {  //跳转到个人中心
                        val firstLevelBean = mCommentListMutiAdapter.data[position] as FirstLevelBean
                        navigationWithId("/home/info", firstLevelBean.userId)
                    }
                }
                // Same actions for a reply, except the reply anchors the input at the clicked view
                // itself and passes isReply as true.
                2 -> { //level two
                    if (view.id == R.id.chile_rl_group || view.id == R.id.tv_child_replay) { //回复
                        initInputTextMsgDialog(
                            view,
                            true,
                            mCommentListMutiAdapter.data[position],
                            position,
                            view.id == R.id.tv_child_replay
                        )
                    } else if (view.id == R.id.chile_ll_like) { //喜欢
                        val secondLevelBean = mCommentListMutiAdapter.data[position] as SecondLevelBean
                        mCommendViewModel.likeCommend(
                            secondLevelBean,
                            !(secondLevelBean.isLike == true)
                        )
                    } else if (view.id == R.id.chile_iv_header || view.id == R.id.chile_tv_user_name) {  //跳转到个人中心
                        val secondLevelBean = mCommentListMutiAdapter.data[position] as SecondLevelBean
                        navigationWithId("/home/info", secondLevelBean.userId)
                    }

                }
                // An expand row that still has hidden replies asks for all of them
                // (bean.totalCount). Otherwise it asks for 3 again, which collapses the thread
                // back to its first three replies.
                3 -> { //展开
                    val bean = mCommentListMutiAdapter.data[position] as CommentMoreBean
                    if (bean.isMore) {
                        mCommendViewModel.obtainCommendList(
                            bean.id,
                            bean.position,
                            bean.totalCount
                        )
                    } else {
                        mCommendViewModel.obtainCommendList(bean.id, bean.position, 3)
                    }
                }
                // Reloads currentPage as it stands; currentPage is not reset here.
                4 -> { //点击空评论
                    initRefresh()
                }
            }
        }

        val recyclerViewUtil = RecyclerViewUtil()
        recyclerViewUtil.initScrollListener(mCommendRv)

        //键盘隐藏时关闭输入框
        QMUIKeyboardHelper.setVisibilityEventListener(
            this,
            QMUIKeyboardHelper.KeyboardVisibilityEventListener { isVisible, heightDiff ->
                if (!isVisible) {
                    dismissInputDialog()
                }
                // Closing the input dialog when the keyboard hides keeps a floating input from
                // outliving the keyboard.
                false
            })
    }

    var mDefaultCommendTopController: DefaultCommendTopController? = null
    /**
     * Subclasses call this with their top-bar binding to get the shared controller for the comment
     * header.
     */
    fun addDefaultCommendTopController(mCommendTopBinding: IncludeCommendTopBinding) {
        mDefaultCommendTopController = DefaultCommendTopController(mCommendTopBinding, this)
    }

    /**
     * Runs before init. It inflates the subclass binding into the base container and sets
     * rootView, the loading view and the comment list.
     */
    override fun initLayout() {
        // The binding class is read from the nearest generic superclass, DetailActivity<SomeBinding>.
        val type = javaClass.bindingSuperclass().actualTypeArguments[0]
        // The cast assumes the first type argument is a plain class; a binding type that is itself
        // generic would fail here.
        val clazz = type as Class<*>
        try {
            // Looks up the static inflate(LayoutInflater) that view binding generates and calls it
            // with a null receiver, as it is static.
            val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as V
            baseBinding.baseContainer.addView(mBinding.root)
            rootView = mBinding.root
            loading = rootView?.findViewById<LinearLayout>(com.zaldeto.core.R.id.ll_loading)
            if (isRegisterLoadSir())
                registerRootView(baseBinding.baseContainer)
            // The inflated layout must contain a RecyclerView with id fl_commend; otherwise this
            // throws and mCommendRv stays uninitialised.
            mCommendRv = rootView?.findViewById<RecyclerView>(R.id.fl_commend)!!
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /**
     * Resetting to page 1 makes the first-level observer clear both lists before the new order is
     * added.
     */
    fun loadDefault() {
        orderBy = "default"
        currentPage = 1
        loadCommend(false)
    }

    fun loadNew() {
        orderBy = "new"
        currentPage = 1
        loadCommend(false)
    }

    /**
     * Requests currentPage without moving it forward, so the first call fetches page 1.
     */
    override fun loadPageData() {
        super.loadPageData()
        loadCommend(false)
    }

    /**
     * Load-more passes true and moves to the next page first. If that request fails, mLoadFailPage
     * steps the page back.
     */
    private fun loadCommend(isMore: Boolean = true) {
        if (isMore)
            currentPage++
        mCommendViewModel.obtainParentCommendList(detailId, currentPage, orderBy)
    }

    /**
     * Every observer below edits datas, then calls dataSort(0) to rebuild data (the reply-like
     * observer skips the rebuild), then refreshes the whole adapter, as row indices can shift.
     */
    private fun initCommendObserve() {
        //加载评论返回
        mCommendViewModel.mFirstCommendEntity.observe(this) {
            // totalPage is stored before initData, which compares currentPage against it.
            totalCount = it.totalPage
            // Page 1 replaces everything; later pages append to what is already there.
            if (currentPage == 1) { //刷新 清空数据
                datas.clear()
                data.clear()
            }
            initData(it)
        }
        //加载二级评论返回
        mCommendViewModel.mCommendEntity.observe(this) {
            // An expand or collapse result replaces all replies of the parent at it.position. A
            // null list leaves the parent with none.
            val cs = ArrayList<SecondLevelBean>()
            it.list?.forEach { it1 ->
                val secondLevelBean = SecondLevelBean()
                secondLevelBean.content = it1.comment
                secondLevelBean.createTime = it1.updateTime
                secondLevelBean.author = it1.isUser
                secondLevelBean.headImg = it1.avatar
                secondLevelBean.id = it1.id
                secondLevelBean.isLike = it1.isDz
                secondLevelBean.likeCount = it1.dzNum
                secondLevelBean.userName = it1.nickname
                secondLevelBean.userId = it1.uid
                secondLevelBean.isReply = it1.isReply
                secondLevelBean.replyUserName = it1.toNickname
                secondLevelBean.replyUserId = it1.toUid
                // Every fetched reply points back to the parent's id, which addComment later sends
                // as hfId.
                secondLevelBean.hfId = datas[it.position!!].id
                cs.add(secondLevelBean)
            }
            // The new reply list is stored before dataSort(0) runs, so the rebuild sees it.
            datas[it.position!!].secondLevelBeans = cs
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
        }

        //点赞评论返回
        mCommendViewModel.mFirstLevelBeanLike.observe(this) { firstLevelBean ->
            firstLevelBean.likeCount =
                if (firstLevelBean.isLike == false) firstLevelBean.likeCount + 1 else firstLevelBean.likeCount - 1
            // The bean comes back with the state before the toggle. The count moves first, based
            // on the old state, then isLike flips. For example, 10 likes with isLike false gives
            // 11 and true.
            firstLevelBean.isLike = !(firstLevelBean.isLike == true)
            datas[firstLevelBean.position] = firstLevelBean
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
        }

        mCommendViewModel.mSecondLevelBeanLike.observe(this) { secondLevelBean ->
            secondLevelBean.likeCount =
                if (secondLevelBean.isLike == false) secondLevelBean.likeCount + 1 else secondLevelBean.likeCount - 1
            secondLevelBean.isLike = !(secondLevelBean.isLike == true)
            // Written back at the parent index and childPosition that dataSort stamped. Unlike the
            // first-level case, data is not rebuilt here.
            datas[secondLevelBean.position].secondLevelBeans[secondLevelBean.childPosition] =
                secondLevelBean
            mCommentListMutiAdapter.notifyDataSetChanged()
        }

        //дополнительный комментарий
        mCommendViewModel.mSecondLevelBeanCommend.observe(this) { secondLevelBean ->
            if (datas[secondLevelBean.updatePosition].secondLevelBeans == null
            ) datas[secondLevelBean.updatePosition].secondLevelBeans = ArrayList()
            // A new reply goes first, and totalCount grows by one. For example, 3 of 5 shown plus
            // one reply gives 4 of 6, so the expand row still offers the rest.
            datas[secondLevelBean.updatePosition].secondLevelBeans.add(0, secondLevelBean)
            datas[secondLevelBean.updatePosition].totalCount =
                datas[secondLevelBean.updatePosition].totalCount + 1
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
            // The scroll waits 100 ms so the rebuilt rows are laid out. positionCount comes from
            // addComment; if it is at or past the last row, the list scrolls to the last row
            // instead.
            mCommendRv.postDelayed({
                (mCommendRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    if (positionCount >= data.size - 1) data.size - 1 else positionCount,
                    if (positionCount >= data.size - 1) Int.MIN_VALUE else mCommendRv.height
                )
            }, 100)
            updateCommendNum(true)
        }

        // A new top-level comment goes to the head of datas and the list jumps to the top.
        mCommendViewModel.mNewCommend.observe(this) { firstLevelBean ->
            datas.add(0, firstLevelBean)
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
            mCommendRv.scrollToPosition(0)
            updateCommendNum(true)
        }

        //удалить дочерний
        mCommendViewModel.mDelItemStatus.observe(this) { secondLevelBean ->
            datas[secondLevelBean.position].secondLevelBeans.removeAt(secondLevelBean.childPosition)
            // Removing a reply shifts the childPosition of the replies after it, so data is
            // rebuilt to stamp them again.
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
            updateCommendNum(false) //обновить детали номер
        }

        //удалить комментарий первого уровня
        mCommendViewModel.mDelFirstItemStatus.observe(this) { firstLevelBean ->
            if (datas[firstLevelBean.position].secondLevelBeans.size == 0) { //нет дочерних узлов
                datas.removeAt(firstLevelBean.position)
            } else {  //есть дочерний узел
                firstLevelBean.content = "该评论已删除!"
                firstLevelBean.isDel = true
                datas[firstLevelBean.position] = firstLevelBean
            }
            dataSort(0)
            mCommentListMutiAdapter.notifyDataSetChanged()
            updateCommendNum(false) //обновить детали номер
        }

        //加载失败
        mCommendViewModel.mLoadFailPage.observe(this) {
            mCommentListMutiAdapter.loadMoreModule.loadMoreFail()
            // For example, a failed request for page 3 puts currentPage back to 2, so the next
            // load-more asks for page 3 again.
            currentPage-- //保证页数与数据一致
        }
    }

    //реализация комментариев про расчет высоты
    fun calculateDetailHeight(
        contentScrollView: ConsecutiveScrollerLayout,
        mReaderView: ReaderView? = null
    ) {
        // Uses the reader view's tree observer when one is given, otherwise the scroller's. The
        // height listener then runs before the next draw.
        val viewTreeObserver = mReaderView?.viewTreeObserver ?: contentScrollView.viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(
            CalculateDetailHeightListener(
                viewTreeObserver,
                this,
                contentScrollView,
                mReaderView
            )
        )
    }

    //数据处理
    private fun initData(adapterData: HttpListResult<CommendEntity>) {
        Timber.d("currentPage::::$currentPage  totalPage::::${adapterData.totalPage}" +
                        " adapterData.list:::" + adapterData.list.size)
        // Maps each server comment and its inline replies into beans, appending to datas in server
        // order.
        adapterData.list.forEach {
            val firstLevelBean = FirstLevelBean()
            firstLevelBean.content = it.comment
            firstLevelBean.createTime = it.updateTime
            firstLevelBean.headImg = it.avatar
            firstLevelBean.isDel =it.isShow ==0  //0时表示删除评论
            firstLevelBean.id = it.id
            firstLevelBean.isLike = it.isDz
            firstLevelBean.author = it.isUser
            firstLevelBean.likeCount = it.dzNum
            firstLevelBean.userName = it.nickname
            firstLevelBean.totalCount = it.secondaryNum
            firstLevelBean.userId = it.uid
            firstLevelBean.aid = it.aid
            val secondLevelBeans = ArrayList<SecondLevelBean>()
            it.secondaryList.forEach { it2 ->
                val secondLevelBean = SecondLevelBean()
                secondLevelBean.hfId = it.id //родительский узел первого уровня
                secondLevelBean.content = it2.comment
                secondLevelBean.createTime = it2.updateTime
                secondLevelBean.headImg = it2.avatar
                secondLevelBean.userId = it2.uid
                secondLevelBean.author = it2.isUser
                secondLevelBean.isReply = it2.isReply
                secondLevelBean.replyUserId = it2.toUid  //响应Идентификатор пользователя
                secondLevelBean.replyUserName = it2.toNickname  //响应имя пользователя
                secondLevelBean.id = it2.id
                secondLevelBean.secondaryId = it2.secondaryId
                secondLevelBean.isLike = it2.isDz
                secondLevelBean.likeCount = it2.dzNum
                secondLevelBean.userName = it2.nickname
                // Every reply carries its parent's total reply count.
                secondLevelBean.totalCount =  firstLevelBean.totalCount
                secondLevelBeans.add(secondLevelBean)
                // secondLevelBeans is assigned inside the loop, so a comment with no inline
                // replies keeps the bean's default list.
                firstLevelBean.secondLevelBeans = secondLevelBeans
            }
            datas.add(firstLevelBean)
        }

        // On later pages only the new beans are flattened. For example, 10 old comments plus a
        // page of 10 gives dataSort(10), which appends rows for indices 10 to 19 to the existing
        // data.
        if (currentPage == 1) dataSort(0) else dataSort(datas.size - adapterData.list.size)
        Timber.d("currentPage::::$currentPage  size:::${datas.size}")
        mCommentListMutiAdapter.notifyDataSetChanged()
        // The end state's flag is true only when there are no comments at all.
        if (currentPage >= totalCount) {  //нет больше данных
            mCommentListMutiAdapter.loadMoreModule.loadMoreEnd(datas.size==0)
        } else {
            mCommentListMutiAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    //数据的排序
    private fun dataSort(position: Int) {
        // Flattens datas into data from first-level index position. A position of 0 or less
        // rebuilds everything; a higher position appends. Each bean gets its index stamped, and
        // each reply gets its parent index and child index.
        var i: Int
        if (datas.isEmpty()) {
            data.clear()
            data.add(EmptyCommendItem())  //показать пустой просмотр
            return
        }
        // With no comments the method has already returned after putting one empty row in data.
        if (position <= 0) {
            data.clear()
        }
        i = data.size
        var j = position
        while (j < datas.size) {
            val bean = datas[j]
            bean.position = j
            // i starts from the current row count and grows by 2 per comment plus its reply count.
            // For example, from an empty list a comment with 2 replies gets positionCount 4, and a
            // following comment with no replies gets 6. addComment uses this value as a scroll
            // target.
            i += 2
            val cs = bean.secondLevelBeans
            // Every reply of one parent shares the parent's positionCount.
            if (cs.isNullOrEmpty()) {
                bean.positionCount = i
                data.add(bean)
            } else {
                i += cs.size
                bean.positionCount = i
                data.add(bean)
                for (k in cs.indices) {  //посещение данных в ребенок узел
                    val secondLevelBean = cs[k]
                    secondLevelBean.childPosition  = k
                    secondLevelBean.position  = j
                    secondLevelBean.positionCount = i
                    data.add(secondLevelBean)
                }
                //阔展按钮
                if (cs.size <= bean.totalCount && bean.totalCount> 3) {
                    val commentMoreBean = CommentMoreBean()
                    commentMoreBean.isMore = cs.size != bean.totalCount
                    commentMoreBean.position = j
                    commentMoreBean.id = bean.id
                    commentMoreBean.totalCount = bean.totalCount
                    data.add(commentMoreBean)
                }
            }
            j++
        }

    }

    /**
     * Rebuilt on every open because its send listener captures that call's isReply, item and
     * position.
     */
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    private var offsetY: Int = 0  //偏移Y
    /**
     * Row to scroll to after a reply is posted; set in addComment and read by the reply observer.
     */
    private var positionCount: Int = 0
    /**
     * Opens the reply or comment input for item. A position of -1 means a top-level comment on the
     * detail.
     */
    fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean, item: MultiItemEntity?, position: Int, isNewReply: Boolean = false
    ) {
        // Guests are sent to login and no input opens.
        if (!XHJUserHelper.isLogin()) {
            BaseApp.launchLogin(this)
            return
        }
        var firstId: String? = ""
        var nickName: String? = ""
        if (item is FirstLevelBean) {
            nickName = item.userName
            firstId = item.userId
        }
        if (item is SecondLevelBean) {
            firstId = item.userId
            nickName = item.userName
        }
        // Tapping one's own comment opens the reply/delete menu instead of the input, unless a new
        // reply was asked for explicitly.
        if (position != -1 && firstId == XHJUserHelper.userInfo().uid && !isNewReply) {
            showCommendTips(view, isReply, item, position)
        } else {
            // Dismissing first nulls the old dialog, so the check below always builds a fresh one
            // bound to this item.
            dismissInputDialog()
            if (view != null) {
                offsetY = view.top
                scrollLocation(offsetY)
            }
            // The send listener turns the typed text into addComment with this call's arguments.
            if (inputTextMsgDialog == null) {
                inputTextMsgDialog = InputTextMsgDialog(this, R.style.dialog)
                inputTextMsgDialog?.setmOnTextSendListener(object :
                    InputTextMsgDialog.OnTextSendListener {
                    override fun dismiss() {
                        scrollLocation(-offsetY)
                    }

                    override fun onTextSend(msg: String?) {
                        //добавить комментарии (количество комментариев +1) и загрузить комментарии (+ позиционирование)
                        addComment(isReply, item, position, msg!!)
                    }
                })
            }
            // The hint names the target user, with one prefix for a new comment and another for a
            // reply. A blank name leaves the dialog's default hint.
            if (!nickName.isNullOrBlank()) {
                if (!isReply) inputTextMsgDialog?.setHint("评论@$nickName") else inputTextMsgDialog?.setHint(
                    "回复@$nickName"
                )
            }
            showInputTextMsgDialog()
        }
    }

    fun scrollLocation(offsetY: Int) {

    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog?.show()
    }

    /**
     * Sends either a reply to an existing comment or a new top-level comment.
     */
    private fun addComment(
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int,
        msg: String
    ) {  //position==-1:нет комментариев элемент
        Timber.d("addComment::::isReply:$isReply  item:$item  position::::$position  msg::::$msg")
        // A reply needs the target's parent index (pos), target id and target user. positionCount
        // is set to one past the target's positionCount so the reply observer can scroll to it.
        if (position >= 0) {  //секундный
            val id: String
            val hfId: String?
            val pos: Int
            val userId: String
            if (item is FirstLevelBean) {
                positionCount = item.positionCount + 1
                pos = item.position
                userId = item.userId
                id = item.id
                // Replying to a first-level comment sends an empty hfId; replying to a reply sends
                // that reply's parent id.
                hfId = ""
            } else if (item is SecondLevelBean) {
                positionCount = item.positionCount + 1
                pos = item.position
                userId = item.userId
                id = item.id
                hfId = item.hfId
            } else {
                userId = ""
                id = ""
                hfId = ""
                pos = 0
            }
            Timber.d("addComment::::isReply:$isReply pos:::$pos   position::::$position  msg::::$msg   item:$item")
            val commendEntity = CommendEntity(
                isReply = if (isReply) 1 else 0, //是否是回复评论 0不是 1是
                id = id, //id комментария
                uid = userId, //用户Идентификатор
                isSecond = isReply
            )
            // The view model echoes pos back as updatePosition, which the reply observer uses to
            // find the parent in datas.
            mCommendViewModel.submitCommend(
                msg,
                commendEntity,
                detailId,
                positionCount,
                pos, id,hfId
            )
        } else {
            // A position of -1 posts a top-level comment, which comes back through mNewCommend.
            mCommendViewModel.submitFirstCommend(msg, detailId)
        }
    }

    //удалить комментарий diaog
    private fun showCommendTips(
        view: View?,
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int
    ) {
        // Items without content, and first-level comments already marked deleted, get no menu.
        if (item == null) return
        if (item is FirstLevelBean && item.isDel) return
        // The popup is destroyed on dismiss, so a new one with its own observer is built each
        // time.
        val commendTipPopup =
            XPopup.Builder(activity as Context).isDestroyOnDismiss(true)
                .asCustom(CommendTipPopup(this)) as CommendTipPopup
        // Choice 1 opens a reply, choice 2 deletes.
        commendTipPopup.mItemClick.observe(this) {
            if (it != null) {
                when (it) {
                    1 -> {
                        // Passing true as isNewReply skips the own-comment check, so this opens
                        // the input rather than the menu again.
                        initInputTextMsgDialog(
                            view,
                            isReply,
                            mCommentListMutiAdapter.data[position],
                            position,
                            true
                        )
                    }
                    2 -> {
                        // The two branches call different delCommend overloads, chosen by the
                        // smart-cast type. The results come back through mDelItemStatus and
                        // mDelFirstItemStatus.
                        if (item is SecondLevelBean) {
                            mCommendViewModel.delCommend(item)
                        } else if (item is FirstLevelBean) {
                            mCommendViewModel.delCommend(item)
                        }
                    }
                }
            }
        }
        commendTipPopup.show()

    }

    /**
     * Hook for subclasses: called with true after a comment or reply is added and with false after
     * one is deleted.
     */
    protected open fun updateCommendNum(isAdd: Boolean) {

    }


    //обновление
    private fun initRefresh() {
        // Reached from the empty placeholder row; retries the current page.
        loadCommend(false)
    }

    /**
     * Subclasses call this to connect the reader view to the scroller. Once the page has loaded,
     * the loading state ends and the detail height is measured.
     */
    protected open fun initWebView(
        flCommend: RecyclerView,
        wbContent: ReaderView,
        contentScrollView: ConsecutiveScrollerLayout
    ) {
        wbContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                Timber.d("readView::::onPageFinished")
                showSucceed()
                // Enables image loading only after the page finishes, if it was off.
                if (!wbContent.settings.loadsImagesAutomatically) wbContent.settings.loadsImagesAutomatically =
                    true
                calculateDetailHeight(contentScrollView, wbContent)
            }

        }
        wbContent.webChromeClient =
            DetailWebChromeClient(contentScrollView)
    }

    /**
     * Closes and discards the input dialog; the next open builds a new one.
     */
    private fun dismissInputDialog() {
        inputTextMsgDialog?.let {
            if (it.isShowing)
                it.dismiss()
            // Canceling after dismissing also runs the dialog's cancel path before the reference
            // is dropped.
            it.cancel()
            inputTextMsgDialog = null
        }

    }


    /**
     * The refresh event goes out only for pages opened from a list row, meaning a non-blank
     * sourceId and a position other than -1.
     */
    override fun onDestroy() {
        if (!sourceId.isNullOrBlank() && mDetailRefreshEvent.position != -1) {
            if (mDetailRefreshEvent.commendNum.isNullOrBlank() &&
                mDetailRefreshEvent.collectNum.isNullOrBlank() &&
                mDetailRefreshEvent.dzNum.isNullOrBlank()
            ) {
                mDetailRefreshEvent.isDel
            }
            EventBus.getDefault().post(mDetailRefreshEvent)
        }
        // Browse-time tracking is closed before the base class tears the activity down.
        PageBrowseTimeManager.onDestroy()
        super.onDestroy()
    }
}
