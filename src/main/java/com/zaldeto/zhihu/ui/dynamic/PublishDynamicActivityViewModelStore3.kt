/*
 * Returns the given activity's ViewModelStore on every invoke, reading it from the activity each
 * time.
 */
package com.zaldeto.zhihu.ui.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PublishDynamicActivityViewModelStore3(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
