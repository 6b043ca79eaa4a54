/*
 * Pairs a list result with an integer isLoad flag.
 */
package com.zaldeto.zhihu.ui.commend

import com.zaldeto.model.HttpListResult

data class RefreshListData<T>(
    val isLoad: Int,
    val data: HttpListResult<T>
)
