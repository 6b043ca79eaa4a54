/*
 * Shows one question's detail screen. It loads the question through QuestionDetailViewModel, and
 * each mQuestionEntity emission renders the header: rich content, cover images, topics, the
 * attached product, follow and like states, then either a paged answer list or a list of
 * recommended invitees. Taps call view-model methods, and their status LiveData come back to
 * observers here, which flip local flags and adjust counts instead of reloading. Changed counts
 * gather in mDetailRefreshEvent, which is posted over EventBus on destroy when the screen was
 * opened with a source and a list position. init runs routerInject before initObserve, so
 * mQuestionId, listPosition and sourceId are set before the first request and before the event is
 * built.
 */
package com.zaldeto.zhihu.ui.question

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.base.FooterAdapter
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithIdTitle
import com.zaldeto.core.extension.navigationWithIdType
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toShareUrl
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.model.event.CommendEvent
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.event.RefreshItemEvent
import com.zaldeto.model.event.RemoveRefreshPageEvent
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityQuestionDetailBinding
import com.zaldeto.zhihu.databinding.IncludeQuestionControllerBinding
import com.zaldeto.zhihu.dialog.CommendBottomPopup
import com.zaldeto.zhihu.viewmodel.AnswerDetailViewModel
import com.zaldeto.zhihu.viewmodel.CommendViewModel
import com.zaldeto.zhihu.viewmodel.InviteUserViewModel
import com.zaldeto.zhihu.viewmodel.QuestionDetailViewModel
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 问题详情页面
 */
class QuestionDetailActivity : BaseToolBarActivity<ActivityQuestionDetailBinding>() {

    /**
     * Created on the first comment tap and reused afterwards; commendNum keeps it in step through
     * updateCommendNum instead of rebuilding it.
     */
    private var mCommendBottomPopup: CommendBottomPopup? = null

    /**
     * Question id filled by routerInject and sent with every detail, answer, follow and invite
     * request, so it must be set before initObserve runs.
     */
    @JvmField
    var mQuestionId = ""

    /**
     * Position of this question in the list that opened the screen; -1 means none, and onDestroy
     * then posts no refresh event.
     */
    @JvmField
    var listPosition = -1

    /**
     * Local copy of the question-follow state: set from isConcern on each detail load, flipped
     * each time mFollowStatus emits, and passed to followQuestion as the current state.
     */
    private var isFollow = true

    /**
     * Author-follow state, set from isConcernUser == 1 on load and flipped when mFollowUserStatus
     * emits.
     */
    private var isUserFollow = true

    /**
     * Like state, set from isDz on load and flipped when mLikeStatus emits.
     */
    private var isLike = true

    /**
     * Like and follow counts from the last detail load; both stay null until then, and the status
     * observers skip count updates while they are null.
     */
    private var mDzNum: Int? = null
    private var mFollowNum: Int? = null

    /**
     * Collects counts for the list row that opened this screen; lateinit and assigned in
     * initObserve, which the observers and onDestroy rely on having run.
     */
    private lateinit var mDetailRefreshEvent: DetailRefreshEvent

    val mViewModel: QuestionDetailViewModel by viewModels()

    lateinit var mTopicAdapter: QuestionTopicAdapter

    /**
     * Set by initAnswer only when the question has answers; loadAnswer dereferences it with !!, so
     * initAnswer has to run first.
     */
    internal var mQuestionAnswerAdapter: QuestionAnswerAdapter? = null

    /**
     * The coroutine collecting the current answer paging flow; it is cancelled before a new one
     * starts, so only one sort order feeds the adapter.
     */
    private var mAnswerJob: Job? = null

    /**
     * Identifier of the opening screen, copied into mDetailRefreshEvent; when it is blank,
     * onDestroy posts nothing.
     */
    @JvmField
    var sourceId: String? = null

    /**
     * Created by initInvite only when the question has no answers; the invite observers
     * dereference it with !!.
     */
    private var mInviteAdapter: AnswerDetailInviteAdapter? = null

    private val mAnswerDetailViewModel: AnswerDetailViewModel by viewModels()
    private val mInviteUserViewModel: InviteUserViewModel by viewModels()
    private val mCommendViewModel: CommendViewModel by viewModels()

