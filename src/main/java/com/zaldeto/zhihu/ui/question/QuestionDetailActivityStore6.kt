/*
 * Returns the activity's ViewModelStore, which is read each time the function is invoked rather
 * than stored up front.
 */
package com.zaldeto.zhihu.ui.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuestionDetailActivityStore6(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
