/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, reading
 * the property afresh on every call.
 */
package com.zaldeto.zhihu.ui.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PublishDynamicActivityViewModelFactory1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
