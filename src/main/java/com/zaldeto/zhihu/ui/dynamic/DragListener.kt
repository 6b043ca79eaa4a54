/*
 * Callbacks reporting when dragging starts or stops and when the delete state changes.
 */
package com.zaldeto.zhihu.ui.dynamic

interface DragListener {


    fun deleteState(isDelete: Boolean)

    fun dragState(isStart: Boolean)
}
