/*
 * Shows a supplied QR bitmap in a centered popup, and the close button dismisses it. The
 * dialog_invite_qr layout must contain iv_qr and ib_close, because onCreate looks both up.
 */
package com.zaldeto.operation.ui.invite

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zaldeto.operation.R
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

class InviteQrDialog(val activity: Activity, private val mQrBitmap: Bitmap) : CenterPopupView(activity) {

  override fun getImplLayoutId(): Int {
    return R.layout.dialog_invite_qr
  }

  override fun onCreate() {
    super.onCreate()

    // The views are looked up after super.onCreate, once the popup's layout exists.
    findViewById<ImageView>(R.id.iv_qr).setImageBitmap(mQrBitmap)
    findViewById<View>(R.id.ib_close).onClick {
      dismiss()
    }
  }
}
