/*
 * Contract for a comment header: the count label, the sort tabs and the click handlers.
 */
package com.zaldeto.zhihu.ui.commend

interface ICommendTopController {

    /**
     * 增加或者删除评论数量
     */
    fun addOrDelCommendNum(commendNum: Int)

    /**
     * 增加顶部tab
     */
    fun addTabListener()

    /**
     * 添加点击事件，比如发布评论
     */
    fun addListener()
}
