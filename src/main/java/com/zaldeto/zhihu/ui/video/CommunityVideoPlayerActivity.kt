/*
 * Shows one community post as a full-screen video with its text, topics, product link, follow,
 * like, collect, comment and share controls. init reads the route arguments and asks
 * DynamicDetailViewModel for the post. Each entity it delivers runs showPageData, which fills the
 * views, wires clicks and observers, and attaches a player: either the shared player from
 * PlayerManager, whose old controller is saved, or a new one prepared here. Like, collect, follow,
 * comment and delete results arrive through LiveData and update local flags and counters, which
 * are copied into mDetailRefreshEvent. That event is posted on EventBus in onDestroy when a source
 * id and list position were supplied.
 */
package com.zaldeto.zhihu.ui.video

import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.base.BaseController
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.controls.ControWindowView
import com.android.iplayer.widget.controls.ControlCompletionView
import com.android.iplayer.widget.controls.ControlGestureView
import com.android.iplayer.widget.view.MediaTextureView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.common.video.PlayerManager
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.invisible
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
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.BR
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityDynamicVideoDetailBinding
import com.zaldeto.zhihu.dialog.CommendBottomPopup
import com.zaldeto.zhihu.ext.toCollectNum
import com.zaldeto.zhihu.ext.toCommendNum
import com.zaldeto.zhihu.ext.toLikeNum
import com.zaldeto.zhihu.ext.toNum
import com.zaldeto.zhihu.ui.commend.FirstLevelBean
import com.zaldeto.zhihu.ui.commend.InputTextMsgDialog
import com.zaldeto.zhihu.ui.commend.SecondLevelBean
import com.zaldeto.zhihu.ui.dynamic.DynamicTopicAdapter
import com.zaldeto.zhihu.ui.video.controls.ControlLoadingFullView
import com.zaldeto.zhihu.ui.video.controls.ControlShortFunctionBarView
import com.zaldeto.zhihu.ui.video.controls.ControlShortToolBarView
import com.zaldeto.zhihu.ui.video.controls.ShortControlStatusView
import com.zaldeto.zhihu.ui.video.controls.ShortControllerControl
import com.zaldeto.zhihu.viewmodel.CommendViewModel
import com.zaldeto.zhihu.viewmodel.DynamicDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.greenrobot.eventbus.EventBus

class CommunityVideoPlayerActivity : BaseActivity<ActivityDynamicVideoDetailBinding>() {
    protected var mVideoPlayer: VideoPlayer? = null
    /**
     * Controller the shared player had before this screen replaced it; onBackPressed puts it back.
     * It stays null when the player was created here.
     */
    private var mTempControllerControl: BaseController? = null
    var mDynamicEntity: DynamicDetailEntity? = null
    /**
     * Built in init from the route fields and filled in as counts and states change; likeStatus
     * and the observers write to it, so it must exist before showPageData runs.
     */
    private lateinit var mDetailRefreshEvent: DetailRefreshEvent
    private val mCommendViewModel: CommendViewModel by viewModels()
    private var mCommendVideoPopup: CommendBottomPopup? = null
    @JvmField
    var sourceId: String? = null
    @JvmField
    var detailId = "1"
    @JvmField
    var listPosition: Int = -1
    private val mViewModel: DynamicDetailViewModel by viewModels()
    /**
     * Stays true only when the shared PlayerManager player is reused; close uses it to choose
     * between returning a result and destroying the player.
     */
    private var isAutoPlay = true
    private var isUserFollow = true
    private var isLike = true
    private var isCollect = true
    /**
     * Nullable counts: when the entity gives null, the like and collect observers flip the icon
     * state but leave the number untouched.
     */
    private var mLikeNum: Int? = null
    private var mCollectNum: Int? = null
    private var mCommendNum = 0
    override fun getStatusBarColor(): Int {
        return color(R.color.black)
    }

