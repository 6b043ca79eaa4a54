/*
 * Builds one page of a video pager. initMediaData fills the author, location, caption, product and
 * counter views from a DynamicDetailEntity and keeps that entity in videoData, while
 * getPlayerContainer exposes the frame where the player view is attached. Tapping the caption's
 * expand control opens VideoInfoDialog and hides llUgcInfo until the dialog's dismiss callback
 * shows it again. The lifecycle overrides from BaseViewPager only log positionStr, except
 * onRelease, which also empties the player container. showVideoInfo is reached only through the
 * listener set in initMediaData, which runs only when the data is non-null.
 */
package com.zaldeto.zhihu.ui.video.controls

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ext.toCollectNum
import com.zaldeto.zhihu.ext.toCommendNum
import com.zaldeto.zhihu.ext.toLikeNum
import com.zaldeto.zhihu.ui.video.VideoInfoDialog
import com.zaldeto.zhihu.ui.video.expandable.ExpandableTextView
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class PagerVideoController : BaseViewPager {

    /**
     * These public view references stay null until initMediaData runs with non-null data, because
     * they are looked up only inside that block.
     */
    var tvFollow: RTextView? = null
    private var mPlayerContainer: FrameLayout? = null

    var tvAnswerCommend: TextView? = null
    var tvAnswerLike: TextView? = null
    var tvAnswerCollect: TextView? = null
    var ibFull: ImageView? = null
    /**
     * Set on every initMediaData call, even to null; the views then keep whatever the last
     * non-null call wrote.
     */
    var videoData: DynamicDetailEntity? = null
        private set
    private var llUgcInfo: LinearLayout? = null
    var rlCommend: RLinearLayout? = null
    var rvTopic: RecyclerView? = null
    var rlProduct: RLinearLayout? = null


    constructor(context: Context) : super(context) {

    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {


    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_video_detail
    }

    override fun initViews() {
        Timber.d("initViews-->${positionStr}")
    }

    /**
     * 设置相关数据
     */
    fun initMediaData(videoInfo: DynamicDetailEntity?, position: Int) {
        // Stored before the null check, so the position updates even when no data is given.
        mPosition = position
        this.videoData = videoInfo
        videoInfo?.let { media ->
            val tvNickName: TextView = findViewById(R.id.tvNickName)
            val ivAvatar: CircleImageView = findViewById(R.id.ivAvatar)
            val tvUserAddress: TextView = findViewById(R.id.tv_user_address)
            val tvContent: ExpandableTextView = findViewById(R.id.tv_content)
            tvFollow  = findViewById(R.id.tvFollow)
            ibFull = findViewById(R.id.ib_full)
            rlCommend = findViewById(R.id.rl_commend)
            rvTopic = findViewById(R.id.rv_topic)
            rlProduct = findViewById(R.id.rl_product)
            tvAnswerCommend = findViewById(R.id.tv_answer_commend)
            tvAnswerLike = findViewById(R.id.tv_answer_like)
            tvAnswerCollect = findViewById(R.id.tv_answer_collect)
            val ivProductImg: RImageView = findViewById(R.id.iv_product_img)
            val ivProductPrice: TextView = findViewById(R.id.iv_product_price)
            llUgcInfo = findViewById(R.id.llUgcInfo)
            tvNickName.text = media.authorName
            ivAvatar.loadAvatar(media.authorAvatar)
            // Price and image are filled only when a product exists; otherwise they keep their
            // earlier content, and rlProduct is hidden further down.
            media.productResponse?.let { product ->
                ivProductPrice.text =
                    string(R.string.rmb) + product.price
                ivProductImg.loadCenter(product.image)
            }
            // Hides the follow button on the viewer's own posts by comparing author with the
            // logged-in user's uid.
            tvFollow?.setVisible(media.author != XHJUserHelper.userInfo().uid)
            // The full-screen button shows only when the cover rate is above 1; for example, 1.5
            // shows it, while 0.75 or a missing rate (taken as 0.0) hides it.
            ibFull?.setVisible((media.coverRate ?: 0.0) > 1)
            tvAnswerCollect?.text = media.likeNum.toLikeNum()
            tvAnswerLike?.text = media.collectNum.toCollectNum()
            tvAnswerCommend?.text = media.commentNum.toCommendNum()
            tvUserAddress.setVisible(!media.locationName.isNullOrBlank())
            rlProduct?.setVisible(media.productResponse != null)
            tvUserAddress.text = media.locationName
            tvContent.setContent(media.title)
            // A click on the caption's expand or contract control opens the detail dialog through
            // showVideoInfo.
            tvContent.setExpandOrContractClickListener({
                showVideoInfo()
            }, false)
            rvTopic?.setVisible(!media.topic.isNullOrEmpty())
        }

    }


    /**
     * llUgcInfo is made invisible right after show() and made visible again in onDismiss.
     * isDestroyOnDismiss makes the popup be destroyed when it closes, so each tap builds a fresh
     * VideoInfoDialog.
     */
    private fun showVideoInfo() {
        // 创建弹窗并显示
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .shadowBgColor(color(R.color.blackAlpha50))
            .setPopupCallback(XPopCallback(
                object : XPopCallback.Dismiss {
                    override fun onDismiss() {
                        llUgcInfo?.visible()
                    }
                }
            ))
            .asCustom(VideoInfoDialog(context, videoData!!, onFollowCallBack = {

            }))
            .show()
        llUgcInfo?.invisible()
    }


    /**
     * Looks up videoPlayer on first use and caches it; the non-null assertion throws if the layout
     * has no view with that id.
     */
    fun getPlayerContainer(): ViewGroup {
        if (mPlayerContainer == null) {
            mPlayerContainer = findViewById(R.id.videoPlayer);
        }
        return mPlayerContainer!!;
    }


    override fun prepare() {
        Timber.d("prepare-->${positionStr}")
    }

    override fun resume() {
        Timber.d("resume-->${positionStr}")
    }

    override fun pause() {
        Timber.d("pause-->${positionStr}")
    }

    override fun stop() {
        Timber.d("stop-->${positionStr}")
    }

    override fun error() {
        Timber.d("error-->${positionStr}")

    }

    /**
     * Removes every child of the player container, detaching the player view from this page when
     * it is released.
     */
    override fun onRelease() {
        Timber.d("onRelease-->${positionStr}")
        getPlayerContainer()?.removeAllViews()

    }


}
