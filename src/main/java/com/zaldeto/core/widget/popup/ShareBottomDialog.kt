/*
 * Shows a bottom sheet that shares content to five social channels and offers optional edit, save,
 * poster, delete, report and block actions. The constructor's nullable callbacks decide which
 * action rows appear, and onCreate wires every row's click after the popup library inflates the
 * layout. A share tap goes through share, which first checks that the target client app is
 * installed, then sends the UMWeb link through shareWeb or hands the channel to imgFile. Report
 * opens a ReportDialog, and block calls the block API through blockUser.
 */
package com.zaldeto.core.widget.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.R
import com.zaldeto.core.databinding.DialogBottomShareBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.AppCheckUtils
import com.zaldeto.model.user.XHJUserHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.lifeOnMain
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

@SuppressLint("ViewConstructor")
class ShareBottomDialog(
    val activity: FragmentActivity,
    val title: String?,
    val detailId: String?,
    val type: String?,
    val userId: String?,
    private val delClick: (() -> Unit)?,
    private val editClick: (() -> Unit)?,
    private val saveClick: (() -> Unit)?,
    private val posterClick: (() -> Unit)?,
    private val imgFile: ((SHARE_MEDIA) -> Unit)? = null,
    private val mUmWeb: UMWeb? = null
) : BottomPopupView(activity) {

    private lateinit var mBinding: DialogBottomShareBinding

    /**
     * The popup library inflates this layout into its bottom container before onCreate runs, so
     * the findViewById lookups below can find these views.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_share
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogBottomShareBinding.inflate(LayoutInflater.from(activity), bottomPopupContainer, false)
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<LinearLayout>(R.id.ll_share_wx).onClick { share(SHARE_MEDIA.WEIXIN) }
        findViewById<LinearLayout>(R.id.ll_share_wx_circle).onClick { share(SHARE_MEDIA.WEIXIN_CIRCLE) }
        findViewById<LinearLayout>(R.id.ll_share_qq).onClick { share(SHARE_MEDIA.QQ) }
        findViewById<LinearLayout>(R.id.ll_share_qq_circle).onClick { share(SHARE_MEDIA.QZONE) }
        findViewById<LinearLayout>(R.id.ll_share_sina).onClick { share(SHARE_MEDIA.SINA) }
        // Each action row is visible only when its callback was passed. Each of these rows
        // dismisses the sheet before running its callback.
        findViewById<LinearLayout>(R.id.ll_edit).setVisible(editClick != null)
        findViewById<LinearLayout>(R.id.ll_edit).onClick {
            dismiss()
            editClick?.invoke()
        }
        findViewById<LinearLayout>(R.id.ll_edit_save).setVisible(saveClick != null)
        findViewById<LinearLayout>(R.id.ll_edit_save).onClick {
            dismiss()
            saveClick?.invoke()
        }
        findViewById<LinearLayout>(R.id.ll_create_poster).setVisible(posterClick != null)
        findViewById<LinearLayout>(R.id.ll_create_poster).onClick {
            dismiss()
            posterClick?.invoke()
        }
        findViewById<LinearLayout>(R.id.ll_edit_del).setVisible(delClick != null)
        //四个操作都没有时全部隐藏
        if (delClick == null && editClick == null && saveClick ==null &&posterClick==null) {
            findViewById<LinearLayout>(R.id.ll_edit_save).gone()
            findViewById<LinearLayout>(R.id.ll_create_poster).gone()
            findViewById<LinearLayout>(R.id.ll_edit).gone()
            findViewById<LinearLayout>(R.id.ll_edit_del).gone()
        }
        findViewById<LinearLayout>(R.id.ll_edit_del).onClick {
            dismiss()
            delClick?.invoke()
        }
        //有详情id时才显示举报和屏蔽
        if (!detailId.isNullOrBlank()) {
            findViewById<LinearLayout>(R.id.ll_report).visible()
            // Block is hidden when userId equals the logged-in user's uid. A null userId is
            // compared as is, so it still shows the row when the uid is non-null.
            findViewById<LinearLayout>(R.id.ll_block).setVisible(
                userId != XHJUserHelper.userInfo().uid
            )
            // type must be non-null whenever detailId is non-blank, because the report click
            // asserts it with !! and throws otherwise.
            findViewById<LinearLayout>(R.id.ll_report).onClick {
                dismiss()
                XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .isTouchThrough(true)
                    .asCustom(ReportDialog(activity, detailId, type!!))
                    .show()
            }

            // The request starts before the sheet closes. lifeOnMain ties the subscription to the
            // activity rather than to this popup, so its toast can still appear after dismissal.
            findViewById<LinearLayout>(R.id.ll_block).onClick {
                blockUser()
                dismiss()
            }

        }

        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }
    }

    /**
     * Both success and error show a toast and call dismiss again. The error toast uses the
     * throwable's message.
     */
    private fun blockUser() {
        XhjApiService.blockUser(userId)
            .lifeOnMain(activity)
            .subscribe({
                toast("操作成功")
                dismiss()
            }, {
                toast(it.message)
                dismiss()
            })
    }

    private fun share(channel: SHARE_MEDIA) {
        // A missing client app ends the share with a toast and a dismiss, and nothing is sent.
        // Channels other than the five wired here skip the check.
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

            else -> {}
        }

        // The link wins over the image callback when both are set. If neither is given, the tap
        // only closes the sheet.
        if (mUmWeb != null) {
            // 链接分享
            shareWeb(channel)
        } else {
            // 图片文件
            imgFile?.invoke(channel)
        }
        dismiss()
    }

    /**
     * Only called when mUmWeb is non-null. The link is shared through the UMeng ShareAction to the
     * chosen platform, with no share callback attached.
     */
    private fun shareWeb(channel: SHARE_MEDIA) {
        ShareAction(activity)
            .withMedia(mUmWeb)
            .setPlatform(channel)
            .share()
    }
}
