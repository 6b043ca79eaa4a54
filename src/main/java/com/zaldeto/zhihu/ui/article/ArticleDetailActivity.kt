/*
 * Shows one article's detail screen. An entity loaded by id through ArtDetailViewModel fills the
 * author header, abstract, topics, optional product card, counters and rich body. Each like,
 * collect, agree, oppose or follow result that the view model emits flips a local flag and redraws
 * its control. Local fields mirror the entity's counts and flags so later toggles can adjust them
 * without a reload, and the same values are copied into mDetailRefreshEvent. Scroll position
 * slides in a title bar with a second follow button, and also decides whether the comment button
 * scrolls to the comments or opens the input dialog. Sharing, editing and deleting go through a
 * share dialog, and a delete result from QuestionDetailViewModel posts a removal event before the
 * screen closes.
 */
package com.zaldeto.zhihu.ui.article

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewTreeObserver

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.binaryfork.spanny.Spanny
import com.zaldeto.core.apm.PageBrowseTimeManager
import com.zaldeto.core.apm.trackPage
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toShareUrl
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.model.event.RemoveRefreshPageEvent
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ext.toCollectNum
import com.zaldeto.zhihu.ext.toCommendNum
import com.zaldeto.zhihu.ext.toLikeNum
import com.zaldeto.zhihu.ext.toNum
import com.zaldeto.zhihu.ui.question.QuestionTopicAdapter
import com.zaldeto.zhihu.viewmodel.ArtDetailViewModel
import com.zaldeto.zhihu.viewmodel.QuestionDetailViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * @Des 文章详情
 */

