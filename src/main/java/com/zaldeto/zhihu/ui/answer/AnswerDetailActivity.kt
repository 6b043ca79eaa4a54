/*
 * Shows the detail screen for one answer. loadPageData asks AnswerDetailViewModel for the answer
 * by detailId, and the mQuestionEntity observer then fills the author header, topic row, optional
 * product card, counters, button states and rich body. Follow, like, collect, agree and oppose
 * clicks send the current boolean flag to the view model. The matching status observers flip that
 * flag, adjust the cached count, redraw and copy the result into mDetailRefreshEvent, so the UI
 * changes only after the view model reports back. Scrolling cdlContent drives process, which swaps
 * the title bar and follow bar, and sets isShowDialog, which decides what the comment button does.
 */
package com.zaldeto.zhihu.ui.answer

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.core.extension.navigationWithIdType
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.toShareUrl
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.model.event.RemoveRefreshPageEvent
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityAnswerDetailBinding
import com.zaldeto.zhihu.databinding.IncludeCommendTopBinding
import com.zaldeto.zhihu.ext.toCollectNum
import com.zaldeto.zhihu.ext.toCommendNum
import com.zaldeto.zhihu.ext.toLikeNum
import com.zaldeto.zhihu.ext.toNum
import com.zaldeto.zhihu.ui.commend.DetailActivity
import com.zaldeto.zhihu.ui.question.QuestionTopicAdapter
import com.zaldeto.zhihu.ui.topic.TopicQAFragment
import com.zaldeto.zhihu.viewmodel.AnswerDetailViewModel
import com.zaldeto.zhihu.viewmodel.QuestionDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.math.abs

/**
 * onOffsetChanged below lets an AppBarLayout offset set isShowDialog, the same flag the scroll
 * listener writes.
 */
