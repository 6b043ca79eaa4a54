/*
 * Shows a centered popup listing three totals from a GzMap: agree count (dzNum), like count and
 * collection count, with a confirm button that only dismisses.
 */
package com.zaldeto.core.widget.popup

import android.app.Activity
import android.widget.TextView
import com.zaldeto.core.R
import com.zaldeto.model.response.GzMap
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

class LikeNumDialog(val activity: Activity, private val mUserInfoEntity: GzMap) :
    CenterPopupView(activity) {
    override fun onCreate() {
        super.onCreate()
        val tvLikeNum1 = findViewById<TextView>(R.id.tv_like_num1)
        val tvLikeNum2 = findViewById<TextView>(R.id.tv_like_num2)
        val tvLikeNum3 = findViewById<TextView>(R.id.tv_like_num3)
        // Each line joins the label, two tab characters and the number, e.g. dzNum 12 gives
        // "共获得赞同数\t\t12".
        tvLikeNum1.text = "共获得赞同数\t\t" + mUserInfoEntity.dzNum
        tvLikeNum2.text = "共获得喜欢数\t\t" + mUserInfoEntity.likeNum
        tvLikeNum3.text = "共获得收藏数\t\t" + mUserInfoEntity.collectionNum
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)

        tvConfirm.onClick {
            dismiss()
        }
    }


    override fun getImplLayoutId() = R.layout.dialog_like_num_confirm
}
