package com.zaldeto.core.base

/**
 * The `state` codes of showLoadStateView: [empty] shows the empty picture without a retry,
 * [failed] the failure picture with a retry.
 */
object StateViewType {
    const val empty = 2
    const val failed = 3
}
