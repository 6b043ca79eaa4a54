/*
 * Styles a follow button from a status code. Codes 0 and 1 give grey text on a grey background,
 * codes 2 and 3 give white text on colorAccent and return false, and any other value calls gone().
 */
package com.zaldeto.core.extension

import com.zaldeto.core.R
import com.zaldeto.core.base.BaseApp
import com.ruffian.library.widget.RTextView

/**
 * 根据关注状态设置按钮文字和颜色，状态 2、3 时返回 false
 */
fun RTextView.userFollowState(isGz: Int): Boolean {
    if (isGz == 0) {
        text = "互相关注"
        setTextColor(BaseApp.context.getCompatColor(R.color.txt_help))
        helper.backgroundColorNormal = BaseApp.context.getCompatColor(R.color.gray_bg)
    } else if (isGz == 1) {
        text = "已关注"
        setTextColor(BaseApp.context.getCompatColor(R.color.txt_help))
        helper.backgroundColorNormal = BaseApp.context.getCompatColor(R.color.gray_bg)
    } else if (isGz == 2) {
        text = "回粉"
        setTextColor(BaseApp.context.getCompatColor(R.color.white))
        helper.backgroundColorNormal = BaseApp.context.getCompatColor(R.color.colorAccent)
        return false
    } else if (isGz == 3) {
        text = "关注"
        setTextColor(BaseApp.context.getCompatColor(R.color.white))
        helper.backgroundColorNormal = BaseApp.context.getCompatColor(R.color.colorAccent)
        return false
    } else {
        // Unknown codes, such as -1, still return true after gone().
        gone()
    }
    return true
}
