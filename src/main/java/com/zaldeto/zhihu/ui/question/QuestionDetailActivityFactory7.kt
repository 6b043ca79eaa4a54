/*
 * Supplies the activity's default ViewModelProvider.Factory, which is looked up on each call
 * instead of being captured when the object is built.
 */
package com.zaldeto.zhihu.ui.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuestionDetailActivityFactory7(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