    /**
     * HTML content of the last loaded question, which addRichContent pushes into the web content
     * view.
     */
    private var richContent = ""

    override fun init() {
        // The title bar's right icon opens the share dialog for the loaded question; before the
        // first detail load, mQuestionEntity.value is null and the tap does nothing.
        val right = mTitleBar.rightView
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.ic_more))
        right.onClick {
            mViewModel.mQuestionEntity.value?.let {
                val isMe = it.author == XHJUserHelper.userInfo().uid
                // 作者本人可编辑问题
                val editQuestion: (() -> Unit)? = if (isMe) QuestionDetailActivityPublishAction(this, it) else null
                // 作者本人且无回答时可删除问题
                val noHdQuestion: (() -> Unit)? = if (isMe && it.hdNum == 0) {
                    { mViewModel.dynamicQA(it.id) }
                } else null
                // The share link is built from the current user's uid and the question id, with
                // the "ask" type.
                val web = UMWeb(XHJUserHelper.userInfo().uid.toShareUrl("ask", it.id))
                web.title = it.title//标题
                web.description = it.coverText
                // The thumbnail is the first comma-separated cover image, e.g. "a.jpg,b.jpg" gives
                // a.jpg; with no images the bundled share logo is used.
                val thumb = if (it.coverImage.isNotBlank())
                    UMImage(this, it.coverImage.split(",")[0])
                else UMImage(this, R.drawable.share_logo)
                web.setThumb(thumb)  //缩略图
                // delClick and editClick are null when the current user may not delete or edit, so
                // the dialog only receives the actions allowed by the checks above.
                ComDialogUtils.showShareDialog(
                    this,
                    detailId = mQuestionId,
                    shareType = "5",
                    author = it.author,
                    delClick = noHdQuestion,
                    editClick = editQuestion,
                    umWeb = web
                )
            }
        }

        // Fills the @JvmField route parameters; it must come before initObserve, which reads
        // mQuestionId, sourceId and listPosition to build the request and the event.
        routerInject(this)
        initTopicAdapter()

        onClickListener()
        initObserve()
    }

    /**
     * Keeps the displayed comment count in step when a comment is added or removed: the count
     * moves by one, e.g. 12 with isAdd false becomes 11, and the popup, if created, is told as
     * well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commendNum(commendNum: CommendEvent) {
        mViewModel.mQuestionEntity.value?.let {
            val num = if (commendNum.isAdd) it.commentNum + 1 else it.commentNum - 1
            // The entity's commentNum is changed in place rather than re-posted, so the
            // mQuestionEntity observer does not rerun the full render.
            mViewModel.mQuestionEntity.value!!.commentNum = num
            mBinding.tvCommendNum.text = "$num"
            mCommendBottomPopup?.updateCommendNum(commendNum.isAdd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: RefreshItemEvent) {
        Timber.d("messageEvent:::$messageEvent")
        // Any RefreshItemEvent reloads the whole answer list; the call is skipped when the answer
        // adapter was never created.
        mQuestionAnswerAdapter?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: RefreshEvent) {
        // RefreshEvent names a target activity class, and only events aimed at this class reload
        // the question.
        if (javaClass == messageEvent.activityClass) {
            loadPageData()
        }
    }

    private fun onClickListener() {
        // Opens the product detail for the attached product's id together with the question
        // author.
        mBinding.tvBuy.onClick {
            mViewModel.mQuestionEntity.value?.let {
                navigationProductDetail(
                    it.productResponse!!.id.toString(),
                    it.author
                )
            }
        }
        // One shared handler for all these views; the three menu controllers are copies of the
        // same include, so each action is matched against all three of them.
        setOnClickListener(
            mBinding.menuController.tvFollow, mBinding.menuController2.tvFollow,
            mBinding.menuController3.tvFollow,
            mBinding.tvUnfold, mBinding.tvUp,
            mBinding.menuController.tvAnswer, mBinding.menuController2.tvAnswer,
            mBinding.menuController3.tvAnswer, mBinding.btnFollow, mBinding.tvCollectNum,
            mBinding.tvCommendNum, mBinding.rtLik, mBinding.flSingle, mBinding.flMulti,
            mBinding.tvInviteAll, mBinding.menuController.tvInvite, mBinding.menuController2.tvInvite,
            mBinding.menuController3.tvInvite, mBinding.ivUserPic, mBinding.ivUserName
        ) {
            when (it) {
                // Passes the current follow state; the result returns through mFollowStatus, which
                // flips isFollow and the count.
                mBinding.menuController.tvFollow, mBinding.menuController2.tvFollow,
                mBinding.menuController3.tvFollow -> mViewModel.followQuestion(
                    mQuestionId,
                    isFollow
                )
                // Tapping either image area toggles between the rich and the plain view.
                mBinding.flSingle, mBinding.flMulti -> checkSwitch()
                mBinding.tvUnfold -> switchRich()
                mBinding.tvUp -> switchText()
                mBinding.menuController.tvAnswer,
                mBinding.menuController2.tvAnswer,
                mBinding.menuController3.tvAnswer -> {
                    // If the user has already answered (isHd), the view model looks up their
                    // answer id and the mAnswerId observer opens it; otherwise the publish screen
                    // opens with the question id and title.
                    mViewModel.mQuestionEntity.value?.let { question ->
                        if (question.isHd)
                            mViewModel.myAnswerId(mQuestionId)
                        else navigationWithIdTitle(
                            "/zhihu/answer/publish",
                            mQuestionId,
                            question.title
                        )
                    }
                }
                mBinding.btnFollow -> {
                    mViewModel.followUser(isUserFollow)
                }
                mBinding.tvCollectNum -> navigationWithId("/zhihu/question/follow", mQuestionId)
                mBinding.tvCommendNum -> showCommendDialog()
                // Sends the current like state; mLikeStatus brings back the result.
                mBinding.rtLik -> mViewModel.questionLike(isLike)
                mBinding.tvInviteAll -> {
                    // Invites all recommended users with the question title; mInviteAllState then
                    // marks the whole adapter as invited.
                    mViewModel.mQuestionEntity.value?.let { question ->
                        mInviteUserViewModel.inviteAllUser(question.title)
                    }
                }
                mBinding.menuController.tvInvite,
                mBinding.menuController2.tvInvite,
                mBinding.menuController3.tvInvite -> {
                    mViewModel.mQuestionEntity.value?.let { question ->
                        navigationWithIdType(
                            "/zhihu/invite/user",
                            mQuestionId, "ask", question.title
                        )
                    }

                }
                // Both the avatar and the name open the author's profile by author id.
                mBinding.ivUserPic, mBinding.ivUserName -> {
                    mViewModel.mQuestionEntity.value?.let { question ->
                        navigationWithId(
                            "/home/info",
                            question.author
                        )
                    }
                }
            }
        }

        // Changing the sort tab restarts the answer stream: rb_new asks for "new", and any other
        // tab asks for the default order.
        mBinding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_new) loadAnswer("new")
            else loadAnswer()
        }
    }

    /**
     * Horizontal topic strip; tapping an item opens that topic by its id.
     */
    private fun initTopicAdapter() {
        mBinding.rvTopic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mTopicAdapter = QuestionTopicAdapter()
        mBinding.rvTopic.adapter = mTopicAdapter
        mTopicAdapter.setOnItemClickListener { _, _, position ->
            navigationWithId(
                "/zhihu/topic/detail",
                mTopicAdapter.data[position].id.toString()
            )
        }
    }


    /**
     * The popup is built once with the comment count at that moment; later count changes reach it
     * through commendNum.
     */
    private fun showCommendDialog() {
        if (mCommendBottomPopup == null)
            mCommendBottomPopup = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(CommendBottomPopup(this, mQuestionId,
                    mViewModel.mQuestionEntity.value?.commentNum ?: 0,mBinding.tvCommendNum,mCommendViewModel)) as CommendBottomPopup

        mCommendBottomPopup!!.show()
    }

    /**
     * Runs on every detail emission: it sets the HTML, then attaches the chrome client.
     */
    private fun addRichContent() {
        mBinding.wbContent.setContent(richContent)
        initWebView()
    }

    private fun initWebView() {
        // On each progress step, the scroll layout is asked to recheck its children's layout while
        // the page renders.
        mBinding.wbContent.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBinding.scrollerLayout.checkLayoutChange()
            }
        }
    }

    /**
     * A visible web view means the rich content is shown, so the tap collapses it to text;
     * otherwise it expands.
     */
    private fun checkSwitch(){
        if (mBinding.wbContent.visibility == View.VISIBLE)switchText()
        else switchRich()
    }


    /**
     * Hides the plain summary, shows the web content and the collapse button, then relays the
     * scroll layout and scrolls to clTop, so the expanded content starts from the header.
     */
    private fun switchRich() {
        mBinding.llTxt.gone()
        mBinding.wbContent.visible()
        mBinding.tvUp.visible()
        mBinding.scrollerLayout.checkLayoutChange()
        mBinding.scrollerLayout.scrollToChild(mBinding.clTop)
    }

    /**
     * Reverses switchRich, without relaying or scrolling.
     */
    private fun switchText() {
        mBinding.llTxt.visible()
        mBinding.wbContent.gone()
        mBinding.tvUp.gone()
    }

    /**
     * Runs the base step first, then requests the question; the result arrives through
     * mQuestionEntity. RefreshEvent also calls it to reload.
     */
    override fun loadPageData() {
        super.loadPageData()
        mViewModel.obtainQuestionDetail(mQuestionId)
    }

    private fun initObserve() {
        loadPageData()
        // The event starts with only the question id, source and list position; the observers
        // below fill in the counts as they change.
        mDetailRefreshEvent = DetailRefreshEvent(
            mQuestionId,
            sourceId,
            position = listPosition
        )
        uiChangeObserve(mViewModel)
        // Each emission rerenders the whole header, then decides between the answer list and the
        // invite list.
        mViewModel.mQuestionEntity.observe(this) {
            richContent = it.content
            addRichContent()

            // The cover-text block shows only when coverText is not blank.
            mBinding.flText.setVisible(!it.coverText.isNullOrBlank())
            mBinding.ivUserName.text = it.authorName
            mBinding.ivUserPic.load(it.authorAvatar, 0f, R.drawable.ic_default_avatar)
            mBinding.tvCollectNum.text = "${it.gzNum}"
            mBinding.tvCommendNum.text = "${it.commentNum}"
            mBinding.tvWatchNum.text = it.visit

            mBinding.tvQuestionTitle.text = it.title
            mDzNum = it.dzNum
            mFollowNum = it.gzNum
            mDetailRefreshEvent.hdNum = "${it.hdNum}"
            mBinding.rtLik.text = "好问题 ${it.dzNum}"
            mTopicAdapter.setList(it.topic)
            mBinding.exContent.text = it.coverText
            // Text longer than two lines collapses to two lines and shows the unfold button;
            // shorter text hides the button.
            if (mBinding.exContent.lineCount > 2) {
                mBinding.tvUnfold.visible()
                mBinding.exContent.maxLines = 2
            } else mBinding.tvUnfold.gone()
            // With no attached product, the buy row and the line below it are hidden.
            if (it.productResponse == null) {
                mBinding.llBuy.gone()
                mBinding.bottomLine.gone()
            } else {
                mBinding.llBuy.visible()
                it.productResponse?.let { product ->
                    mBinding.tvProductName.text = product.storeName
                    mBinding.tvProductPrice.text = product.price
                    mBinding.rvCover.load(product.image)
                    // Keywords are comma-separated, e.g. "a,b" becomes two labels.
                    product.keyword?.let { keyword ->
                        val labelList = keyword.split(",")
                        mBinding.flLabel.adapter =
                            ProductLabelAdapter(this, labelList.toMutableList())
                    }
                }
            }
            // isConcernUser 0 hides the follow-author button; 1 means followed, and any other
            // value means not followed.
            if (it.isConcernUser == 0) mBinding.btnFollow.gone()
            else {
                mBinding.btnFollow.visible()
                isUserFollow = it.isConcernUser == 1
                followUserStatus(isUserFollow)
            }
            // isConcern 2 means not following, and every other value counts as following.
            isFollow = it.isConcern != 2

            followStatus(isFollow)
            isLike = it.isDz
            likeQuestion(isLike)

            // Cover images are comma-separated. One image fills the single frame; two or three use
            // the multi frame, and with two the third slot is hidden. Other counts leave the
            // frames as they were.
            if (it.coverImage.isNotEmpty()) {
                val mediaList = it.coverImage.split(",")
                when (mediaList.size) {
                    1 -> {
                        mBinding.flSingle.visible()
                        mBinding.flMulti.gone()
                        //展示单张图片
                        mBinding.ivSingle.loadCenter(mediaList[0])

                    }
                    2 -> {
                        mBinding.flSingle.gone()
                        mBinding.flMulti.visible()
                        //展示2张
                        mBinding.ivNo1.loadCenter(mediaList[0])
                        mBinding.ivNo2.loadCenter(mediaList[1])
                        mBinding.ivNo3.gone()
                    }
                    3 -> {
                        mBinding.flSingle.gone()
                        mBinding.flMulti.visible()
                        //展示3张
                        mBinding.ivNo1.loadCenter(mediaList[0])
                        mBinding.ivNo2.loadCenter(mediaList[1])
                        mBinding.ivNo3.loadCenter(mediaList[2])
                        mBinding.ivNo3.visible()
                    }
                }
            } else {
                mBinding.flSingle.gone()
                mBinding.flMulti.gone()
            }
            // hdNum 0 shows the empty state and fetches recommended invitees; otherwise the answer
            // list is set up and the count shown, e.g. 5 gives "5个回答". Each emission runs
            // initInvite or initAnswer again.
            if (it.hdNum == 0) {
                mBinding.llNoData.visible()
                mBinding.llData.gone()
                // 获取推荐邀请用户列表
                mInviteUserViewModel.obtainRecommendUser(mQuestionId, "ask")
                initInvite()
            } else {
                mBinding.llNoData.gone()
                mBinding.llData.visible()
                initAnswer()
                mBinding.tvAnswerNum.text = it.hdNum.toString() + "个回答"
            }
            // When the user has already answered, all three controllers change the answer button
            // to "我的回答".
            if (it.isHd) {
                showAnswer(mBinding.menuController)
                showAnswer(mBinding.menuController2)
                showAnswer(mBinding.menuController3)
            }
            showSucceed()
        }
        // The emitted value is not read; each emission means a successful toggle. Example:
        // following with gzNum 10, one emission gives not following and 9, and "9" is also stored
        // in the event.
        mViewModel.mFollowStatus.observe(this) {
            isFollow = !isFollow
            followStatus(isFollow)
            if (mFollowNum != null) {
                var followNum = mFollowNum!!.toInt()
                followNum = if (isFollow) followNum + 1 else followNum - 1
                mFollowNum = followNum
                mBinding.tvCollectNum.text = mFollowNum.toString()
                mDetailRefreshEvent.gzNum = mFollowNum.toString()
            }
        }
        // Same toggle for the author follow button, without a count.
        mViewModel.mFollowUserStatus.observe(this) {
            isUserFollow = !isUserFollow
            followUserStatus(isUserFollow)
        }
        // Example: dzNum 3 and not liked; one emission gives liked, 4, the label "好问题 4", and the
        // event gets dzNum "4" and isDz true.
        mViewModel.mLikeStatus.observe(this) {
            isLike = !isLike
            likeQuestion(isLike)
            if (mDzNum != null) {
                var dzNum = mDzNum!!.toInt()
                dzNum = if (isLike) dzNum + 1 else dzNum - 1
                mDzNum = dzNum
                mBinding.rtLik.text = "好问题 $mDzNum"
                mDetailRefreshEvent.dzNum = mDzNum.toString()
                mDetailRefreshEvent.isDz = isLike
            }
        }
        mInviteUserViewModel.mRecommendUserList.observe(this) {
            mInviteAdapter!!.setList(it)
        }
        mInviteUserViewModel.mInviteAllState.observe(this) {
            mInviteAdapter!!.inviteAllSucceed()
        }
        // The emitted value is a row position: that row is marked as invited and the whole list is
        // redrawn.
        mInviteUserViewModel.mInviteState.observe(this) {
            mInviteAdapter!!.data[it].invite = true
            mInviteAdapter!!.notifyDataSetChanged()
        }
        // The id of the user's own answer, looked up after the answer button was tapped, opens
        // that answer's detail.
        mViewModel.mAnswerId.observe(this) {
            navigationWithId("/zhihu/answer/detail", it)
        }
        // After a successful delete, the removal is broadcast before the screen closes.
        mViewModel.mDelStatus.observe(this) {
            postRemoveInform()
            finish()
        }
    }

    /**
     * Posts two events: a RemoveRefreshPageEvent with the question id, and this activity's Class
     * object itself. It reads the entity with !!, so a question must have been loaded.
     */
    private fun postRemoveInform() {
        EventBus.getDefault().post(RemoveRefreshPageEvent(mViewModel.mQuestionEntity.value!!.id))
        EventBus.getDefault().post(QuestionDetailActivity::class.java)
    }

    /**
     * Changes the controller's answer button to the my-answer icon at 18×18 with the matching
     * text.
     */
    private fun showAnswer(mQuestionController: IncludeQuestionControllerBinding) {
        mQuestionController.tvAnswer.setDrawable(
            getDrawable(R.drawable.icon_my_answer), 18f, 18f, 0
        )
        mQuestionController.tvAnswer.text = "我的回答"
    }

    /**
     * Two fixed styles: a grey followed style, or an accent-coloured follow style.
     */
    private fun followUserStatus(isFollow: Boolean) {
        if (isFollow) {
            mBinding.btnFollow.text = "已关注"
            mBinding.btnFollow.helper.setBackgroundColorNormal(getCompatColor(R.color.gray_bg))
            mBinding.btnFollow.setTextColor(getCompatColor(R.color.txt_sub))
        } else {
            mBinding.btnFollow.text = "关注"
            mBinding.btnFollow.helper.setBackgroundColorNormal(getCompatColor(R.color.colorAccent))
            mBinding.btnFollow.setTextColor(getCompatColor(R.color.white))
        }
    }

    /**
     * Liked uses the accent text, the filled icon and the topic background; not liked uses the sub
     * text, the outline icon and the grey background, both icons at 16.
     */
    private fun likeQuestion(isLike: Boolean) {
        val size = 16f
        if (isLike) {
            mBinding.rtLik.setTextColor(getCompatColor(R.color.colorAccent))
            mBinding.rtLik.setDrawable(
                getCompatDrawable(R.drawable.ic_likeed), size, size
            )
            mBinding.rtLik.helper.setBackgroundColorNormal(getCompatColor(R.color.topic_select_bg))
        } else {
            mBinding.rtLik.setTextColor(getCompatColor(R.color.txt_sub))
            mBinding.rtLik.helper.setBackgroundColorNormal(getCompatColor(R.color.gray_bg))
            mBinding.rtLik.setDrawable(
                getCompatDrawable(R.drawable.icon_like),
                size,
                size
            )
        }
    }


    /**
     * Only tv_invite taps in a row invite a user; the row position goes to inviteUser with the
     * question title and returns through mInviteState.
     */
    private fun initInvite() {
        mBinding.rvInvite.linearVer(this)
        mInviteAdapter = AnswerDetailInviteAdapter()
        mBinding.rvInvite.adapter = mInviteAdapter
        mInviteAdapter!!.addChildClickViewIds(R.id.tv_invite)
        mInviteAdapter!!.setOnItemChildClickListener { _, _, position ->
            mViewModel.mQuestionEntity.value?.let { question ->
                Timber.d("title::::${mAnswerDetailViewModel.mQuestionEntity.value}")
                mInviteUserViewModel.inviteUser(position, question.title)
            }
        }
    }

    /**
     * Pull-to-refresh is disabled; the footer's retry calls retry on the adapter, and no item
     * animator is set.
     */
    private fun initAnswer() {
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.rvAnswer.linearVerDec10(this, R.color.gray_bg)
        mQuestionAnswerAdapter = QuestionAnswerAdapter(this)
        mBinding.rvAnswer.adapter =
            mQuestionAnswerAdapter!!.withLoadStateFooter(FooterAdapter { mQuestionAnswerAdapter!!.retry() })
        // 设置不刷新item,不显示点赞个数动画，
        mBinding.rvAnswer.itemAnimator = null

        // The first load uses the default order; the load-state listeners are added after the flow
        // has started.
        loadAnswer()
        addLoadStateListener()
    }

    private fun addLoadStateListener() {
        //监听数据的加载状态
        mQuestionAnswerAdapter?.addLoadStateListener { it ->
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    // Once the first page is done, load-more is enabled only so that the "no more
                    // data" footer shows at the end; while more pages remain, it stays off.
                    loadFinished()
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                is LoadState.Loading -> {
                    // The loading state shows only when the refresh layout is not already
                    // refreshing.
                    if (mBinding.refreshLayout.state != RefreshState.Refreshing) {
                        startLoading()
                    }
                }

                is LoadState.Error -> {
                    // A failed first page shows the failure state with the error message.
                    val state = it.refresh as LoadState.Error
                    loadFailed(state.error.getMsg())
                }
            }
        }
        // 监听底部上拉加载更多的状态
        mQuestionAnswerAdapter?.addLoadStateListener { it ->
            when (it.append) {
                is LoadState.NotLoading -> {
                    // The same end-of-list handling runs after each appended page.
                    if (it.source.append.endOfPaginationReached) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else
                        mBinding.refreshLayout.setEnableLoadMore(false)

                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    val state = it.append as LoadState.Error
                    // A failed append only shows a toast, and the rows already loaded stay.
                    toast(state.error.getMsg())
                }
            }
        }
    }


    /**
     * type is "default" or "new". The old collector is cancelled and the adapter refreshed before
     * the new flow is collected inside lifecycleScope.
     */
    private fun loadAnswer(type: String = "default") {
        mAnswerJob?.cancel()
        mQuestionAnswerAdapter!!.refresh()
        mAnswerJob = lifecycleScope.launch {
            // A new paging flow is requested on every call, so a tab change never reuses the
            // previous order's stream.
            val answerPagingData = mViewModel.getAnswerPagingData(mQuestionId, type)
            answerPagingData.collect {
                mQuestionAnswerAdapter?.submitData(it)
            }
        }
    }

    /**
     * The follow state is drawn on all three menu controllers, so they always agree.
     */
    private fun followStatus(isFollow: Boolean) {
        showFollow(isFollow, mBinding.menuController)
        showFollow(isFollow, mBinding.menuController2)
        showFollow(isFollow, mBinding.menuController3)
    }

    private fun showFollow(isFollow: Boolean, mQuestionController: IncludeQuestionControllerBinding) {
        val id: Int
        if (isFollow) {
            mQuestionController.tvFollow.text = "已关注"
            mQuestionController.tvFollow.setTextColor(getCompatColor(R.color.txt_basic))

            id = R.drawable.ic_topic_followed
        } else {
            id = R.drawable.ic_follow_topic
            mQuestionController.tvFollow.text = "关注问题"
            mQuestionController.tvFollow.setTextColor(getCompatColor(R.color.colorAccent))
        }
        val drawable = getCompatDrawable(id)
        // setCompoundDrawables draws using the drawable's existing bounds, so they are set to its
        // minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mQuestionController.tvFollow.setCompoundDrawables(drawable, null, null, null)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Only events whose sourceId equals this class's simple name are applied to the answer
        // list.
        if (javaClass.simpleName == mDetailRefreshEvent.sourceId) {
            mQuestionAnswerAdapter?.refreshItem(mDetailRefreshEvent)
        }
    }

    override fun onDestroy() {
        // The event is posted only when the screen was opened with a non-blank source and a real
        // list position; this happens before super.onDestroy.
        if (!sourceId.isNullOrBlank()) {
            if (mDetailRefreshEvent.position != -1) {
                if (mDetailRefreshEvent.commendNum.isNullOrBlank()) {
                    if (mDetailRefreshEvent.collectNum.isNullOrBlank()) {
                        if (mDetailRefreshEvent.dzNum.isNullOrBlank()) {
                            mDetailRefreshEvent.isDel
                        }
                    }
                }
                EventBus.getDefault().post(mDetailRefreshEvent)
            }
        }
        super.onDestroy()
    }

    /**
     * Returns true so that the base class's LoadSir support is used.
     */
    override fun isRegisterLoadSir(): Boolean {
        return true
    }


}
