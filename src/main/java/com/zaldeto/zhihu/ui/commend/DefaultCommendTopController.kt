/*
 * Sets up the comment header: loads the logged-in user's avatar, shows the comment count and wires
 * two sorting tabs and the comment bar to the detail activity. All wiring runs in init, so the
 * binding must already be inflated when the controller is constructed. Assigning commentNum
 * updates the label before the value is stored.
 */
package com.zaldeto.zhihu.ui.commend

import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.databinding.IncludeCommendTopBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.kotlin.onClick

class DefaultCommendTopController(
    private val mCommendTopBinding: IncludeCommendTopBinding,
    val detailActivity: DetailActivity<*>
) : ICommendTopController {

    /**
     * The label follows every assignment; for example, commentNum = 5 shows "评论 5".
     */
    var commentNum: Int = 0
        set(value) {
            addOrDelCommendNum(value)
            field = value
        }

    init {
        mCommendTopBinding.ivUserPic.loadAvatar(XHJUserHelper.userInfo().avatar)
        addTabListener()
        addListener()
    }

    override fun addOrDelCommendNum(commendNum: Int) {
        mCommendTopBinding.tvCommendNum.text = "评论 $commendNum"
    }

    override fun addTabListener() {
        val tabList = ArrayList<CustomTabEntity>()
        tabList.add(TabEntity("默认"))
        tabList.add(TabEntity("最新"))
        mCommendTopBinding.stl.setTabData(tabList)
        mCommendTopBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 ("默认") calls loadDefault; any other position, here only 1 ("最新"),
                // calls loadNew.
                if (position == 0) {
                    detailActivity.loadDefault()
                } else {
                    detailActivity.loadNew()
                }
            }

            // Tapping the already selected tab does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun addListener() {
        mCommendTopBinding.llCommend.onClick {
            detailActivity.initInputTextMsgDialog(null, false, null, -1)
        }
    }
}