@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity() {

    val mViewModel by viewModels<ArtDetailViewModel>()

    /**
     * Used here only to delete the article and to observe the delete result.
     */
    val mQuestionViewModel by viewModels<QuestionDetailViewModel>()

    /**
     * These counters are copied from the entity on load and stay null until it arrives; while
     * null, the like and collect observers skip the count update but still flip their flag.
     */
    private var mLikeNum: Int? = null

    private var mCollectNum: Int? = null

    private var mCommendNum: Int? = null

    /**
     * Agree count shown beside the agree label; agreeAnswer adds or subtracts one only when told
     * to count the toggle.
     */
    private var mDzNum: Int = 0

    /**
     * Toggle flags start as true and are overwritten by the entity observer. Each is passed to the
     * matching view model call as the current state, and flips only when the view model reports a
     * result.
     */
    private var isUserFollow: Boolean = true

    private var isLike: Boolean = true

    private var isCollect: Boolean = true

    private var isAgree: Boolean = true

    private var isOppose: Boolean = true

    lateinit var mTopicAdapter: QuestionTopicAdapter

    override fun init() {
        // Router arguments are injected into this activity before the base init runs.
        routerInject(this)
        super.init()
        trackPage(this, "art")

        // Must run before initObserve, because the entity observer calls setList on the lateinit
        // mTopicAdapter.
        initTopicAdapter()

        registerRootView(mBinding.llContent)

        addListener()

        initObserve()

    }

    /**
     * Adjusts the loaded entity's comment count by one in place, e.g. 5 becomes 4 when isAdd is
     * false. It pushes the new value to the bottom bar, the comment header controller and the
     * refresh event. Nothing happens before the entity has loaded, and the count has no floor at
     * zero.
     */
    override fun updateCommendNum(isAdd: Boolean) {
        mViewModel.mQuestionEntity.value?.let {
            val num = if (isAdd) it.commentNum + 1 else {
                it.commentNum - 1
            }
            it.commentNum = num
            mBinding.tvAnswerCommend.text = num.toCommendNum()
            mDefaultCommendTopController?.commentNum = num
            mDetailRefreshEvent.commendNum = num.toNum()
        }
    }

    private fun addListener() {

        // The buy row is only made visible when productResponse is non-null, which the !! here
        // depends on.
        mBinding.tvBuy.onClick {
            mViewModel.mQuestionEntity.value?.let {
                navigationProductDetail(it.productResponse!!.id.toString(), it.author)
            }
        }

        mBinding.run {
            setOnClickListener(
                ibBack,
                btnFollow,
                btnTitleFollow,
                tvAnswerCollect,
                tvAnswerLike,
                ivEndorse,
                ivOppose,
                rlStateAgree,
                ivUserPic,
                ivTitleUserPic,
                ivUserName,
                ivTitleUserName,
                tvAnswerCommend,
                ibMore
            ) {
                // tvAnswerCollect shows the like count and icon and triggers likeQuestion, while
                // tvAnswerLike shows the collect count and triggers collectArt. Each call receives
                // the current flag, not the desired one.
                when (it) {
                    ibBack -> finish()

                    btnFollow, btnTitleFollow -> mViewModel.followUser(isUserFollow)

                    tvAnswerCollect -> mViewModel.likeQuestion(isLike)

                    tvAnswerLike -> mViewModel.collectArt(isCollect)

                    ivEndorse -> mViewModel.agreeArt(isAgree)

                    ivOppose -> mViewModel.opposeArt(isOppose)

                    // The state bar is visible only while the article is agreed or opposed, so
                    // tapping it sends the active state back, making the same call the separate
                    // agree or oppose button would make.
                    rlStateAgree -> {
                        if (isAgree) {
                            mViewModel.agreeArt(isAgree)
                        }
                        if (isOppose) {
                            mViewModel.opposeArt(isOppose)
                        }
                    }

                    // The first tap sets isUpdateHeight and scrolls to the comment area, so the
                    // next scroll event stores that position as mContentHeight. Once scrollY is at
                    // or past that position, isShowDialog is true and a tap opens the input dialog
                    // instead.
                    tvAnswerCommend -> {
                        when {
                            isShowDialog -> {
                                initInputTextMsgDialog(null, false, null, -1)
                            }
                            else -> {
                                isUpdateHeight = true
                                cdlContent.scrollToChild(flCommend)
                            }
                        }
                    }

                    // Avatar and name taps, in the body and in the title bar, open the user info
                    // route with the author id.
                    ivUserPic, ivUserName,ivTitleUserPic, ivTitleUserName ->
                        mViewModel.mQuestionEntity.value?.let {
                        navigationWithId("/home/info", it.author)
                    }

                    ibMore -> {
                        shareDialog()
                    }
                }

            }
        }

        // Height of the top content block. It is 0 until the first pre-draw measures it, so before
        // that any positive scroll counts as past the header.
        var clTopHeight = 0
        mBinding.clContent.apply {
            viewTreeObserver.apply {
                addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself only through a live observer, so normally
                        // the height is taken once.
                        if (isAlive) {
                            removeOnPreDrawListener(this)
                        }
                        clTopHeight = measuredHeight
                        return true
                    }
                })
            }
        }

        mBinding.cdlContent.apply {

            setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                Timber.tag("ConsecutiveScrollerLayout").d("scrollY::::$scrollY clTopHeight::::$clTopHeight  isShowDialog:::$isShowDialog  mContentHeight:::$mContentHeight")
                // Past the header the title bar slides in (process 1); otherwise it slides out
                // (process 0). The setter ignores a repeat of the same value.
                if (scrollY > clTopHeight) {
                    process = 1f
                } else {
                    process = 0f
                }

                // 记下最新的高度
                if (isUpdateHeight && mScrollToIndex == -1) {
                    mContentHeight = scrollY
                    isUpdateHeight = false
                }
                // Re-evaluated on every scroll event: with mContentHeight 1200, a scrollY of 1199
                // makes the next comment tap scroll again rather than open the dialog.
                isShowDialog = scrollY >= mContentHeight
            }

        }
    }

    /**
     * Starts at 1, so the first scroll inside the header sets 0, counts as a change and hides the
     * title bar.
     */
    var process: Float = 1.0f
        set(value) {
            // Out-of-range input is clamped, e.g. 1.5 becomes 1 and -0.2 becomes 0.
            val clamped = when {
                value < 0f -> 0f
                value > 1f -> 1f
                else -> value
            }

            // compares against the previous value, so it runs before the field is updated
            updateProcess(clamped)
            field = clamped
        }

    /**
     * Reads the old value through this.process and the new one through the parameter, and animates
     * only when crossing to or from exactly 1. Reaching 1 moves rlFollowTitle to y 0 at full
     * alpha; leaving 1 moves it up by its own height at alpha 0. A change such as 0.5 to 0.7
     * returns without animating.
     */
    private fun updateProcess(process: Float) {
        val (endX, alpha) = when {
            this.process != 1.0f && process == 1.0f -> 0f to 1.0f
            this.process == 1.0f && process != 1.0f -> -mBinding.rlFollowTitle.height.toFloat() to 0.0f
            else -> return
        }

        mBinding.rlFollowTitle.animate().y(endX).alpha(alpha).setDuration(100).start()

    }

    /**
     * Horizontal topic strip; tapping an item opens the topic detail route with that topic's id.
     */
    private fun initTopicAdapter() {
        mBinding.rvTopic.apply {
            layoutManager = LinearLayoutManager(this@ArticleDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            mTopicAdapter = QuestionTopicAdapter()
            adapter = mTopicAdapter
        }

        mTopicAdapter.apply {
            setOnItemClickListener { _, _, position ->
                navigationWithId("/zhihu/topic/detail", data[position].id.toString())
            }
        }
    }

    private fun initObserve() {
        // The request is started first and the observers are registered after it.
        loadPageData()

        uiChangeObserve(mViewModel)

        addDefaultCommendTopController(mBinding.llCommendTop)

        // Runs on each entity emission and resets every control from it, overwriting the local
        // counts and flags, so a reload replaces any toggles made before it with the server's
        // values.
        mViewModel.mQuestionEntity.observe(this) {
            mBinding.ivUserName.text  = it.authorName
            mBinding.ivTitleUserName.text  = it.authorName
            mBinding.ivUserPic.loadAvatar(it.authorAvatar)
            mBinding.ivTitleUserPic.loadAvatar(it.authorAvatar)

            // A blank abstract hides rfAbstract; the span text is still built below.
            if (it.coverText.isBlank()) {
                mBinding.rfAbstract.gone()
            }

            // Bold label followed by the abstract in normal weight and gray.
            val spanny = Spanny()
                .append("摘要 :\t", StyleSpan(Typeface.BOLD))
                .append(it.coverText, StyleSpan(Typeface.NORMAL),
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.black44))
                )

            mBinding.rtAbstract.text = spanny

            mBinding.tvPublishTime.text = it.updateTime.toString()

            mBinding.tvQuestionTitle.text = it.title

            // The plain agree row uses the raw dzNum here; agreeAnswer later rewrites it with a
            // space before the number.
            mBinding.tvZanHint.text = "赞同" + it.dzNum

            // An original value of 1 hides the publish-from label.
            if (it.original == 1) {
                mBinding.tvPublishFrom.invisible()
            }

            mBinding.rvTopic.setVisible(!it.topic.isNullOrEmpty())

            mTopicAdapter.setList(it.topic)

            when {
                it.productResponse == null -> {
                    mBinding.llBuy.gone()
                    mBinding.line1.gone()
                }
                else -> {
                    mBinding.llBuy.visible()
                    mBinding.tvProductName.text = it.productResponse!!.storeName
                    mBinding.tvProductPrice.text = it.productResponse!!.price

                    mBinding.rvCover.load(it.productResponse!!.image)

                    // keyword is comma-separated, and each piece becomes one label, e.g. "a,b"
                    // gives two labels.
                    it.productResponse!!.keyword?.let { status ->
                        val list = status.split(",")
                        list?.let { labelList ->
                            mBinding.flLabel.adapter = ProductLabelAdapter(this, labelList.toMutableList())
                        }
                    }

                }
            }

            // 0 hides both follow buttons; any other value shows them, and only 1 counts as
            // already followed.
            when(it.isConcernUser) {
                0 -> {
                    mBinding.btnFollow.gone()
                    mBinding.btnTitleFollow.gone()
                }
                else -> {
                    mBinding.btnFollow.visible()
                    mBinding.btnTitleFollow.visible()
                    isUserFollow = (it.isConcernUser == 1)
                    followUserStatus(isUserFollow)
                }
            }

            mLikeNum = it.likeNum
            mCollectNum = it.collectNum
            mCommendNum = it.commentNum
            mDzNum = it.dzNum

            mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
            mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
            mBinding.tvAnswerCommend.text = mCommendNum.toCommendNum()
            mDefaultCommendTopController?.commentNum = it.commentNum
            mDetailRefreshEvent.commendNum = it.commentNum.toNum()

            isLike = it.isLike
            isCollect = it.isSc

            likeStatus(isLike)
            collectStatus(isCollect)

            isAgree = it.isDz
            isOppose = it.isFd

            // With neither agreed nor opposed, the plain agree row shows. Otherwise the state bar
            // is drawn with isAdd false, so the loaded dzNum is not counted again.
            when {
                !isOppose && !isAgree -> {
                    mBinding.rlStateAgree.gone()
                    mBinding.rlZan.visible()
                }
                else -> {
                    if (isAgree) {
                        agreeAnswer(isAgree, false)
                    }
                    if (isOppose) {
                        opposeAnswer(isOppose)
                    }

                }
            }

            addRichContent(it.content)

        }

        // Each status observer flips its flag only after the view model reports a result, so the
        // controls follow the response rather than the tap.
        mViewModel.apply {
            mFollowUserStatus.observe(this@ArticleDetailActivity) {
                isUserFollow = !isUserFollow
                followUserStatus(isUserFollow)
            }

            mLikeStatus.observe(this@ArticleDetailActivity) {
                // The count moves using the old flag before it flips: liked with 10 becomes 9 and
                // unliked, and unliked with 10 becomes 11 and liked.
                mLikeNum?.let { num ->
                    num.toInt().apply {
                        when {
                            isLike -> mLikeNum = mLikeNum!! - 1
                            else -> mLikeNum = mLikeNum!! + 1
                        }
                    }
                    mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
                    mDetailRefreshEvent.likeNum = mLikeNum.toNum()
                }

                isLike = !isLike
                likeStatus(isLike)
            }

            mCollectStatus.observe(this@ArticleDetailActivity) {
                // Same order as likes: collected with 3 becomes 2, and uncollected with 3 becomes
                // 4.
                mCollectNum?.let { num ->
                    num.toInt().apply {
                        mCollectNum = when {
                            isCollect -> mCollectNum!! - 1
                            else -> mCollectNum!! + 1
                        }
                    }
                    mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
                    mDetailRefreshEvent.collectNum = mCollectNum.toNum()
                }

                isCollect = !isCollect
                collectStatus(isCollect)
            }

            // Flipping first means agreeAnswer sees the new state and, since isAdd defaults to
            // true, moves mDzNum by one: 7 becomes 8 on agree and returns to 7 when the agree is
            // withdrawn.
            mAgreeStatus.observe(this@ArticleDetailActivity) {
                isAgree = !isAgree
                agreeAnswer(isAgree)
            }

            // Oppose keeps no counter; only the state bar is redrawn.
            mOpposeStatus.observe(this@ArticleDetailActivity) {
                isOppose = !isOppose
                opposeAnswer(isOppose)
            }
        }

        mQuestionViewModel.apply {
            // A delete result posts the removal event with the article id and then closes the
            // screen. Delete is only offered from the share dialog, which opens only once the
            // entity has loaded.
            mDelStatus.observe(this@ArticleDetailActivity) {
                postRemoveInform()
                finish()
            }
        }
    }

    private fun postRemoveInform() {
        // Posted on the default EventBus so that any registered subscriber receives the removed
        // article's id.
        val id = mViewModel.mQuestionEntity.value!!.id
        EventBus.getDefault().post(RemoveRefreshPageEvent(id))
    }

    override fun loadPageData() {
        // The base load runs first, then the detail request for detailId.
        super.loadPageData()

        mViewModel.apply {
            obtainArtDetail(detailId)
        }
    }

    private fun shareDialog() {
        mViewModel.mQuestionEntity.value?.let {
            // Both the edit and delete actions are passed only when the article's author equals
            // the current user's uid; for other readers both are null.
            val del = if (it.author == XHJUserHelper.userInfo().uid) {
                {
                    navigationWithModel("/zhihu/art/publish", it)
                }
            } else {
                null
            }
            // check holds the delete action, which asks for confirmation and then calls dynamicQA
            // with the article id. del holds the edit action, which opens the publish screen with
            // this entity.
            val check = if (it.author == XHJUserHelper.userInfo().uid) {
                {
                    ComDialogUtils.showMultDialog(this, "您确定要删除吗?"){
                        mQuestionViewModel.dynamicQA(it.id)
                    }
                }
            } else {
                null
            }

            ComDialogUtils.showShareDialog(this, detailId = detailId, shareType = "3", author = it.author, delClick = check, editClick = del, umWeb = createShareUmWeb(it))
        }
    }

    /**
     * Builds the share link from the current user's uid and the article id, with the entity's
     * title and abstract. The thumbnail is the first comma-separated entry of coverImage, or the
     * bundled share logo when coverImage is blank.
     */
    private fun createShareUmWeb(qe: QuestionEntity): UMWeb {
        val web = UMWeb(XHJUserHelper.userInfo().uid.toShareUrl("article", qe.id))
        web.title = qe.title //标题
        web.description = qe.coverText //描述
        web.setThumb(
            if (qe.coverImage.isNotBlank()) {
                UMImage(this, qe.coverImage.split(",")[0])
            } else {
                UMImage(this, R.drawable.share_logo)
            }
        )
        return web
    }

    /**
     * Besides swapping the icon, records the like state on the refresh event.
     */
    private fun likeStatus(isLike: Boolean) {
        val likeImg =
            if (isLike) {
                getCompatDrawable(R.drawable.ic_answer_likeed)
            } else {
                getCompatDrawable(R.drawable.ic_answer_like)
            }

        mDetailRefreshEvent.isLike = isLike

        mBinding.tvAnswerCollect.setDrawable(likeImg, 24f, 24f, 1)
    }

    private fun collectStatus(isCollect: Boolean) {
        val collectImg = if (isCollect) {
            getCompatDrawable(R.drawable.ic_answer_collected)
        } else {
            getCompatDrawable(R.drawable.ic_answer_collect)
        }

        mBinding.tvAnswerLike.setDrawable(collectImg, 24f, 24f, 1)
    }

    /**
     * When isAdd is true the count moves with the new state. Agreeing shows the state bar with the
     * count, and withdrawing shows the plain row with the reduced count. Either way, the state and
     * count are copied to the refresh event.
     */
    private fun agreeAnswer(isAgree: Boolean, isAdd: Boolean = true) {
        when {
            isAgree -> {
                mBinding.rlStateAgree.visible()
                mBinding.rlZan.gone()
                mBinding.ivAgree.setImageResource(R.drawable.ic_endorseed)
                if (isAdd) {
                    mDzNum++
                }
                mBinding.tvAgree.text = "赞同" + " $mDzNum"
            }
            else -> {
                if (isAdd) {
                    mDzNum--
                }
                mBinding.rlStateAgree.gone()
                mBinding.rlZan.visible()
                mBinding.tvZanHint.text = "赞同" + " $mDzNum"
            }
        }

        mDetailRefreshEvent.isDz = isAgree
        mDetailRefreshEvent.dzNum = mDzNum.toNum()
    }

    /**
     * The parameter is the oppose state. When true, the shared state bar shows the opposed icon
     * and label; otherwise it gives way to the plain agree row. No count changes.
     */
    private fun opposeAnswer(isAgree: Boolean) {
        when {
            isAgree -> {
                mBinding.rlStateAgree.visible()
                mBinding.rlZan.gone()
                mBinding.tvAgree.text = "已反对"
                mBinding.ivAgree.setImageResource(R.drawable.ic_opposeed)
            }
            else -> {
                mBinding.rlStateAgree.gone()
                mBinding.rlZan.visible()
            }
        }
    }

    /**
     * Keeps the body follow button and the title-bar follow button in the same text and colors.
     */
    private fun followUserStatus(isFollow: Boolean) {
        when {
            isFollow -> {
                mBinding.btnTitleFollow.text = "已关注"
                mBinding.btnTitleFollow.helper.setBackgroundColorNormal(getCompatColor(R.color.gray_bg))
                mBinding.btnTitleFollow.setTextColor(getCompatColor(R.color.txt_sub))
                mBinding.btnFollow.text = "已关注"
                mBinding.btnFollow.helper.setBackgroundColorNormal(getCompatColor(R.color.gray_bg))
                mBinding.btnFollow.setTextColor(getCompatColor(R.color.txt_sub))
            }
            else -> {
                mBinding.btnTitleFollow.text = "关注"
                mBinding.btnTitleFollow.helper.setBackgroundColorNormal(
                    getCompatColor(R.color.colorAccent)
                )
                mBinding.btnTitleFollow.setTextColor(getCompatColor(R.color.white))
                mBinding.btnFollow.text = "关注"
                mBinding.btnFollow.helper.setBackgroundColorNormal(
                    getCompatColor(R.color.colorAccent)
                )
                mBinding.btnFollow.setTextColor(getCompatColor(R.color.white))
            }
        }
    }

    /**
     * The body is set before initWebView wires the web view to the comment container and the
     * scroller.
     */
    private fun addRichContent(richContent: String) {
        mBinding.wbContent.setContent(richContent)
        initWebView(mBinding.flCommend, mBinding.wbContent, mBinding.cdlContent)
    }

    override fun showSucceed() {
        super.showSucceed()
        // The first callback hides both countdown views and reports the points earned. The second
        // receives the seconds left and the points, and shows only the first countdown view; the
        // second stays invisible, keeping its space.
        PageBrowseTimeManager.requestCountDown(this, detailId, "3", {
            mBinding.llCountDown.llCountdownContent.gone()
            mBinding.llCountDown2.llCountdownContent.gone()
            toast("已获得${it}积分")
        }, { left, integral ->
            mBinding.llCountDown.llCountdownContent.visible()
            mBinding.llCountDown2.llCountdownContent.invisible()
            mBinding.llCountDown.tvCountDown.text = "再浏览${left}s得${integral}积分"
        })
    }
}
