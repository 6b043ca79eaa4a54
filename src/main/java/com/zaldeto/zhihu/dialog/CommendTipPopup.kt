/*
 * A bottom popup offering cancel, delete and copy. Cancel only dismisses. Delete and copy dismiss
 * and then post 2 or 1 to mItemClick for the caller to observe.
 */
package com.zaldeto.zhihu.dialog

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zaldeto.zhihu.R
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick

class CommendTipPopup(context: Activity) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_commend_tips
    }
    private val context=context
    /**
     * postValue delivers on the main thread later; if two values are posted before delivery,
     * observers see only the last one.
     */
    val mItemClick: MutableLiveData<Int> = MutableLiveData()
    override fun onCreate() {
        super.onCreate()
        this.findViewById<View>(R.id.tv_cancel).onClick {
            dismiss()
        }
        this.findViewById<View>(R.id.tv_del).onClick {
            dismiss()
            mItemClick.postValue(2)
        }
        this.findViewById<View>(R.id.tv_copy).onClick {
            dismiss()
            mItemClick.postValue(1)
        }
    }
}
