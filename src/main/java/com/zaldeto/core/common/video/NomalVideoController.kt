/*
 * Video controller with layout id 0 and empty view setup.
 */
package com.zaldeto.core.common.video

import android.content.Context
import com.android.iplayer.base.BaseController

class NomalVideoController(context: Context) : BaseController(context) {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews() {

    }
}
