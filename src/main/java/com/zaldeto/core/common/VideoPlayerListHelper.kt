/*
 * Plays at most one inline video in a RecyclerView feed by moving a single VideoPlayer between the
 * item_player_container layouts of video rows. When scrolling comes to rest, autoPlayVideo picks
 * the first fully visible video row and passes its container and adapter position to startPlayer.
 * startPlayer then resets the player, looks up the row's DynamicEntity through getItemData and
 * attaches the player. The shared state is the player, its current container and mCurrentPosition,
 * where -1 means no row is playing. resetPlayerParent can park the player in PlayerManager, and
 * onActivityResult later either reattaches it through recoverPlayerParent or destroys it.
 */
package com.zaldeto.core.common

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.manager.IWindowManager
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.utils.PlayerUtils
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.controls.ControlCompletionView
import com.android.iplayer.widget.controls.ControlFunctionBarView
import com.android.iplayer.widget.controls.ControlListView
import com.android.iplayer.widget.controls.ControlToolBarView
import com.android.iplayer.widget.view.MediaTextureView
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.common.video.ControlLoadingViewV2
import com.zaldeto.core.common.video.ListControlStatusView
import com.zaldeto.core.common.video.NomalVideoController
import com.zaldeto.core.common.video.PlayerManager
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.isWifiConnected
import com.zaldeto.core.holder.DataDynamicVideoViewHolder
import com.zaldeto.core.holder.DiscoveryDynamicVideoViewHolder
import com.zaldeto.core.holder.DynamicVideoViewHolder
import com.zaldeto.core.holder.FollowTopicDynamicVideoViewHolder
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.dip
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import timber.log.Timber

/**
 * The RecyclerView must already have a LinearLayoutManager when this helper is constructed,
 * because init casts to it and registers the attach and scroll listeners right away.
 */
class VideoPlayerListHelper(private var context: Context, private val mRecyclerView: RecyclerView) {

    /**
     * The one player instance reused for every row. It is created lazily in initVideoPlayer and
     * set to null after onDestroy or a handoff, so the next start builds a fresh one.
     */
    protected var mVideoPlayer: VideoPlayer? = null
    /**
     * Adapter position of the row hosting the player, or -1 when none. startPlayer uses it to
     * ignore a repeated start of the same row and to restore the previous row's icons.
     */
    protected var mCurrentPosition: Int = -1
    /**
     * Container the player was last added to. resetPlayer removes all of its children, not just
     * the player.
     */
    private var mPlayerContainer: ViewGroup? = null
    protected var mLayoutManager: LinearLayoutManager?

    var mVideoHeight = 0

