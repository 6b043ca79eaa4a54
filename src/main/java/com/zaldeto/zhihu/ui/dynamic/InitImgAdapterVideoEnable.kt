/*
 * Zero-argument callback that re-enables the video button on the activity's publish binding and
 * changes nothing else.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.zaldeto.zhihu.databinding.ActivityPublishDynamicBinding

class InitImgAdapterVideoEnable(private val activity: PublishDynamicActivity) : Function0<Unit> {

    override fun invoke() {
        (activity.mBinding as ActivityPublishDynamicBinding).ibVideo.isEnabled = true
    }

}
