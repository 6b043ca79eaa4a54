/*
 * Callback for a long press on a RecyclerView item, given its holder, position and view.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnItemLongClickListener {
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)

}
