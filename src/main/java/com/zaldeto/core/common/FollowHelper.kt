/*
 * Wires a follow button to a follow view model: addFollowListener attaches a click handler to the
 * button, and addQAFollowObserve watches the view model's follow-question status for as long as
 * the owner's lifecycle allows.
 */
package com.zaldeto.core.common

import androidx.lifecycle.LifecycleOwner
import com.lihang.smartloadview.SmartLoadingView
import com.qmuiteam.qmui.kotlin.onClick

class FollowHelper(private val owner: LifecycleOwner,
                   private val mViewModel: CommonFollowViewModel,
                   private val followQABtn: SmartLoadingView) {

    fun addFollowListener(position: Int = -1, questionId: String, isFollow: Boolean) {
        followQABtn.onClick {

        }
    }

    fun addQAFollowObserve() {
        mViewModel.mFollowQuestionStatus.observe(owner) {

        }
    }
}
