/*
 * Callback that sets the draft's format to 0 and re-enables the picture button on the activity's
 * binding.
 */
package com.zaldeto.zhihu.ui.dynamic

import com.zaldeto.zhihu.databinding.ActivityPublishDynamicBinding

class AddListenerDraftReset(private val activity: PublishDynamicActivity) : Function0<Unit> {

    override fun invoke() {
        activity.mPublishDraftEntity.format = 0
        (activity.mBinding as ActivityPublishDynamicBinding).ibPicture.isEnabled = true
    }

}
