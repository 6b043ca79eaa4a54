/*
 * Shows a full-screen product poster (name, new price, struck-through old price, top image, and a
 * QR code of the share URL with platform, user id and invitation code appended) with share-channel
 * and save buttons. Choosing a channel first checks that its client app is installed.
 * buildShareImg then fills a separate, unattached layout the same way, waits for Glide to load the
 * top image, and renders that layout into createFromViewBitmap. savePoster either writes the
 * bitmap to a file or passes it to ShareAction. The progress dialog opened before loading is
 * closed on both success and failure.
 */
package com.zaldeto.core.widget.popup

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.toast
import com.zaldeto.core.utils.AppCheckUtils
import com.zaldeto.core.utils.QRCodeUtil
import com.zaldeto.core.utils.ShareUtil
import com.zaldeto.model.response.ShareContent
import com.zaldeto.model.user.XHJUserHelper
import com.lxj.xpopup.impl.FullScreenPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.ruffian.library.widget.RImageView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class SharePosterDialog(val activity: BaseActivity<*>, private val mShareContent: ShareContent) : FullScreenPopupView(activity) {

    /**
     * Holds the rendered poster. It is set only in onResourceReady and read by savePoster, and
     * stays null until the first image load succeeds.
     */
    var createFromViewBitmap: Bitmap? = null

    override fun getImplLayoutId() = R.layout.dialog_poster_share

    override fun onCreate() {
        super.onCreate()
        //微信
        findViewById<LinearLayout>(R.id.ll_share_wx).onClick {
            share(SHARE_MEDIA.WEIXIN)
        }
        //朋友圈
        findViewById<LinearLayout>(R.id.ll_share_wx_circle).onClick {
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        //qq
        findViewById<LinearLayout>(R.id.ll_share_qq).onClick {
            share(SHARE_MEDIA.QQ)
        }
        //qq空间
        findViewById<LinearLayout>(R.id.ll_share_qq_circle).onClick {
            share(SHARE_MEDIA.QZONE)
        }
        //微博
        findViewById<LinearLayout>(R.id.ll_share_sina).onClick {
            share(SHARE_MEDIA.SINA)
        }
        //保存图片
        findViewById<LinearLayout>(R.id.ll_edit_save).onClick {
            dismiss()
            buildShareImg(true)
        }
        //取消
        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }

        val rv_poster = findViewById<RImageView>(R.id.rv_poster)
        val tv_new_price = findViewById<TextView>(R.id.tv_new_price)
        val tv_old_price = findViewById<TextView>(R.id.tv_old_price)
        val tv_name = findViewById<TextView>(R.id.tv_name)
        val iv_qr = findViewById<ImageView>(R.id.iv_qr)
        // The parameters begin with & rather than ?, so they join straight onto shareUrl;
        // buildShareImg rebuilds the same string for the rendered copy.
        val qrStr =
            "${mShareContent.shareUrl}&platform=Android&spread=${XHJUserHelper.userInfo().uid}&invitationCode=${XHJUserHelper.userInfo().invitationCode}"
        iv_qr.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrStr, 400, 400))
        tv_name.text = mShareContent.posterName
        tv_new_price.text = mShareContent.posterPrice
        tv_old_price.text = activity.getString(R.string.rmb) + mShareContent.posterOldPrice
        // Assigning flags replaces every existing paint flag with strike-through alone, which is
        // why anti-aliasing is switched back on in the next line.
        tv_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_old_price.paint.isAntiAlias = true
        rv_poster.loadCenter(mShareContent.posterTop)
    }

    /**
     * 分享
     */
    private fun share(channel: SHARE_MEDIA) {
        // Each app-specific branch toasts, closes the popup and returns when its client is
        // unavailable; any other channel falls through to rendering with no check.
        when (channel) {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                if (!AppCheckUtils.isWeixinAvilible(activity)) {
                    toast("请先安装微信客户端")
                    dismiss()
                    return
                }
            }
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> {
                if (!AppCheckUtils.isQQClientAvailable(activity)) {
                    toast("请先安装QQ客户端")
                    dismiss()
                    return
                }
            }
            SHARE_MEDIA.SINA -> {
                if (!AppCheckUtils.isWeiboClientAvailable(activity)) {
                    toast("请先安装微博客户端")
                    dismiss()
                    return
                }
            }
            else -> {
            }
        }
        // buildShareImg only starts an asynchronous load, so dismiss runs right after it and the
        // rendering and sharing finish after the popup has closed.
        buildShareImg(false, channel)
        dismiss()
    }

    /**
     * isDown selects saving over sharing; channel is used only for sharing and is null on the save
     * path.
     */
    private fun buildShareImg(isDown: Boolean, channel: SHARE_MEDIA? = null) {
        mShareContent ?: return
        val content =
            "&platform=Android&spread=${XHJUserHelper.userInfo().uid}&invitationCode=${XHJUserHelper.userInfo().invitationCode}"
        activity.showProgressDialog(if (isDown) "正在下载图片" else "正在生成图片")
        // Inflated with no parent and never attached; it becomes an image only through
        // ShareUtil.createBitmap3 below.
        val contentView = activity.layoutInflater.inflate(R.layout.share_product_layout, null)
        val rv_poster = contentView.findViewById<RImageView>(R.id.rv_poster)
        val tv_new_price = contentView.findViewById<TextView>(R.id.tv_new_price)
        val tv_old_price = contentView.findViewById<TextView>(R.id.tv_old_price)
        val tv_name = contentView.findViewById<TextView>(R.id.tv_name)
        val iv_qr = contentView.findViewById<ImageView>(R.id.iv_qr)
        val qrStr = mShareContent.shareUrl + content
        iv_qr.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrStr, 400, 400))
        tv_name.text = mShareContent.posterName
        tv_new_price.text = mShareContent.posterPrice
        tv_old_price.text = activity.getString(R.string.rmb) + mShareContent.posterOldPrice
        tv_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_old_price.paint.isAntiAlias = true
        //设置imageView
        Glide.with(this as View).load(mShareContent.posterTop).into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            // On failure the progress dialog closes and nothing is saved or shared, so
            // createFromViewBitmap keeps any earlier value.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                activity.dismissProgressDialog()
                toast("图片加载失败")
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                rv_poster.setImageDrawable(resource)
                // The poster is rendered at 280 by 396 dp converted to pixels; for example, a
                // density of 3 gives 840 by 1188 px.
                val bitmap2 = ShareUtil.createBitmap3(
                    contentView,
                    QMUIDisplayHelper.dp2px(activity, 280),
                    QMUIDisplayHelper.dp2px(activity, 396)
                )
                this@SharePosterDialog.createFromViewBitmap = bitmap2
                activity.dismissProgressDialog()
                savePoster(isDown, channel)
            }
        })
    }

    //保存图片
    private var imgString: String? = null
    private fun savePoster(isDown: Boolean, channel: SHARE_MEDIA? = null) {
        createFromViewBitmap?.let {
            if (isDown) {
                if (imgString == null) {
                    // The millisecond timestamp keeps file names from different dialogs apart.
                    val filename = "img_${System.currentTimeMillis()}"
                    imgString = ShareUtil.saveBitmap(activity, it, filename)
                }
                toast("保存成功:$imgString")
            } else {
                // The same bitmap serves as both the shared image and its thumbnail.
                val image = UMImage(activity, createFromViewBitmap)//bitmap文件
                val thumb = UMImage(activity, createFromViewBitmap)
                image.setThumb(thumb)
                // Reached only from share, where channel is always non-null.
                ShareAction(activity).withMedia(image).setPlatform(channel).share()
            }
        }
    }
}
