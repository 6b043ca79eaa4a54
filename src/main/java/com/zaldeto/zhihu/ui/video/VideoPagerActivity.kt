/*
 * Shows a vertically paged, full-screen feed of short videos in which one shared VideoPlayer is
 * detached from the released page and attached to each newly selected one. The pager layout
 * manager drives this: a release callback resets the player, and a select callback records
 * mPosition, starts playback there and asks for the next page at the bottom.
 * DynamicDetailViewModel loads pages and sends like, collect, follow and delete requests. Their
 * observers, and CommendViewModel's new-comment observer, change the DynamicDetailEntity at
 * mPosition in place and redraw the current page's controls through playerPager.
 */
package com.zaldeto.zhihu.ui.video

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.utils.PlayerUtils
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.controls.ControlStatusView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.toShareUrl
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityVideoPagerPlayerBinding
import com.zaldeto.zhihu.dialog.CommendBottomPopup
import com.zaldeto.zhihu.ext.toCommendNum
import com.zaldeto.zhihu.ext.toLikeNum
import com.zaldeto.zhihu.ext.toCollectNum
import com.zaldeto.zhihu.ui.commend.FirstLevelBean
import com.zaldeto.zhihu.ui.commend.InputTextMsgDialog
import com.zaldeto.zhihu.ui.commend.SecondLevelBean
import com.zaldeto.zhihu.ui.dynamic.DynamicTopicAdapter
import com.zaldeto.zhihu.ui.video.controls.BaseViewPager
import com.zaldeto.zhihu.ui.video.controls.ControlLoadingFullView
import com.zaldeto.zhihu.ui.video.controls.ControlShortFunctionBarView
import com.zaldeto.zhihu.ui.video.controls.ControlShortToolBarView
import com.zaldeto.zhihu.ui.video.controls.OnViewPagerListener
import com.zaldeto.zhihu.ui.video.controls.PagerPlayerAdapter
import com.zaldeto.zhihu.ui.video.controls.PagerVideoController
import com.zaldeto.zhihu.ui.video.controls.ShortControllerControl
import com.zaldeto.zhihu.ui.video.controls.ViewPagerLayoutManager
import com.zaldeto.zhihu.viewmodel.CommendViewModel
import com.zaldeto.zhihu.viewmodel.DynamicDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.dip
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import timber.log.Timber

/**
 * 视频播放页
 */
class VideoPagerActivity : BaseActivity<ActivityVideoPagerPlayerBinding>() {

    /**
     * Holds DynamicDetailEntity items; the observers cast the element at mPosition to that type
     * before changing it.
     */
    private lateinit var mAdapter: PagerPlayerAdapter

    /**
     * Reports page selection and release and resolves positions to item views for getItemView;
     * null until init builds it.
     */
    private var mLayoutManager: ViewPagerLayoutManager? = null

    /**
     * Built on first use and then reused, with updateCommonInfo pointing it at whichever video is
     * current.
     */
    private var mCommendVideoPopup: CommendBottomPopup? = null

    /**
     * Single player shared by all pages: startPlayer moves it into the selected page's container
     * and resetPlayer takes it out again.
     */
    private var mVideoPlayer: VideoPlayer? = null
    /**
     * Index of the selected page. Every observer reads it, so a response that arrives after the
     * user scrolls changes whichever item is selected at that moment.
     */
    private var mPosition = 0
    /**
     * Pager view of the current item, set by startPlayer; likeStatus, collectStatus and
     * followUserStatus draw into it.
     */
    var playerPager: PagerVideoController? = null

    /**
     * Page last requested, where 1 means a fresh list that replaces the adapter data instead of
     * being appended to it.
     */
    private var mPage = 1
    private var mTotalPage = 1

    /**
     * Exposed as a plain field so the router injector can assign it directly; it keeps "1" when no
     * id is passed in.
     */
    @JvmField
    var detailId: String = "1"

    /**
     * Rebuilt on each open, because dismissInputDialog sets it back to null first.
     */
    private var inputTextMsgDialog: InputTextMsgDialog? = null


    private val mViewModel: DynamicDetailViewModel by viewModels()