@AndroidEntryPoint
class AnswerDetailActivity : Hilt_AnswerDetailActivity(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * The agree count is reset from qe.dzNum on every load and then moved by agreeAnswer only when
     * its isAdd argument is true.
     */
    private var mDzNum: Int = 0
    /**
     * These counts stay null until the first answer arrives; while null, the status observers skip
     * the count change but still flip the flag.
     */
    private var mLikeNum: Int? = null
    private var mCollectNum: Int? = null
    private var mCommendNum: Int? = null

    val mViewModel by viewModels<AnswerDetailViewModel>()
    private val mQuestionViewModel by viewModels<QuestionDetailViewModel>()

    /**
     * These flags are overwritten from the first loaded answer. Each is sent as the current state
     * with its request and inverted only by the matching status observer.
     */
    private var isUserFollow = true
    private var isLike = true
    private var isCollect = true

    /**
     * Agree and oppose are held separately and are both taken from server data, so both can be
     * true at once.
     */
    private var isAgree = true
    private var isOppose = true

    /**
     * routerInject runs before initObserve triggers loadPageData, which reads detailId. The topic
     * adapter must exist before the entity observer calls setList on it.
     */
    override fun init() {
        routerInject(this)
        super.init()
        registerRootView(mBinding.llContent)

        initTopicAdapter()

        addListener()

        initObserve()
    }

    /**
     * This is lateinit, so it must be assigned in initTopicAdapter before any answer is delivered,
     * or setList throws.
     */
    lateinit var mTopicAdapter: QuestionTopicAdapter
    private fun initTopicAdapter() {
        mBinding.rvTopic.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mTopicAdapter = QuestionTopicAdapter()
        mBinding.rvTopic.adapter = mTopicAdapter

        // The clicked row's topic id is turned into a string for the topic detail route.
        mTopicAdapter.setOnItemClickListener { _, _, position ->
            navigationWithId("/zhihu/topic/detail", mTopicAdapter.data[position].id.toString())
        }
    }

    /**
     * Does nothing until the answer is loaded. For example, commentNum 5 with isAdd true becomes 6
     * and is written to the controller, the entity, the label and the refresh event. The entity is
     * changed in place, so its observer does not rerun.
     */
    override fun updateCommendNum(isAdd: Boolean) {
        val commend = mViewModel.mQuestionEntity.value
        if (null != commend) {
            val i = if (isAdd) commend.commentNum + 1 else commend.commentNum - 1

            mDefaultCommendTopController?.commentNum = i
            mViewModel.mQuestionEntity.value!!.commentNum = i

            mBinding.tvAnswerCommend.text = i.toCommendNum()
            mDetailRefreshEvent.commendNum = i.toNum()
        }
    }

    private fun addListener() {
        // productResponse is asserted non-null here; its container llBuy is shown only when
        // productResponse exists.
        mBinding.tvBuy.onClick {
            val qe = mViewModel.mQuestionEntity.value
            if (null != qe) {
                navigationProductDetail(qe.productResponse!!.id.toString(), qe.author)
            }
        }

        // One listener serves all these views, and the when below picks the branch by view
        // identity.
        setOnClickListener(
            mBinding.ibBack,
            mBinding.btnFollow, mBinding.btnTitleFollow, mBinding.tvAnswerCollect,
            mBinding.tvAnswerLike, mBinding.ivEndorse, mBinding.ivOppose,
            mBinding.rlStateAgree,
            mBinding.ivUserPic, mBinding.ivTitleUserPic, mBinding.ivTitleUserName,
            mBinding.ivUserName,
            mBinding.tvInvite, mBinding.tvWrite, mBinding.tvAnswerCommend, mBinding.ibMore,
            mBinding.tvQuestionTitle
        ) {
            when {
                it == mBinding.ibBack -> finish()
                it == mBinding.tvQuestionTitle -> {
                    val qe = mViewModel.mQuestionEntity.value
                    if (null != qe) {
                        navigationWithId("/zhihu/question/detail", qe.questionId)
                    }
                }
                // Both follow buttons send the same flag, which flips only when mFollowUserStatus
                // emits.
                it == mBinding.btnFollow || it == mBinding.btnTitleFollow ->
                    mViewModel.followUser(isUserFollow)
                // tvAnswerCollect sends the like request and tvAnswerLike the collect request,
                // matching the labels the observers update: likes on tvAnswerCollect and collects
                // on tvAnswerLike.
                it == mBinding.tvAnswerCollect -> mViewModel.likeQuestion(isLike)
                it == mBinding.tvAnswerLike -> mViewModel.collectAnswer(isCollect)
                it == mBinding.ivEndorse -> mViewModel.agreeAnswer(isAgree)
                it == mBinding.ivOppose -> mViewModel.opposeAnswer(isOppose)
                // The status panel cancels whichever opinion is set. Each request gets true, and
                // its observer then flips the flag to false and shows rlZan again.
                it == mBinding.rlStateAgree -> {
                    if (isAgree) mViewModel.agreeAnswer(isAgree)
                    if (isOppose) mViewModel.opposeAnswer(isOppose)
                }
                it == mBinding.tvAnswerCommend -> {

                    // When isShowDialog is true, tapping comment opens the input dialog. Otherwise
                    // it scrolls to flCommend and sets isUpdateHeight so the scroll listener
                    // records the reached position as mContentHeight.
                    if (isShowDialog) {
                        initInputTextMsgDialog(null, false, null, -1)
                    } else {
                        isUpdateHeight = true
                        mBinding.cdlContent.scrollToChild(mBinding.flCommend)
                    }

                }
                // All four author views open the author's info page by qe.author.
                it == mBinding.ivUserPic || it == mBinding.ivTitleUserPic ||
                        it == mBinding.ivTitleUserName || it == mBinding.ivUserName -> {
                    val qe = mViewModel.mQuestionEntity.value

                    if (null != qe) {
                        navigationWithId("/home/info", qe.author)
                    }
                }

                // Invite and write are ignored while the answer or its questionId is null.
                it == mBinding.tvInvite -> {
                    val qe = mViewModel.mQuestionEntity.value
                    if (null != qe) {
                        val questionId = qe.questionId
                        if (questionId != null) {
                            navigationWithIdType("/zhihu/invite/user", questionId, "ask", qe.title)
                        }
                    }
                }

                it == mBinding.tvWrite -> {
                    val qe = mViewModel.mQuestionEntity.value
                    if (null != qe) {
                        val questionId = qe.questionId
                        if (questionId != null) {
                            navigationWithIdTitle("/zhihu/answer/publish", questionId, qe.title)
                        }
                    }
                }
                it == mBinding.ibMore -> shareDialog()

            }
        }


        // Both listeners below capture this value. It stays 0 until the first pre-draw, so before
        // then any scrollY above 0 counts as past the top.
        var clTopHeight = 0

        //获取到clTop的高度
        val viewTreeObserver: ViewTreeObserver = mBinding.clTop.viewTreeObserver
        // The listener removes itself on the first pre-draw, so clTop is measured once; returning
        // true lets that frame draw.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                }

                clTopHeight = mBinding.clTop.measuredHeight
                return true
            }
        })
        mBinding.cdlContent.setOnVerticalScrollChangeListener { _, scrollY, oldScrollY, scrollState ->

            Timber.tag("setOnVerticalScrollChangeListener")
                .d("scrollY:$scrollY oldScrollY:$oldScrollY scrollState:$scrollState clTopHeight:$clTopHeight  isShowDialog:::${isShowDialog}  mContentHeight:::${mContentHeight}")

            // process only ever gets 0 or 1. For example, with clTopHeight 300, scrollY 301 sets 1
            // and scrollY 300 sets 0.
            if (scrollY > clTopHeight) {
                process = 1f
            } else {
                process = 0f
            }

            // scrollY is stored as mContentHeight only after a comment-button scroll was requested
            // and mScrollToIndex reads -1. The flag is then cleared so the value is taken once per
            // request.
            if (isUpdateHeight && mBinding.cdlContent.mScrollToIndex == -1) {
                mContentHeight = scrollY
                isUpdateHeight = false
            }

            // With mContentHeight 1200, scrollY 1250 sets true and 1100 sets false.
            isShowDialog = scrollY >= mContentHeight
        }
    }

    /**
     * The setter clamps to the range 0..1, so 1.5 becomes 1 and -0.2 becomes 0. It calls
     * updateProcess before storing, so updateProcess can compare the old process value with the
     * new one.
     */
    var process = 1f
        set(value) {
            var v = value
            if (value < 0) {
                v = 0f
            } else if (value > 1) {
                v = 1f
            }
            updateProcess(v)
            field = v
        }

    /**
     * Only crossings of the value 1 animate. Reaching 1 moves the title up by its own height at
     * alpha 0 and brings the follow bar to y 0. Leaving 1 returns the title to y 0 and pushes the
     * follow bar down by its height. A change on the same side returns early, and each animation
     * runs 100 ms.
     */
    private fun updateProcess(v: Float) {
        val titleY: Float
        val followY: Float
        var alpha = 1f
        // swap the title bar and the follow bar when the top area scrolls out of or back into view
        if (process != 1f && v == 1f) {
            alpha = 0f
            titleY = -mBinding.llTitleParent.height.toFloat()
            followY = 0f
        } else if (process == 1f && v != 1f) {
            titleY = 0f
            followY = mBinding.rlFollowTitle.height.toFloat()
        } else {
            return
        }
        mBinding.llTitle.animate().y(titleY).alpha(alpha).setDuration(100).start()
        mBinding.rlFollowTitle.animate().y(followY).alpha(1 - alpha).setDuration(100).start()
    }

    /**
     * The flag is true only when the app bar is fully collapsed, for example offset -400 with a
     * scroll range of 400.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        isShowDialog = abs(verticalOffset) >= appBarLayout.totalScrollRange
    }

    /**
     * Only the answer's own author (qe.isUser) gets the delete and edit actions; others get null.
     * Delete asks for confirmation, then calls dynamicQA, and the mDelStatus observer closes the
     * screen.
     */
    private fun shareDialog() {
        val qe = mViewModel.mQuestionEntity.value
        if (null != qe) {
            ComDialogUtils.showShareDialog(
                this, null, detailId, "6",
                qe.author,
                if (qe.isUser) {
                    {
                        ComDialogUtils.showMultDialog(this@AnswerDetailActivity, "您确定要删除吗?") {
                            mQuestionViewModel.dynamicQA(qe.id)
                        }
                    }
                } else {
                    null
                },
                if (qe.isUser) {
                    {
                        navigationWithModel("/zhihu/answer/publish", qe)
                    }
                } else {
                    null
                },
                null,
                null,
                null,
                createShareUmWeb(qe)
            )
        }
    }

    /**
     * The link is built from the signed-in user's uid, the type answer and qe.id, with the title
     * and coverText as share text.
     */
    private fun createShareUmWeb(qe: QuestionEntity): UMWeb {
        val shareUrl = XHJUserHelper.userInfo().uid.toShareUrl("answer", qe.id)
        val web = UMWeb(shareUrl)
        web.title = qe.title                                                  //标题

        web.description = qe.coverText
        // Only the first comma-separated cover is used, so "a.jpg,b.jpg" gives "a.jpg"; a blank
        // cover falls back to the bundled share_logo.
        val image: UMImage = if (qe.coverImage.isNotBlank()) {
            UMImage(BaseApp.context, qe.coverImage.split(",")[0])
        } else {
            UMImage(
                BaseApp.context,
                R.drawable.share_logo
            ) //本地文件
        }
        web.setThumb(image)  //缩略图
        return web
    }

    /**
     * The comment-top controller is added before the entity observer is attached, because that
     * observer writes commentNum into it.
     */
    private fun initObserve() {
        loadPageData()

        uiChangeObserve(mViewModel)


        val llCommendTop: IncludeCommendTopBinding = mBinding.llCommendTop
        addDefaultCommendTopController(llCommendTop)

        // Runs for every new answer value and rebuilds all header, counter and flag state from it.
        mViewModel.mQuestionEntity.observe(this@AnswerDetailActivity) { qe ->

            mBinding.ivUserName.text = qe.authorName
            mBinding.ivTitleUserName.text = qe.authorName
            mBinding.ivTitleUserPic.loadAvatar(qe.authorAvatar)
            mBinding.ivUserPic.loadAvatar(qe.authorAvatar)

            mBinding.tvPublishTime.text = qe.updateTime
            mBinding.tvQuestionTitle.text = qe.title
            // Follower and answer counts share one line, separated by two tabs.
            mBinding.tvFollowUser.text = "${qe.gzNum}关注\t\t${qe.hdNum}回答"
            mBinding.tvZanHint.text = "赞同 ${qe.dzNum}"
            // Later agree toggles count up or down from this server value.
            mDzNum = qe.dzNum


            mTopicAdapter.setList(qe.topic)


            // keyword is split on commas into labels, so "a,b" gives two. When there is no
            // product, the card and line1 are hidden; the if branch does not touch line1.
            if (qe.productResponse != null) {
                mBinding.llBuy.visible()

                mBinding.tvProductName.text = qe.productResponse!!.storeName
                mBinding.tvProductPrice.text = qe.productResponse!!.price
                mBinding.rvCover.load(qe.productResponse!!.image)
                val keyword = qe.productResponse!!.keyword
                if (keyword != null) {
                    val strings = keyword.split(",")
                    strings.let {
                        mBinding.flLabel.adapter = ProductLabelAdapter(this, strings)
                    }
                }
            } else {
                mBinding.llBuy.gone()
                mBinding.line1.gone()
            }
            // 0 hides both follow buttons. Any other value shows btnFollow, with 1 treated as
            // followed and anything else as not followed.
            if (qe.isConcernUser == 0) {
                //自己
                mBinding.btnFollow.gone()
                mBinding.btnTitleFollow.gone()
            } else {
                mBinding.btnFollow.visible()

                //关注
                isUserFollow = qe.isConcernUser == 1
                followUserStatus(isUserFollow)
            }

            //喜欢
            mLikeNum = qe.likeNum
            mCollectNum = qe.collectNum
            mCommendNum = qe.commentNum

            // These label assignments follow the same crossed mapping as the click routing above.
            mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
            mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
            mBinding.tvAnswerCommend.text = mCommendNum.toCommendNum()

            mDefaultCommendTopController?.commentNum = qe.commentNum


            mDetailRefreshEvent.commendNum = qe.commentNum.toNum()

            isLike = qe.isLike
            isCollect = qe.isSc

            likeStatus(isLike)
            collectStatus(isCollect)

            //dz OR fd
            isAgree = qe.isDz
            isOppose = qe.isFd

            // With neither opinion set, the plain rlZan row shows. Otherwise the panel is drawn
            // with isAdd false so the server count is not bumped again. If both are set, oppose
            // runs last and its text and icon win.
            if (!isOppose && !isAgree) {
                mBinding.rlStateAgree.gone()
                mBinding.rlZan.visible()
            } else {
                if (isAgree) agreeAnswer(opinion = isAgree, isAdd = false)
                if (isOppose) opposeAnswer(isOppose)
            }


            // Authors cannot write another answer to their own question from here, so the write
            // button is hidden.
            if (qe.isUser) {
                mBinding.tvWrite.gone()
            } else {
                mBinding.tvWrite.visible()
            }

            mBinding.ibMore.visible()
            mBinding.tvInvite.visible()


            val richContent = qe.content

            addRichContent(richContent)
        }

        // These observers ignore the emitted value; each emission only means the request
        // succeeded, so the local flag is inverted.
        mViewModel.mFollowUserStatus.observe(this) {
            isUserFollow = !isUserFollow
            followUserStatus(isUserFollow)
        }

        // The count moves against the old flag. For example, isLike true with 10 likes becomes 9,
        // then isLike turns false.
        mViewModel.mLikeStatus.observe(this) {
            if (null != mLikeNum) {
                if (isLike) mLikeNum = mLikeNum!! - 1 else mLikeNum = mLikeNum!! + 1
                mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
                mDetailRefreshEvent.likeNum = mLikeNum!!.toNum()
            }
            isLike = !isLike
            likeStatus(isLike)
        }

        // Same pattern for collects: isCollect false with 4 gives 5, then isCollect turns true.
        mViewModel.mCollectStatus.observe(this) {
            if (null != mCollectNum) {
                mCollectNum = if (isCollect) mCollectNum!! - 1 else mCollectNum!! + 1
                mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
                mDetailRefreshEvent.collectNum = mCollectNum!!.toNum()
            }

            isCollect = !isCollect
            collectStatus(isCollect)
        }

        // agreeAnswer's default isAdd true moves mDzNum. For example, 7 becomes 8 on agreeing and
        // returns to 7 on withdrawing.
        mViewModel.mAgreeStatus.observe(this) {

            isAgree = !isAgree
            agreeAnswer(opinion = isAgree)

        }

        mViewModel.mOpposeStatus.observe(this) {
            isOppose = !isOppose
            opposeAnswer(opinion = isOppose)
        }


        // After a delete, other screens are notified through EventBus and this one closes.
        mQuestionViewModel.mDelStatus.observe(this) {
            postRemoveInform()
            finish()
        }
    }


    /**
     * Besides the first load, this is the reload entry point; it fetches the answer again by
     * detailId.
     */
    override fun loadPageData() {
        super.loadPageData()

        mViewModel.obtainAnswerDetail(detailId)
    }

    /**
     * The answer is read with !!, and this is reached only from the delete flow, which needs a
     * loaded answer. The second post sends the TopicQAFragment class object itself as the event.
     */
    private fun postRemoveInform() {
        EventBus.getDefault().post(RemoveRefreshPageEvent(mViewModel.mQuestionEntity.value!!.id))
        EventBus.getDefault().post(TopicQAFragment::class.java)
    }


    /**
     * Besides the icon, this records isLike in mDetailRefreshEvent.
     */
    private fun likeStatus(isLike: Boolean) {
        val loveProductDrawable: Drawable? =
            if (isLike) getCompatDrawable(R.drawable.ic_answer_likeed) else getCompatDrawable(
                R.drawable.ic_answer_like
            )

        mDetailRefreshEvent.isLike = isLike
        mBinding.tvAnswerCollect.setDrawable(
            loveProductDrawable,
            24f,
            24f,
            1
        )
    }


    private fun collectStatus(isCollect: Boolean) {
        val collectDrawable: Drawable? =
            if (isCollect) getCompatDrawable(R.drawable.ic_answer_collected) else getCompatDrawable(
                R.drawable.ic_answer_collect
            )

        mBinding.tvAnswerLike.setDrawable(
            collectDrawable, 24f, 24f,
            1
        )
    }

    /**
     * true shows the status panel with the agree icon and count; false shows rlZan with the count
     * in tvZanHint. Both write isDz and dzNum to the refresh event.
     */
    private fun agreeAnswer(opinion: Boolean, isAdd: Boolean = true) {
        if (opinion) {
            mBinding.rlStateAgree.visible()
            mBinding.rlZan.gone()
            mBinding.ivAgree.setImageResource(R.drawable.ic_endorseed)

            if (isAdd) mDzNum++
            mBinding.tvAgree.text = "赞同 $mDzNum"
        } else {
            if (isAdd) mDzNum--

            mBinding.rlStateAgree.gone()
            mBinding.rlZan.visible()
            mBinding.tvZanHint.text = "赞同 $mDzNum"
        }

        mDetailRefreshEvent.isDz = opinion

        mDetailRefreshEvent.dzNum = mDzNum.toNum()
    }

    /**
     * This changes only visibility, text and icon. It leaves mDzNum and mDetailRefreshEvent
     * untouched, and false hides the panel whatever the agree state is.
     */
    private fun opposeAnswer(opinion: Boolean) {
        if (opinion) {
            mBinding.rlStateAgree.visible()
            mBinding.rlZan.gone()

            mBinding.tvAgree.text = "已反对"
            mBinding.ivAgree.setImageResource(R.drawable.ic_opposeed)
        } else {
            mBinding.rlStateAgree.gone()
            mBinding.rlZan.visible()
        }
    }

    /**
     * 是否关注
     */
    private fun followUserStatus(isFollow: Boolean) {
        if (isFollow) {
            mBinding.btnTitleFollow.text = "已关注"
            mBinding.btnTitleFollow.helper.setBackgroundColorNormal(
                getCompatColor(R.color.gray_bg)
            )
            mBinding.btnTitleFollow.setTextColor(
                getCompatColor(
                    R.color.txt_sub
                )
            )

            mBinding.btnFollow.text = "已关注"
            mBinding.btnFollow.helper.setBackgroundColorNormal(
                getCompatColor(R.color.gray_bg)
            )
            mBinding.btnFollow.setTextColor(
                getCompatColor(
                    R.color.txt_sub
                )
            )

        } else {
            mBinding.btnTitleFollow.text = "关注"
            mBinding.btnTitleFollow.helper.setBackgroundColorNormal(
                getCompatColor(
                    R.color.colorAccent
                )
            )
            mBinding.btnTitleFollow.setTextColor(
                getCompatColor(
                    R.color.white
                )
            )

            mBinding.btnFollow.text = "关注"
            mBinding.btnFollow.helper.setBackgroundColorNormal(
                getCompatColor(
                    R.color.colorAccent
                )
            )
            mBinding.btnFollow.setTextColor(
                getCompatColor(
                    R.color.white
                )
            )
        }
    }

    /**
     * The body goes into wbContent before initWebView receives it with the comment container and
     * the scroll view.
     */
    private fun addRichContent(richContent: String) {
        mBinding.wbContent.setContent(richContent)

        initWebView(mBinding.flCommend, mBinding.wbContent, mBinding.cdlContent)
    }
}
