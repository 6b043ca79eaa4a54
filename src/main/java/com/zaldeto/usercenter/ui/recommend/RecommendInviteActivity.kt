/*
 * Shows a swipeable set of promotional posters loaded by the view model, each overlaid with the
 * current user's nickname, avatar and a QR code, and lets the user save or share the one on
 * screen. init builds the QR bitmap once, installs PosterAdapter, requests the posters and feeds
 * each emitted list into the banner. A page-change callback keeps currentIndex on the visible
 * page. The share dialog calls buildShareImg, which fills an offscreen layout for that index,
 * loads its picture with Glide and only then hands the rendered bitmap to savePoster. The QR
 * bitmap is shared by the banner pages and the rendered posters, and onDestroy recycles it.
 */
package com.zaldeto.usercenter.ui.recommend

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.toast
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.utils.QRCodeUtil
import com.zaldeto.core.utils.ShareUtil
import com.zaldeto.model.response.PosterEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityRecommendInviteBinding
import com.zaldeto.usercenter.viewmodel.RecommendPosterViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RecommendInviteActivity : Hilt_RecommendInviteActivity() {


    val mViewModel: RecommendPosterViewModel by viewModels()
    /**
     * Holds the last poster rendered by buildShareImg; savePoster reads it, and it is set only
     * after the poster picture has finished loading.
     */
    var createFromViewBitmap: Bitmap? = null
    /**
     * Index in the poster list of the banner page last selected; it starts at 0, so the first
     * poster is used if the user never swipes.
     */
    var currentIndex = 0
    /**
     * Value returned by ShareUtil.saveBitmap for the last download, shown in the success toast.
     */
    var imgString: String? = null
    /**
     * 400x400 QR code built once in init and drawn into both the banner pages and the rendered
     * posters.
     */
    var mQrBitmap: Bitmap? = null

    override fun init() {
        mTitleBar.title = "推广海报"
        with(mBinding) {
            rtShare.onClick {
                // The first non-null callback renders the poster for saving (isDown true); the
                // last one receives a platform and renders the poster for sharing to it, so both
                // paths use the same rendering code.
                ComDialogUtils.showShareDialog(this@RecommendInviteActivity, "海报分享到",
                    null, null, null, null, null, {
                        buildShareImg(true)
                    }, null, { platform ->
                        buildShareImg(false, platform)
                    })
            }
        }
        // The QR payload appends the platform, the user's uid as spread and the invitation code to
        // the poster URL, so the encoded link differs for each user.
        mQrBitmap = QRCodeUtil.createQRCodeBitmap(
            ApiUrlConst.recommendPosterUrl + "platform=Android&spread=" + XHJUserHelper.userInfo().uid + "&invitationCode=" + XHJUserHelper.userInfo().invitationCode,
            400, 400
        )
        // The adapter is set before any posters arrive; create(it) below supplies the list.
        mBinding.bnImg.adapter = PosterAdapter()
        mViewModel.obtainPoster()
        // Runs on every emission, and each run configures the banner again and registers another
        // page-change callback before creating it with the new list.
        mViewModel.mPosterEntity.observe(this) {
            mBinding.bnImg.apply {
                setLifecycleRegistry(lifecycle)
                setIndicatorVisibility(View.GONE)
                setPageMargin(QMUIDisplayHelper.dp2px(this@RecommendInviteActivity, 16))
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // buildShareImg reads this index, so the saved or shared poster is the one
                        // on screen.
                        currentIndex = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }.create(it)
        }
    }

    /**
     * 构建分享、下载图片
     */
    private fun buildShareImg(
        isDown: Boolean,
        channel: SHARE_MEDIA? = null
    ) {
        // There is nothing to render until the poster list has loaded.
        if (mViewModel.mPosterEntity.value == null) {
            return
        }
        showProgressDialog(if (isDown) "正在下载图片" else "正在生成图片")
        // Inflated with no parent and never added to the window; it exists only to be drawn into a
        // bitmap.
        val view = layoutInflater.inflate(R.layout.share_poster_item, null)
        val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
        val tvName = view.findViewById<TextView>(R.id.tv_user_name)
        val qrImg = view.findViewById<ImageView>(R.id.iv_qr)
        val ivUserHead = view.findViewById<ImageView>(R.id.iv_user_head)
        //二维码
        qrImg.setImageBitmap(mQrBitmap)
        //姓名
        tvName.text = XHJUserHelper.userInfo().nickname
        //头像
        Timber.d("pic::::${mViewModel.mPosterEntity.value!![currentIndex].pic}")
        ivUserHead.loadAvatar(XHJUserHelper.userInfo().avatar)
        // The poster picture loads asynchronously, so rendering and saving wait for
        // onResourceReady; the QR code, name and avatar are set on the view before this call.
        Glide.with(this)
            .load(mViewModel.mPosterEntity.value!![currentIndex].pic).into(object :
                CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    ivPic.setImageDrawable(resource)
                    // The poster is rendered at 375x667 dp converted to pixels, for example
                    // 750x1334 px on a screen with density 2.0.
                    createFromViewBitmap = ShareUtil.createBitmap3(
                        view,
                        QMUIDisplayHelper.dp2px(this@RecommendInviteActivity, 375),
                        QMUIDisplayHelper.dp2px(this@RecommendInviteActivity, 667)
                    )
                    dismissProgressDialog()
                    savePoster(isDown, channel)
                }

                // On failure the progress dialog is closed and nothing is saved or shared.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    dismissProgressDialog()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    private fun savePoster(isDown: Boolean, channel: SHARE_MEDIA? = null) {
        // If no poster has been rendered yet, neither the save nor the share happens.
        createFromViewBitmap?.let {
            if (isDown) {
                // Each download writes the currently built poster to a new file.
                val picName = "img_" + System.currentTimeMillis()
                imgString = ShareUtil.saveBitmap(
                    this,
                    it,
                    picName
                )
                toast("保存成功:$imgString")
            } else {
                // The same rendered bitmap is used both as the shared image and as its thumbnail.
                val picImage = UMImage(this@RecommendInviteActivity, createFromViewBitmap)
                picImage.thumb = UMImage(this@RecommendInviteActivity, createFromViewBitmap)
                // channel is the platform picked in the share dialog; the share path always passes
                // one.
                ShareAction(this).withMedia(picImage).setPlatform(channel).share()
            }
        }

    }

    /**
     * Builds the banner pages from adapter_poster_item with the same nickname, avatar and QR
     * overlay as the rendered poster; it is inner so that it can read mQrBitmap.
     */
    inner class PosterAdapter : BaseBannerAdapter<PosterEntity>() {

        override fun bindData(
            holder: BaseViewHolder<PosterEntity>,
            data: PosterEntity,
            position: Int,
            pageSize: Int
        ) {
            val ivPic = holder.findViewById<ImageView>(R.id.iv_pic)
            val qrImg = holder.findViewById<ImageView>(R.id.qr_img)
            ivPic.loadCenter(data.pic)
            holder.setText(R.id.tv_user_name, XHJUserHelper.userInfo().nickname)
            holder.findViewById<ImageView>(R.id.iv_user_head)
                .loadAvatar(XHJUserHelper.userInfo().avatar)
            qrImg.setImageBitmap(mQrBitmap)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_poster_item
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the Umeng share SDK so that platforms which return through an
        // activity result can finish the share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycled at most once and then cleared, so any later read sees null instead of a
        // recycled bitmap.
        mQrBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
            mQrBitmap = null
        }
    }
}