    private val mCommendViewModel: CommendViewModel by viewModels()

    /**
     * Router injection has to run before detailId is used for the first list request further down.
     */
    override fun init() {
        baseBinding.statusBarView.gone()
        ImmersionBar.with(this)
                .run {
                    fitsSystemWindows(true)
                    statusBarColorInt(color(R.color.black))
                }
                .init()
        routerInject(this)

        // Status bar height in pixels plus 49 dp; for example a 72 px status bar at density 3
        // gives 72 + 147 = 219 px.
        mBinding.llBarMargin.layoutParams.height =
                QMUIDisplayHelper.getStatusBarHeight(this) + dip(49)


        mLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
        val smoothScroller = object : LinearSmoothScroller(this) {
            // Milliseconds per pixel: at densityDpi 480 this is 0.5 ms, so a scroll of 1000 px
            // takes about 500 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 240f / displayMetrics.densityDpi
            }
        }

        mLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            // The page leaving the screen stops the shared player and detaches it before the next
            // page claims it.
            override fun onPageRelease(view: View, isNext: Boolean, position: Int) {
                resetPlayer(view, position)
            }

            // The value logged here is the previous position, since mPosition is changed on the
            // next line.
            override fun onPageSelected(view: View?, position: Int, isBottom: Boolean) {
                Timber.d("mPosition::::$mPosition")
                mPosition = position
                startPlayer(mPosition)

                // Reaching the last item asks for the next page of videos.
                if (isBottom) {
                    loadMoreData()
                }
            }
        })

        mBinding.recyclerView.apply {
            layoutManager = mLayoutManager
        }
        // Targets position 0 before the adapter is attached, so this scroll has no items to move
        // through at startup.
        smoothScroller.targetPosition = 0
        mLayoutManager?.startSmoothScroll(smoothScroller)


        mAdapter = PagerPlayerAdapter(null)
        mBinding.recyclerView.adapter = mAdapter

        // The first request goes out before observing; LiveData still delivers the latest result
        // once the observer is registered.
        mViewModel.obtainVideoList(mPage, detailId)
        mViewModel.mVideoList.observe(this) { result ->

            if (mTotalPage == 1) {
                mTotalPage = result.totalPage
            }
            // A first page replaces the list, resets the pager state and starts playback at index
            // 0; later pages are only appended.
            if (mPage == 1) {
                mBinding.page.finishRefresh()
                mAdapter.setNewData(result.list.toMutableList())
                mLayoutManager?.onReset()
                mPosition = 0
                startPlayer(mPosition)
            } else {
                mAdapter.addData(result.list)
            }

        }

        // A posted comment raises the selected item's count by one, and the new number is shown on
        // the current pager.
        mCommendViewModel.mNewCommend.observe(this) {

            val dataShow = (mAdapter.data[mPosition] as DynamicDetailEntity).apply {
                commentNum++
            }
            playerPager?.tvAnswerCommend?.text = dataShow.commentNum.toCommendNum()
        }

        // Flips the stored flag between 1 and 0 after the follow request; any value other than 1
        // becomes 1.
        mViewModel.mFollowUserStatus.observe(this) {
            val dataShow = mAdapter.data[mPosition] as DynamicDetailEntity
            if (dataShow.isConcernUser == 1) {
                dataShow.isConcernUser = 0
            } else {
                dataShow.isConcernUser = 1
            }
            followUserStatus(dataShow.isConcernUser == 1)
        }

        // The count is changed using the old isLike before the flag flips: likeNum 10 with isLike
        // false becomes 11 and then isLike becomes true. A null likeNum leaves the count alone but
        // still flips the flag.
        mViewModel.mLikeStatus.observe(this) {
            val dataShow = mAdapter.data[mPosition] as DynamicDetailEntity
            if (dataShow.likeNum != null) {
                var blackNum = dataShow.likeNum as Int
                if (dataShow.isLike) {
                    blackNum--
                } else {
                    blackNum++
                }
                dataShow.likeNum = blackNum
                playerPager?.tvAnswerCollect?.text = dataShow.likeNum.toLikeNum()
            }
            dataShow.isLike = !dataShow.isLike
            likeStatus(dataShow.isLike)
        }

        // The same toggle for collections: collectNum 3 with isSc true becomes 2, isSc becomes
        // false, and the count is written to tvAnswerLike.
        mViewModel.mCollectStatus.observe(this) {
            val dataShow = mAdapter.data[mPosition] as DynamicDetailEntity
            var collectNum = dataShow.collectNum
            if (dataShow.isSc) {
                collectNum--
            } else {
                collectNum++
            }
            dataShow.collectNum = collectNum
            playerPager?.tvAnswerLike?.text = dataShow.collectNum.toCollectNum()

            dataShow.isSc = !dataShow.isSc
            collectStatus(dataShow.isSc)
        }

        // A pull-to-refresh starts again from page 1, which the list observer treats as a full
        // replacement.
        mBinding.page.onRefresh {
            mPage = 1
            mViewModel.obtainVideoList(mPage, detailId)
        }

        // After a delete, autoRefresh starts the refresh handler above, so the list reloads from
        // page 1.
        mViewModel.mDelStatus.observe(this) {
            mBinding.page.autoRefresh()
        }
    }


    /**
     * Label, background and text colour all change together, so the button never shows a mixed
     * state.
     */
    private fun followUserStatus(isFollow: Boolean) {
        if (isFollow) {
            playerPager?.tvFollow?.text = "已关注"
            playerPager?.tvFollow?.helper?.setBackgroundColorNormal(
                    getCompatColor(
                            R.color.gray_bg
                    )
            )
            playerPager?.tvFollow?.setTextColor(getCompatColor(R.color.txt_sub))
        } else {
            playerPager?.tvFollow?.text = "关注"
            playerPager?.tvFollow?.helper?.setBackgroundColorNormal(
                    getCompatColor(
                            R.color.colorAccent
                    )
            )
            playerPager?.tvFollow?.setTextColor(getCompatColor(R.color.white))
        }
    }


    /**
     * Builds the player only while the field is null, so later calls keep the same instance with
     * its controller and listener.
     */
    private fun initVideoPlayer() {
        mVideoPlayer = mVideoPlayer ?: run {
            VideoPlayer(this).apply {
                val controller = ShortControllerControl(this@VideoPagerActivity)
                setController(controller)
                controller.addControllerWidget(ControlStatusView(this@VideoPagerActivity))
                controller.addControllerWidget(ControlShortFunctionBarView(this@VideoPagerActivity))
                controller.addControllerWidget(ControlLoadingFullView(this@VideoPagerActivity))
                // The "toolBar" tag is how addTitleController finds this widget again; the surface
                // view is looked up in the activity layout.
                controller.addControllerWidget(
                        ControlShortToolBarView(
                                this@VideoPagerActivity,
                                findViewById(R.id.player_surface)
                        ), "toolBar"
                )
                setLoop(true)
                setProgressCallBackSpaceMilliss(300)
                setZoomModel(0)
                setOnPlayerActionListener(object : OnPlayerEventListener {
                    //使用ExoPlayer播放内核
                    override fun createMediaPlayer(): AbstractMediaPlayer {
                        return ExoPlayerFactory.create().createPlayer(BaseApp.context)
                    }

                    // Each player state is shown on the pager at the current mPosition; states not
                    // listed leave the pager as it is.
                    override fun onPlayerState(state: PlayerState, message: String) {
                        val itemPager = getItemPager(null, this@VideoPagerActivity.mPosition)
                        if (itemPager != null) {
                            when (state) {
                                PlayerState.STATE_START, PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY -> {
                                    itemPager.resume()
                                }
                                PlayerState.STATE_PAUSE, PlayerState.STATE_ON_PAUSE -> {
                                    itemPager.pause()
                                }
                                PlayerState.STATE_DESTROY, PlayerState.STATE_RESET, PlayerState.STATE_STOP -> {
                                    itemPager.stop()
                                }
                                PlayerState.STATE_BUFFER, PlayerState.STATE_PREPARE -> {
                                    itemPager.prepare()
                                }
                                PlayerState.STATE_ERROR -> {
                                    itemPager.error()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                })
                setLoop(true)
                // This runs after the earlier call, so the progress interval in effect is 200 ms
                // and not 300.
                setProgressCallBackSpaceMilliss(200) //进度回调间隔
            }
        }
    }


    /**
     * A null title stays null; a blank one is replaced with a line naming the author. The
     * description lists the like and comment counts.
     */
    private fun createShareUmWeb(qe: DynamicDetailEntity): UMWeb {
        val web = UMWeb(XHJUserHelper.userInfo().uid.toShareUrl("dynamic", qe.id))
        web.title = qe.title?.let {
            if (it.isBlank()) "@${qe.author} 在示例应用上发了一篇动态，快点开来看看" else it
        }
        web.description = "${qe.likeNum} 次喜欢\n${qe.commentNum} 次评论"
        web.setThumb(UMImage(this, qe.coverVideo))
        return web
    }

    /**
     * The release callback passes its own view, which is searched first; otherwise the view is
     * found by position and may be null if it is not laid out.
     */
    private fun getItemPager(view: View?, position: Int): BaseViewPager? {
        if (view != null) {
            if (view.findViewById<View?>(R.id.item_video_pager) != null) {
                return view.findViewById(R.id.item_video_pager)
            }
        }
        val itemView = getItemView(position)
        return if (itemView == null) {
            null
        } else itemView.findViewById(R.id.item_video_pager)
    }


    /**
     * Any missing piece, whether item view, pager or video data, ends this quietly, leaving the
     * player wherever it was.
     */
    private fun startPlayer(position: Int) {
        Timber.d("startPlayer::::$position")
        val itemView = getItemView(position) ?: return
        playerPager = itemView.findViewById(R.id.item_video_pager) ?: return
        val playerContainer = playerPager!!.getPlayerContainer()
        val videoData = playerPager!!.videoData
        //判断如果没有获取到服务器的信息，不展示视频
        if (videoData == null) {
            return
        }
        initVideoPlayer()
        // A View can have only one parent, so the shared player is removed from the previous
        // container before addView.
        PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer)
        // The -1 values are MATCH_PARENT, so the player fills the container.
        playerContainer.addView(mVideoPlayer, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        mVideoPlayer!!.controller.setTitle(videoData.title)
        // The URL is the first entry of images, passed through VideoCache's preload lookup; null
        // images pass null on.
        mVideoPlayer!!.setDataSource(VideoCache.getInstance()
                .getPlayPreloadUrl(videoData.images?.get(0)))
        mVideoPlayer!!.prepareAsync()
        addTitleController(videoData)
        addListener(videoData)
    }

    /**
     * The toolbar found by tag gets a back button, the rate setting taken from whether ibFull is
     * visible, and a fresh action listener bound to this video.
     */
    private fun addTitleController(videoData: DynamicDetailEntity) {
        val tool = (mVideoPlayer!!.controller as ShortControllerControl).findControlWidgetByTag(
                "toolBar"
        )
        if (tool != null && tool is ControlShortToolBarView) {
            tool.showBack(true)
            tool.setVideoRate(playerPager?.ibFull?.isVisible)
            tool.setOnToolBarActionListener(object :
                    ControlShortToolBarView.OnToolBarActionListener {
                override fun onBack() {
                    onBackPressed()
                }

                override fun share() {
                    // Edit and delete actions are offered only when the author equals the
                    // logged-in user's uid; otherwise both stay null.
                    val isSelfDynamic = videoData.author == XHJUserHelper.userInfo().uid
                    var delRunnable: (() -> Unit)? = null
                    var editRunnable: (() -> Unit)? = null
                    if (isSelfDynamic) {
                        //自己的动态可编辑、删除
                        editRunnable = {
                            this@VideoPagerActivity.navigationWithModel(
                                    "/zhihu/dynamic/publish",
                                    videoData
                            )
                        }
                        delRunnable = {
                            ComDialogUtils.showMultDialog(
                                    this@VideoPagerActivity,
                                    "您确定要删除吗?"
                            ) {
                                // A confirmed delete ends in the mDelStatus observer, which
                                // refreshes the list.
                                mViewModel.dynamicDelete(videoData.id!!)
                            }
                        }
                    }
                    ComDialogUtils.showShareDialog(
                            this@VideoPagerActivity,
                            detailId = videoData.id,
                            shareType = "4",
                            author = videoData.author,
                            delClick = delRunnable,
                            editClick = editRunnable,
                            umWeb = this@VideoPagerActivity.createShareUmWeb(videoData)
                    )
                }
            })
        }
    }

    /**
     * 点赞 收藏 评论 等基础数据隐射
     */
    private fun addListener(videoData: DynamicDetailEntity) {
        // Icons are synced with the entity first; the handlers below capture this videoData, so
        // each request sends that entity's flag as it is at click time.
        likeStatus(videoData.isLike)
        collectStatus(videoData.isSc)
        followUserStatus(videoData.isConcernUser == 1)
        playerPager?.tvAnswerCollect?.onClick {
            mViewModel.likeDynamic(
                    videoData.isLike,
                    videoData.id!!
            )
        }
        playerPager?.tvAnswerLike?.onClick {
            mViewModel.collectAnswer(
                    videoData.isSc,
                    videoData.id!!
            )
        }
        playerPager?.tvAnswerCommend?.onClick { v ->
            showCommendDialog(videoData, v as TextView)
        }
        playerPager?.tvFollow?.onClick {
            mViewModel.followUser(
                    videoData.isConcernUser == 1,
                    videoData.author.toString()
            )
        }

        // The player handles full screen itself; this only starts it.
        playerPager?.ibFull?.onClick {
            mVideoPlayer?.startFullScreen()
        }
        playerPager?.rlCommend?.onClick {
            initInputTextMsgDialog(null, false, null, -1)
        }
        playerPager?.rlProduct?.onClick {
            navigationProductDetail(
                    videoData.productResponse!!.id.toString(),
                    videoData.author
            )
        }
        // A new topic adapter is built for each started video; the local mAdapter here hides the
        // activity field.
        playerPager?.rvTopic?.apply {
            layoutManager = LinearLayoutManager(this@VideoPagerActivity, LinearLayoutManager.HORIZONTAL, false)
            val mAdapter = DynamicTopicAdapter(true)
            adapter = mAdapter
            mAdapter.setList(videoData.topic)
            // Opens the topic at the clicked index of this video's topic list.
            mAdapter.setOnItemClickListener { _, _, position ->
                navigationWithId("/zhihu/topic/detail", videoData.topic!![position].id.toString())
            }
        }

    }


    /**
     * A liked item gets the filled icon, drawn on tvAnswerCollect with the same size arguments as
     * collectStatus.
     */
    private fun likeStatus(isLike: Boolean) {
        val img = if (isLike) {
            getCompatDrawable(R.drawable.ic_answer_likeed)
        } else {
            getCompatDrawable(R.drawable.icon_video_collect)
        }
        playerPager?.tvAnswerCollect?.setDrawable(
                img,
                24f,
                24f,
                1
        )
    }

    private fun collectStatus(isCollect: Boolean) {
        val img = if (isCollect) {
            getCompatDrawable(R.drawable.ic_answer_collected)
        } else {
            getCompatDrawable(R.drawable.icon_video_like)
        }
        playerPager?.tvAnswerLike?.setDrawable(
                img,
                24f,
                24f,
                1
        )
    }


    /**
     * The popup is built once with the first video's data, then retargeted at this video on every
     * call and shown only if it is hidden.
     */
    private fun showCommendDialog(videoData: DynamicDetailEntity, tvAnswerCommend: TextView) {
        mCommendVideoPopup = mCommendVideoPopup
                ?: XPopup.Builder(this).dismissOnBackPressed(true)
                        .asCustom(
                                CommendBottomPopup(
                                        this,
                                        videoData.id.toString(),
                                        videoData.commentNum,
                                        tvAnswerCommend,
                                        mCommendViewModel
                                )
                        ) as CommendBottomPopup
        mCommendVideoPopup!!.updateCommonInfo(
                videoData.id.toString(),
                videoData.commentNum,
                tvAnswerCommend
        )
        if (!mCommendVideoPopup!!.isShow) {
            mCommendVideoPopup!!.show()
        }

    }

    /**
     * Returns null when the layout manager is missing or the position is not laid out, and turns
     * any thrown error into null too.
     */
    private fun getItemView(position: Int): View? {
        val layoutManager = mLayoutManager ?: return null
        return try {
            layoutManager.findViewByPosition(position)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Lifecycle events go to the player only once it has been built.
     */
    override fun onResume() {
        super.onResume()
        if (mVideoPlayer != null) mVideoPlayer!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mVideoPlayer != null) mVideoPlayer!!.onPause()
    }

    /**
     * Synchronized on the activity; it resets and detaches the player before releasing the page's
     * own pager view.
     */
    @Synchronized
    private fun resetPlayer(view: View, position: Int) {
        Timber.d("resetPlayer-->position:$position")
        if (mVideoPlayer != null) {
            mVideoPlayer!!.onReset()
            PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer)
        }
        val itemPager = getItemPager(view, position)
        itemPager?.onRelease()
    }

    /**
     * The counter grows before the call: with mPage 1 and mTotalPage 3, page 2 is requested and
     * mPage becomes 2.
     */
    private fun loadMoreData() {
        if (mPage <= mTotalPage) {
            mViewModel.obtainVideoList(++mPage, detailId)
        }
    }


    /**
     * 点击输入框
     */
    fun initInputTextMsgDialog(
            view: View?,
            isReply: Boolean,
            item: MultiItemEntity?,
            position: Int,
            isNewReply: Boolean = false
    ) {
        // A user who is not logged in goes to login and no dialog opens.
        if (!XHJUserHelper.isLogin()) {
            BaseApp.launchLogin(this@VideoPagerActivity)
        } else {
            var userName: String? = ""
            // Only first- and second-level comment beans give a user name for the hint; a null
            // item leaves the dialog's own hint.
            if (item is FirstLevelBean) {
                userName = item.userName
            }
            if (item is SecondLevelBean) {
                userName = item.userName
            }

            // The old dialog is dismissed and cleared first, so the next statement always builds a
            // fresh one with a new listener.
            dismissInputDialog()
            inputTextMsgDialog = inputTextMsgDialog ?: InputTextMsgDialog(this, R.style.dialog)
                    .apply {
                        setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                            override fun onTextSend(msg: String?) {
                                //点击发送按钮后，回调此方法，msg为输入的值
                                addComment(msg!!)
                            }

                            override fun dismiss() {

                            }
                        })
                    }
            // The prefix depends on isReply: a reply gets the reply wording, otherwise the comment
            // wording.
            if (userName.isNullOrBlank().not()) {
                if (isReply.not()) {
                    inputTextMsgDialog!!.setHint("评论@$userName")
                } else {
                    inputTextMsgDialog!!.setHint("回复@$userName")
                }
            }

            showInputTextMsgDialog()
        }
    }


    /**
     * Posts to the video at mPosition, so the comment goes to whichever page is selected when it
     * is sent.
     */
    private fun addComment(msg: String) {
        mCommendViewModel.submitFirstCommend(msg, mAdapter.data[mPosition].id.toString())
    }


    /**
     * 显示评论框
     */
    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }

    /**
     * 取消评论框
     */
    private fun dismissInputDialog() {
        // Dismisses only when showing, but always cancels and clears the reference.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }


    override fun onBackPressed() {
        // The page closes when the player is null or reports true; if it reports false, the player
        // keeps the back press.
        if ((mVideoPlayer?.isBackPressed) != false) {
            super.onBackPressed()
        }
    }

    /**
     * Pending cache preloads are cleared and the player destroyed before the adapter data is
     * emptied.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        VideoCache.getInstance().removeAllPreloadTask()
        mVideoPlayer?.onDestroy()
        mAdapter.setNewData(null)
    }

    /**
     * Returns false; the status bar is set up directly in init instead.
     */
    override fun isUserImmersionBar(): Boolean {
        return false
    }


}