    override fun initImmersionBar() {
        baseBinding.statusBarView.gone()
        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            statusBarColorInt(getStatusBarColor())
            init()
        }
    }

    override fun init() {
        // Fills detailId, sourceId and listPosition from the intent extras. It must come before
        // the event below, which copies those values.
        routerInject(this)
        mDetailRefreshEvent = DetailRefreshEvent(detailId, sourceId, position = listPosition)
        // The request is sent before the observer is attached; LiveData still hands the latest
        // value to the observer once it becomes active.
        loadPageData()
        mViewModel.mDynamicEntity.observe(this) {
            mDynamicEntity = it
            showPageData()
        }
        mViewModel.mDelStatus.observe(this) {
            mDetailRefreshEvent.isDel = true
            toast("删除成功")
            // Passing false makes close destroy the player rather than hand it back.
            close(false)
        }
    }

    /**
     * Runs on every entity delivery. It needs mDynamicEntity set, because addVideoController
     * dereferences it with !! when the player is attached.
     */
    private fun showPageData() {
        mDynamicEntity?.let {
            if (it.locationName.isNullOrBlank()) {
                mBinding.tvUserAddress.gone()
            } else {
                mBinding.tvUserAddress.visible()
                mBinding.tvUserAddress.text = it.locationName
            }
            //产品百科
            mBinding.rlProduct.setVisible(it.productResponse != null)
            mBinding.rlProduct.onClick { _ ->
                navigationProductDetail(it.productResponse!!.id.toString(), it.author)
            }
            if (it.topic.isNullOrEmpty()) {
                mBinding.rvTopic.gone()
            } else {
                mBinding.rvTopic.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

                val adapter = DynamicTopicAdapter(true)
                mBinding.rvTopic.adapter = adapter
                adapter.setList(it.topic)
                adapter.setOnItemClickListener { _, _, position ->
                    navigationWithId(
                        "/zhihu/topic/detail",
                        adapter.data[position].id.toString()
                    )
                }
            }
            mLikeNum = it.likeNum
            mCollectNum = it.collectNum
            mCommendNum = it.commentNum


            mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
            mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
            mBinding.tvAnswerCommend.text = it.commentNum.toCommendNum()

            mDetailRefreshEvent.commendNum = it.commentNum.toNum()
            // Follow button rules: null shows the button as not followed, 1 shows it as followed,
            // any other non-zero value shows it as not followed, and 0 hides it.
            if (mDynamicEntity!!.isConcernUser == null || mDynamicEntity!!.isConcernUser != 0) {
                mBinding.tvFollow.visible()
                isUserFollow = mDynamicEntity!!.isConcernUser == 1
                followUserStatus(isUserFollow)

            } else {
                mBinding.tvFollow.gone()
            }
            mBinding.setVariable(BR.model, mDynamicEntity)
            isLike = it.isLike
            isCollect = it.isSc
            likeStatus(isLike)
            collectStatus(isCollect)
            mBinding.tvContent.setContent(mDynamicEntity!!.title)
            mBinding.tvContent.setExpandOrContractClickListener({
                showVideoInfo()
            }, false)
        }
        setOnClickListener(
            mBinding.ivAvatar,
            mBinding.tvNickName,
        ) {
            mDynamicEntity?.let {
                this@CommunityVideoPlayerActivity.navigationWithId(
                    "/home/info",
                    it.author
                )
            }

        }
        mBinding.tvAnswerCommend.onClick {
            showCommendDialog()
        }
        mBinding.tvAnswerCollect.onClick {
            // Sends the current state; the count and icon change only when mLikeStatus reports
            // back.
            mViewModel.likeDynamic(isLike)
        }
        mBinding.tvAnswerLike.onClick {
            mViewModel.collectAnswer(isCollect)
        }
        mBinding.rlCommend.onClick {
            initInputTextMsgDialog(null, false, null, -1)
        }
        mBinding.tvFollow.onClick {
            mViewModel.followUser(isUserFollow)
        }
        mBinding.ibFull.onClick {
            mVideoPlayer?.startFullScreen()
        }
        mViewModel.mFollowUserStatus.observe(this) {
            isUserFollow = !isUserFollow
            followUserStatus(isUserFollow)
        }
        // The count is adjusted from the old isLike before the flag flips. Example: liked with 10
        // likes gives 9, then isLike becomes false.
        mViewModel.mLikeStatus.observe(this) {
            mLikeNum?.let {
                if (isLike) {
                    mLikeNum = mLikeNum!! - 1
                } else {
                    mLikeNum = mLikeNum!! + 1
                }
                mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
                mDetailRefreshEvent.likeNum = mLikeNum.toNum()
            }
            isLike = !isLike
            likeStatus(isLike)

        }
        // Same pattern as likes: a collected post with 5 collects drops to 4, then isCollect
        // becomes false and the icon swaps.
        mViewModel.mCollectStatus.observe(this) {
            mCollectNum?.let {
                mCollectNum = if (isCollect) {
                    mCollectNum!! - 1
                } else {
                    mCollectNum!! + 1
                }
                mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
                mDetailRefreshEvent.collectNum = mCollectNum.toNum()
            }
            isCollect = !isCollect
            collectStatus(isCollect)
        }
        // Reuses the player kept by PlayerManager, so playback continues. Its current controller
        // is saved before addVideoController replaces it.
        PlayerManager.getInstance().videoPlayer?.let {
            mVideoPlayer = it
            mVideoPlayer?.setSoundMute(false)
            mTempControllerControl = mVideoPlayer!!.controller
            addVideoController()
        } ?: run {
            // No shared player, so this screen owns the player. close will destroy it instead of
            // handing it back.
            isAutoPlay = false
            mVideoPlayer = VideoPlayer(this)
            mVideoPlayer?.run {
                setLoop(true)
                setProgressCallBackSpaceMilliss(300)
                setLandscapeWindowTranslucent(true)
                setZoomModel(0)
                setSoundMute(false)
                // The first element of the entity's images list is the video source; with no
                // entity or a null list the source is null.
                setDataSource(
                    mDynamicEntity?.let { p->
                        if (p.images!=null) p.images?.get(0)
                        else null
                    }
                )
                addVideoController()
                prepareAsync()

            }
        }
        // Either player ends up filling the binding's videoPlayer container.
        mBinding.videoPlayer.addView(
            mVideoPlayer,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        )
        // Adds one to mCommendNum for each new comment and shows it.
        mCommendViewModel.mNewCommend.observe(this) {
            // The value is also copied into the refresh event so the count survives into
            // onDestroy.
            mCommendNum += 1
            mBinding.tvAnswerCommend.text = mCommendNum.toCommendNum()
            mDetailRefreshEvent.commendNum = mCommendNum.toNum()
        }
        startVideoPlayer()
    }


    /**
     * Builds a fresh ShortControllerControl with its widgets and installs it on mVideoPlayer, then
     * wires the listeners. It needs mDynamicEntity and its coverRate to be non-null.
     */
    private fun addVideoController() {
        val control = ShortControllerControl(this)
        mVideoPlayer!!.controller = control
        control.apply {
            val controlFunctionBar = ControlShortFunctionBarView(this.context)
            val controlGestureView = ControlGestureView(this.context)
            val controlCompletionView = ControlCompletionView(this.context)
            val controlStatusView = ShortControlStatusView(this.context)
            val controlLoadingView = ControlLoadingFullView(this.context)
            val windowView = ControWindowView(this.context)

            // A coverRate above 1.0 (for example 1.5) shows the full-screen button and tells the
            // toolbar. A value of 1.0 or lower hides the button.
            val isFullScreen = mDynamicEntity!!.coverRate!! > 1.0
            mBinding.ibFull.setVisible(isFullScreen)
            toolBarView = ControlShortToolBarView(
                this.context,
                mVideoPlayer!!.findViewById(R.id.player_surface),
                isFullScreen
            ).apply {
                // addVideoListener looks this widget up by this tag, so the two strings must
                // match.
                target = "toolBar"
            }
            toolBarView!!.let {
                addControllerWidget(
                    it,
                    controlFunctionBar,
                    controlGestureView,
                    controlCompletionView,
                    controlStatusView,
                    controlLoadingView,
                    windowView,
                    null
                )
            }
            // Runs after the controller is set, because addVideoListener casts player.controller
            // to ShortControllerControl.
            addVideoListener()
        }
    }

    /**
     * Only changes how the button looks; the isUserFollow flag is kept by the callers.
     */
    private fun followUserStatus(isFollow: Boolean) {
        if (isFollow) {
            mBinding.tvFollow.text = "已关注"
            mBinding.tvFollow.helper.setBackgroundColorNormal(
                getCompatColor(
                    R.color.gray_bg
                )
            )
            mBinding.tvFollow.setTextColor(getCompatColor(R.color.txt_sub))
        } else {
            mBinding.tvFollow.text = "关注"
            mBinding.tvFollow.helper.setBackgroundColorNormal(
                getCompatColor(
                    R.color.colorAccent
                )
            )
            mBinding.tvFollow.setTextColor(getCompatColor(R.color.white))
        }
    }

    private fun showCommendDialog() {
        // The popup is built once, with the comment count the entity had at that moment. Later
        // calls reuse it and only show it when it is hidden.
        if (mCommendVideoPopup == null) {
            mCommendVideoPopup = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(
                    CommendBottomPopup(
                        this,
                        detailId,
                        mDynamicEntity?.commentNum ?: 0,
                        mBinding.tvAnswerCommend,
                        mCommendViewModel
                    )
                ) as CommendBottomPopup
        }
        if (!mCommendVideoPopup!!.isShow)
            mCommendVideoPopup!!.show()
    }

    /**
     * The info panel is made invisible, which keeps its layout space, while the dialog is open,
     * and shown again on dismiss. isDestroyOnDismiss means every call builds a new dialog.
     */
    private fun showVideoInfo() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).shadowBgColor(
                color(R.color.blackAlpha50)
            ).setPopupCallback(
                XPopCallback(object : XPopCallback.Dismiss {
                    override fun onDismiss() {
                        mBinding.llUgcInfo.visible()
                    }
                })
            )
            .asCustom(
                VideoInfoDialog(
                    this,
                    mDynamicEntity!!
                ) {
                }
            ).show()
        mBinding.llUgcInfo.invisible()
    }

    override fun loadPageData() {
        mViewModel.obtainDynamicDetail(detailId)
    }

    /**
     * Set once back navigation has decided to finish, so onPause stops pausing the player that is
     * being handed back or closed.
     */
    private var isFinish = false
    private fun startVideoPlayer() {
        val videoPlayer = mBinding.videoPlayer
    }

    override fun onPause() {
        super.onPause()
        if (!isFinish)
            mVideoPlayer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mVideoPlayer?.onResume()
    }

    /**
     * Puts the saved controller back and detaches this activity from the player. The screen
     * finishes only when the player's isBackPressed returns true, or when no player exists.
     */
    override fun onBackPressed() {
        var finishVideo = false
        mVideoPlayer?.let {
            it.controller = mTempControllerControl
            it.setParentContext(null)
            if (it.isBackPressed) {
                finishVideo = true
                isFinish = true
            }
        } ?: run {
            finishVideo = true
            isFinish = true
        }
        if (finishVideo) {
            // A shared player (isAutoPlay) or a missing player returns result 102 with status "1"
            // and leaves the player running. A player owned here is destroyed.
            close(mVideoPlayer == null || isAutoPlay)
        }
    }

    private var inputTextMsgDialog: InputTextMsgDialog? = null
    fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int,
        isNewReply: Boolean = false
    ) {
        // Users who are not logged in are sent to login and no dialog opens.
        if (!XHJUserHelper.isLogin()) {
            BaseApp.launchLogin(this)
        } else {
            var userName: String? = ""
            var userId: String? = null
            if (item is FirstLevelBean) {
                userId = item.userId
                userName = item.userName
            }
            if (item is SecondLevelBean) {
                userId = item.userId
                userName = item.userName
            }
            // Always drops the previous dialog, so a new InputTextMsgDialog is created on every
            // call.
            dismissInputDialog()
            if (inputTextMsgDialog == null) {
                inputTextMsgDialog = InputTextMsgDialog(this, R.style.dialog)
                inputTextMsgDialog?.let {
                    it.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                        override fun onTextSend(msg: String) {
                            // Sent text is always submitted as a first-level comment on detailId,
                            // whatever isReply or item is.
                            addComment(msg)
                        }

                        override fun dismiss() {
                        }
                    })
                }
            }
            // With no item, as from rlCommend, the username stays empty and the dialog keeps its
            // default hint.
            if (!userName.isNullOrBlank()) {
                if (!isReply) {
                    inputTextMsgDialog!!.setHint("评论@$userName")
                } else {
                    inputTextMsgDialog!!.setHint("回复@$userName")
                }
            }
            showInputTextMsgDialog()
        }
    }

    private fun addComment(msg: String) {
        mCommendViewModel.submitFirstCommend(msg, detailId)
    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference so the next call
     * rebuilds it.
     */
    private fun dismissInputDialog() {
        inputTextMsgDialog?.let {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    private fun close(isChange: Boolean) {
        // The toolbar gets a chance to restore the video view before the result is set or the
        // player is destroyed.
        toolBarView?.showRestoreVideo()
        if (isChange) {
            val intent = Intent()
            intent.putExtra("status", "1")
            setResult(102, intent)
        } else {
            mVideoPlayer?.onDestroy()
            mVideoPlayer = null
        }
        finish()
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit transition with a slide-down; 0 means the screen below gets no
        // enter animation.
        overridePendingTransition(0, R.anim.anl_push_bottom_out)
    }

    /**
     * Binds the player to this activity, supplies the ExoPlayer core and a TextureView renderer,
     * and hooks the "toolBar" widget's back and share actions.
     */
    private fun addVideoListener() {
        mVideoPlayer?.let { player ->
            player.setParentContext(this)
            player.setOnPlayerActionListener(
                object : OnPlayerEventListener {
                    /**
                     * 播放器内核
                     * @return AbstractMediaPlayer
                     */
                    override fun createMediaPlayer(): AbstractMediaPlayer {
                        return ExoPlayerFactory.create().createPlayer(BaseApp.context)
                    }

                    /**
                     *  渲染视图
                     * @return IRenderView
                     */
                    override fun createRenderView(): IRenderView {
                        return MediaTextureView(this@CommunityVideoPlayerActivity)
                    }

                    override fun onPlayerState(state: PlayerState, message: String) {}
                }
            )
            val controlControl = player.controller as ShortControllerControl
            controlControl.setListPlayerMode(false)
            // The tag set in addVideoController; if no matching toolbar is found, back and share
            // are not wired.
            val controlWidget = controlControl.findControlWidgetByTag("toolBar")
            if (controlWidget != null && controlWidget is ControlShortToolBarView) {
                controlWidget.showBack(true)
                controlWidget.setOnToolBarActionListener(
                    object : ControlShortToolBarView.OnToolBarActionListener {
                        override fun onBack() {
                            onBackPressed()
                        }

                        override fun share() {

                            // Reads the latest entity from the view model, not the activity field,
                            // so sharing does nothing until the detail has loaded.
                            val dynamicEntity = mViewModel.mDynamicEntity.value
                            dynamicEntity?.let { qe ->
                                ComDialogUtils.showShareDialog(
                                    this@CommunityVideoPlayerActivity,
                                    shareType = "4",
                                    detailId = detailId,
                                    author = qe.author,
                                    delClick = if (qe.author == XHJUserHelper.userInfo().uid)
                                        fun() {
                                            ComDialogUtils.showMultDialog(
                                                this@CommunityVideoPlayerActivity,
                                                "您确定要删除吗?"
                                            ) {
                                                // The delete result comes back through mDelStatus,
                                                // observed in init, which marks the event deleted
                                                // and closes the screen.
                                                mViewModel.dynamicDelete(
                                                    mViewModel.mDynamicEntity.value!!.id!!
                                                )

                                            }
                                        } else null,
                                    editClick = if (qe.author == XHJUserHelper.userInfo().uid)
                                        fun() {
                                            mViewModel.mDynamicEntity.value?.let { dynamic ->
                                                this@CommunityVideoPlayerActivity.navigationWithModel(
                                                    "/zhihu/dynamic/publish",
                                                    dynamic
                                                )
                                            }
                                        } else null,
                                    umWeb = createShareUmWeb(qe)
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Builds the share card from the user's share URL for this post. A blank title is replaced by
     * a default line naming the author, while a null title stays null.
     */
    private fun createShareUmWeb(qe: DynamicDetailEntity): UMWeb {
        val umWeb = UMWeb(
            XHJUserHelper.userInfo().uid
                .toShareUrl("dynamic", qe.id)
        )
        umWeb.title = qe.title?.let {
            if (it.isBlank()) "@${qe.author} 在小红酒上发了一篇动态，快点开来看看" else it
        }
        // Example: likeNum 12 and commentNum 3 give "12 次喜欢" and "3 次评论" on two lines.
        umWeb.description = "${qe.likeNum} 次喜欢\n${qe.commentNum} 次评论"
        umWeb.setThumb(UMImage(this@CommunityVideoPlayerActivity, qe.coverVideo))
        return umWeb
    }

    /**
     * Set in addVideoController and used by close; it stays null if no controller was ever added.
     */
    private var toolBarView: ControlShortToolBarView? = null
    override fun onDestroy() {
        super.onDestroy()
        // The event is posted only when a non-blank sourceId and a list position other than -1
        // both came in through the route.
        if (!sourceId.isNullOrBlank()) {
            if (mDetailRefreshEvent.position != -1) {
                if (mDetailRefreshEvent.commendNum == null && mDetailRefreshEvent.collectNum == null && mDetailRefreshEvent.dzNum.isNullOrBlank()) {
                    if (!mDetailRefreshEvent.isDel) {
                    }
                }
                EventBus.getDefault().post(mDetailRefreshEvent)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back-key event is routed to onBackPressed and consumed; repeats from a
        // held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Besides swapping the icon, this records the like state in the refresh event; collectStatus
     * below does not touch the event.
     */
    private fun likeStatus(isLike: Boolean) {
        val drawableStart =
            if (isLike) getCompatDrawable(
                R.drawable.ic_answer_likeed
            ) else getCompatDrawable(
                R.drawable.icon_video_collect
            )
        mDetailRefreshEvent.isLike = isLike
        mBinding.tvAnswerCollect.setDrawable(drawableStart, 24f, 24f, 1)
    }

    private fun collectStatus(isCollect: Boolean) {
        val drawableStart =
            if (isCollect) getCompatDrawable(
                R.drawable.ic_answer_collected
            ) else getCompatDrawable(
                R.drawable.icon_video_like
            )
        mBinding.tvAnswerLike.setDrawable(drawableStart, 24f, 24f, 1)
    }
}
