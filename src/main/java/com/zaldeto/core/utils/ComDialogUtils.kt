package com.zaldeto.core.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.zaldeto.core.R
import com.zaldeto.core.databinding.DialogComMultLayoutBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.widget.popup.ShareBottomDialog

/** The app's common dialogs. */
object ComDialogUtils {

    /** Asks to confirm [content]; [onConfirm] runs when the user confirms. */
    fun showMultDialog(context: Context, content: String, onConfirm: () -> Unit) {
        baseMultDialog(context, null, content, "取消", "确定", onConfirm, null)
    }

    /**
     * A two-button dialog: [title] (none when null), [content], the [cancelText] button that runs
     * [onCancel] and the [confirmText] button that runs [onConfirm]; either closes the dialog first.
     */
    fun baseMultDialog(
        context: Context,
        title: String?,
        content: String,
        cancelText: String,
        confirmText: String,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(MultDialog(context, title, content, cancelText, confirmText, onConfirm, onCancel))
            .show()
    }

    /**
     * The bottom share sheet (ShareBottomDialog): [umWeb] is shared as a link, or else
     * [mShareImgAction] shares an image to the chosen channel; report and block show for a
     * [detailId], and the delete, edit, save and poster rows for the actions given.
     */
    fun showShareDialog(
        context: FragmentActivity,
        title: String? = null,
        detailId: String? = null,
        shareType: String? = null,
        author: String? = null,
        delClick: (() -> Unit)? = null,
        editClick: (() -> Unit)? = null,
        saveClick: (() -> Unit)? = null,
        mSharePosterAction: (() -> Unit)? = null,
        mShareImgAction: ((SHARE_MEDIA) -> Unit)? = null,
        umWeb: UMWeb? = null
    ) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(
                ShareBottomDialog(
                    context, title ?: "分享到", detailId, shareType, author,
                    delClick, editClick, saveClick, mSharePosterAction, mShareImgAction, umWeb
                )
            )
            .show()
    }

    @SuppressLint("ViewConstructor")
    private class MultDialog(
        context: Context,
        private val title: String?,
        private val content: String,
        private val cancelText: String,
        private val confirmText: String,
        private val onConfirm: (() -> Unit)?,
        private val onCancel: (() -> Unit)?
    ) : CenterPopupView(context) {

        override fun getImplLayoutId(): Int = R.layout.dialog_com_mult_layout

        override fun onCreate() {
            super.onCreate()
            val binding = DialogComMultLayoutBinding.bind(popupImplView)
            if (title.isNullOrEmpty()) binding.tvTitle.gone() else binding.tvTitle.text = title
            binding.tvContent.text = content
            binding.tvCancel.text = cancelText
            binding.tvConfirm.text = confirmText
            binding.tvCancel.onClick {
                dismiss()
                onCancel?.invoke()
            }
            binding.tvConfirm.onClick {
                dismiss()
                onConfirm?.invoke()
            }
        }
    }
}