    init {
        mLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        mCurrentPosition = -1
        // Height for a 16:9 frame spanning the screen width minus 32dp. For example, a 1080 px
        // wide screen at density 3 gives (1080 - 96) * 9 / 16 = 553 px after integer division.
        mVideoHeight = (QMUIDisplayHelper.getScreenWidth(context) - context.dip(32)) * 9 / 16

        mRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Runs for every row that leaves the window. Its icons, cover and bottom bar are shown
            // again, and if its container still holds the VideoPlayer as first child, the player
            // is reset and the position cleared, so playback does not continue off screen.
            override fun onChildViewDetachedFromWindow(view: View) {
                changedPlayerIcon(view, View.VISIBLE)
                val layout = view.findViewById<FrameLayout>(R.id.item_player_container)
                if (layout != null && layout.childCount > 0) {
                    val childAt = layout.getChildAt(0)
                    if (childAt != null && childAt is VideoPlayer) {
                        Timber.d("childAtReset-->")
                        mCurrentPosition = -1
                        resetPlayer()
                    }
                }
            }


            override fun onChildViewAttachedToWindow(view: View) {}
        })

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is tried only once scrolling has fully stopped, not during a drag or
                // fling, so rows passed mid-scroll never start playback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@VideoPlayerListHelper.autoPlayVideo()
                }
            }
        })
    }

    /**
     * Builds the player only on first use or after it was destroyed. While a player exists this
     * does nothing, so the controller widgets and listener are set up once per instance.
     */
    private fun initVideoPlayer() {
        if (mVideoPlayer == null) {
            mVideoPlayer = VideoPlayer(context)
            val controller = NomalVideoController(mVideoPlayer!!.context)
            mVideoPlayer!!.setController(controller)
            mVideoPlayer!!.setBackgroundColor(color(R.color.black))

            //标题栏
            val toolBarView = ControlToolBarView(controller.context)
            toolBarView.setTarget("toolBar")

            //功能栏
            val functionBarView = ControlFunctionBarView(controller.context)

            //播放完成view
            val completionView = ControlCompletionView(controller.context)

            // 错误提示view
            val statusView = ListControlStatusView(controller.context)

            //加载中
            val loadingView = ControlLoadingViewV2(controller.context)

            val listView = ControlListView(controller.context)

            // Only these four widgets are added to the controller.
            controller.addControllerWidget(statusView, completionView, loadingView, listView)

            functionBarView.showSoundMute(true, autoPlayer())

            // true marks a freshly built player, which setListener uses when choosing its
            // list-mode branch.
            setListener(true)

        }
    }


    /**
     * 自动播放视频
     */
    fun autoPlayVideo() {
        // Returns early unless the autoplay setting from BJAppConfigHelper is on and the device is
        // on Wi-Fi.
        if (!BJAppConfigHelper.getVideoWifiAutoPlay()) return
        if (!context.isWifiConnected()) return

        Timber.d("autoPlayVideo")
        if (mRecyclerView == null) return
        val count = mRecyclerView.childCount
        Timber.d("autoPlayVideo-->count:$count")
        // Children are scanned in layout order, and the first row whose container is fully on
        // screen wins. Rows that are partly hidden, and children whose tag is not one of the four
        // video holder types, are skipped.
        for (i in 0 until count) {
            val view = mRecyclerView.getChildAt(i)
            if (view != null) {
                if (view.tag != null) {
                    val tag = view.tag
                    if (tag is DiscoveryDynamicVideoViewHolder) {
                        val holder = tag
                        val playerContainer = holder.mBinding.itemPlayerContainer
                        val rect = Rect()
                        playerContainer.getLocalVisibleRect(rect)
                        val videoHeight = playerContainer.height
                        // getLocalVisibleRect gives the unclipped part in the container's own
                        // coordinates, so top 0 and bottom equal to the height means neither edge
                        // is cut off. For example, with a 553 px container scrolled 40 px past the
                        // top, rect.top is 40 and the row is skipped.
                        if (rect.top == 0 && rect.bottom == videoHeight) {
                            // bindingAdapterPosition is relative to the holder's own adapter,
                            // which is the list getItemData indexes, even when the RecyclerView
                            // uses a ConcatAdapter.
                            startPlayer(playerContainer, holder.bindingAdapterPosition)
                            return
                        } else {
                            continue
                        }
                    } else
                        if (tag is DynamicVideoViewHolder) {
                            val holder = tag
                            val playerContainer = holder.mBinding.itemPlayerContainer
                            val rect = Rect()
                            playerContainer.getLocalVisibleRect(rect)
                            val videoHeight = playerContainer.height
                            if (rect.top == 0 && rect.bottom == videoHeight) {
                                startPlayer(playerContainer, holder.bindingAdapterPosition)
                                return
                            } else {
                                continue
                            }
                        } else
                            if (tag is FollowTopicDynamicVideoViewHolder) {
                                val holder = tag
                                val playerContainer = holder.mBinding.itemPlayerContainer
                                val rect = Rect()
                                playerContainer.getLocalVisibleRect(rect)
                                val videoHeight = playerContainer.height
                                if (rect.top == 0 && rect.bottom == videoHeight) {
                                    startPlayer(playerContainer, holder.bindingAdapterPosition)
                                    return
                                } else {
                                    continue
                                }
                            } else
                                if (tag is DataDynamicVideoViewHolder) {
                                    val holder = tag
                                    val playerContainer = holder.mBinding.itemPlayerContainer
                                    val rect = Rect()
                                    playerContainer.getLocalVisibleRect(rect)
                                    val videoHeight = playerContainer.height
                                    if (rect.top == 0 && rect.bottom == videoHeight) {
                                        startPlayer(playerContainer, holder.bindingAdapterPosition)
                                        return
                                    } else {
                                        continue
                                    }
                                } else {
                                    continue
                                }
                }
            }
        }
    }


    /**
     * Order matters. Any global floating window is closed first, then a repeat start of the
     * playing row is ignored, then the previous row gets its icons back before resetPlayer
     * detaches the player from its old container.
     */
    protected fun startPlayer(playerContainer: ViewGroup?, position: Int) {
        IWindowManager.getInstance().quitGlobaWindow()
        // 如果相同则不处理
        if (mCurrentPosition == position) {
            return
        }
        if (mLayoutManager != null) {
            if (mCurrentPosition > -1) {
                val lastView = mLayoutManager!!.findViewByPosition(mCurrentPosition)
                changedPlayerIcon(lastView, View.VISIBLE)
            }
        }
        resetPlayer()
        // With a null container the player is still reset, but mCurrentPosition keeps its old
        // value.
        if (playerContainer == null) {
            return
        }
        mPlayerContainer = playerContainer
        // The container and position are recorded before the data lookup, so they stay set even
        // when getItemData finds no entity.
        mCurrentPosition = position
        initVideoPlayer()
        val pageBean = getItemData(position)
        if (pageBean != null) {
            Timber.d("startPlayer-->开始播放:$pageBean")
            if (mLayoutManager != null) {
                // The row's play icon, cover and bottom bar are hidden so they do not show over
                // the playing video.
                val itemView = mLayoutManager!!.findViewByPosition(position)
                changedPlayerIcon(itemView, View.INVISIBLE)
            }

            mPlayerContainer!!.addView(
                mVideoPlayer, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
            )
            // The data source must be set before prepareAsync is called on the player.
            mVideoPlayer!!.setDataSource(pageBean.coverImage)
            mVideoPlayer!!.prepareAsync()

        }
    }


    /**
     * Looks up the entity by adapter position among the loaded items of the RecyclerView's
     * PagingDataAdapter, or of the first PagingDataAdapter inside a ConcatAdapter. Returns null
     * when there is no adapter or the position is not below the list size, for example position 5
     * with 5 loaded items.
     */
    fun getItemData(position: Int): DynamicEntity? {
        var pageBean: DynamicEntity? = null
        if (mRecyclerView.adapter != null) {
            if (mRecyclerView.adapter is PagingDataAdapter<*, *>) {
                val adapter = mRecyclerView.adapter as PagingDataAdapter<*, *>?
                val list = adapter!!.snapshot().items
                if (list.size > position) {

                    pageBean = list.get(position) as DynamicEntity
                }
            } else if (mRecyclerView.adapter is ConcatAdapter) {
                val adapter = mRecyclerView.adapter as ConcatAdapter?
                val adapterList = adapter!!.adapters
                var waterfallAdapter: PagingDataAdapter<*, *>? = null
                // Only the first paging adapter is used, and any other adapters in the
                // ConcatAdapter are passed over.
                for (iAdapter in adapterList) {
                    if (iAdapter is PagingDataAdapter<*, *>) {
                        waterfallAdapter = iAdapter as PagingDataAdapter<*, *>
                        break
                    }
                }
                val list = waterfallAdapter?.snapshot()?.items as List<DynamicEntity>
                if (list.size > position)
                    pageBean = list.get(position)
            }
        }
        return pageBean
    }


    /**
     * Returns false. The controller setup in initVideoPlayer, setListener and recoverPlayerParent
     * reads this value to decide on list-player mode.
     */
    protected fun autoPlayer(): Boolean {
        return false
    }

    /**
     * 重置Player
     */
    private fun resetPlayer() {
        // Resets the player, then detaches it and empties the container. The player object is
        // kept, so startPlayer can reuse it for the next row.
        Timber.d("resetPlayer-->")
        if (mVideoPlayer != null) {
            mVideoPlayer!!.onReset()
        }
        PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer)
        if (mPlayerContainer != null) {
            mPlayerContainer!!.removeAllViews()
        }
    }

    /**
     * Shows or hides a row's play icon, cover and bottom bar. A null view or any missing id is
     * skipped.
     */
    protected fun changedPlayerIcon(view: View?, visible: Int) {
        if (view == null) return
        val item_player = view.findViewById<View>(R.id.item_player)
        val item_cover = view.findViewById<View>(R.id.item_cover)
        val ll_bottom = view.findViewById<View>(R.id.rl_bottom)
        if (item_player != null) {
            item_player.visibility = visible
        }
        if (ll_bottom != null) {
            ll_bottom.visibility = visible
        }
        if (item_cover != null) {
            item_cover.visibility = visible
        }
    }


    /**
     * Parks the player in PlayerManager and restores the current row's icons. If position differs
     * from the current one, the parked player is destroyed, the manager is cleared, and position
     * and that row's container become current. The row at position must be laid out, since its
     * view is dereferenced.
     */
    fun resetPlayerParent(position: Int) {
        // 视频不为空，则交给PlayerManager，并恢复当前条目的播放图标
        if (mVideoPlayer != null) {
            PlayerUtils.getInstance().removeViewFromParent(mVideoPlayer)
            PlayerManager.getInstance().setVideoPlayer(mVideoPlayer)
            val lastView = mLayoutManager!!.findViewByPosition(mCurrentPosition)
            changedPlayerIcon(lastView, View.VISIBLE)
        }

        // 位置不同，先释放当前播放器
        if (mCurrentPosition != position) {
            if (mVideoPlayer != null) {
                mVideoPlayer!!.onDestroy()
                mVideoPlayer = null
            }
            PlayerManager.getInstance().setVideoPlayer(null)
            mCurrentPosition = position
            val view = mLayoutManager!!.findViewByPosition(position)
            mPlayerContainer = view!!.findViewById<ViewGroup>(R.id.item_player_container)
        }

    }


    /**
     * Takes back the player parked in PlayerManager and reattaches it, muted, to the current
     * container, starting it if it is not playing. With no parked player or no container, it
     * resets and clears the position instead. The manager is cleared in both cases, so a parked
     * player can be taken back only once.
     */
    protected fun recoverPlayerParent() {
        val mPlayer = PlayerManager.getInstance().getVideoPlayer()
        if (mPlayerContainer != null && mPlayer != null) {
            Timber.d("recoverPlayerParent-->接收转场")
            PlayerUtils.getInstance().removeViewFromParent(mPlayer)
            //横屏播放回来之后将竖版播放器PlayerManager拿回来
            mVideoPlayer = mPlayer
            mVideoPlayer!!.setParentContext(context)
            mVideoPlayer!!.setSoundMute(true) //设置非声音播放
            val controller = mVideoPlayer!!.getController()
            if (controller != null && autoPlayer()) {
                controller.setListPlayerMode(true)
            }
            if (mVideoPlayer!!.isPlaying() == false) {
                mVideoPlayer!!.play() //恢复后未自动播放，进行播放
            }
            // false marks a reused player. setListener reapplies list mode when autoPlayer() is
            // true and installs the listener and settings again.
            setListener(false) //设置监听
            if (mLayoutManager != null) {
                changedPlayerIcon(mLayoutManager!!.findViewByPosition(mCurrentPosition), View.INVISIBLE)
            }
            mPlayerContainer!!.addView(
                mVideoPlayer,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            )
        } else {
            Timber.d("recoverPlayerParent-->重置")
            resetPlayer()
            mVideoPlayer = null
            mCurrentPosition = -1
        }
        PlayerManager.getInstance().setVideoPlayer(null)

    }

    /**
     * Installs the player's event listener and playback settings. The list-mode branch runs only
     * when autoPlayer() returns true, and isInit only decides whether the function bar is also
     * looked up.
     */
    private fun setListener(isInit: Boolean) {
        if (mVideoPlayer == null) return
        // The cast expects the NomalVideoController installed in initVideoPlayer and throws for
        // any other controller type.
        val controller = mVideoPlayer!!.getController() as NomalVideoController
        Timber.d(
            "setListener-->autoPlayer:" + autoPlayer() + ",isInit:" + isInit
        )
        if (autoPlayer()) {
            if (isInit) {
                controller.setListPlayerMode(true)
                val functionBarView = controller.findControlWidgetByTag("functionBar")
                if (functionBarView != null && functionBarView is ControlFunctionBarView) {

                }
            } else {
                controller.setListPlayerMode(true)
            }
        }

        mVideoPlayer!!.setOnPlayerActionListener(object : OnPlayerEventListener {

            // The player gets its render surface and media engine from this listener: a
            // MediaTextureView on this helper's context, and an ExoPlayer-based player built on
            // the application context.
            override fun createRenderView(): IRenderView {
                return MediaTextureView(context)
            }

            override fun createMediaPlayer(): AbstractMediaPlayer {
                return ExoPlayerFactory.create().createPlayer(BaseApp.context)
            }

            override fun onPlayerState(state: PlayerState, message: String) {
            }

        })

        mVideoPlayer!!.setLoop(true) //循环播放
        mVideoPlayer!!.setSoundMute(true) //设置非声音播放
        mVideoPlayer!!.setLandscapeWindowTranslucent(true)  //横屏播放时是否透明
        mVideoPlayer!!.setZoomModel(0)
        // Progress callbacks are spaced by 300 ms.
        mVideoPlayer!!.setProgressCallBackSpaceMilliss(300)
    }


    /**
     * Only request code 101 paired with result code 102 reattaches the parked player. Every other
     * result destroys the player and clears the position.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult-->requestCode：$requestCode,resultCode:$resultCode")
        if (101 == requestCode && 102 == resultCode) {
            recoverPlayerParent()
        } else {
            onDestroy()
            mCurrentPosition = -1
            mVideoPlayer = null

        }
    }


    /**
     * Resets and destroys the player and drops the reference, so the next startPlayer builds a new
     * one. mCurrentPosition is left unchanged here.
     */
    fun onDestroy() {
        Timber.d("onDestroy")
        resetPlayer()
        if (mVideoPlayer != null) {
            mVideoPlayer!!.onDestroy()
            mVideoPlayer = null
        }
    }


}
