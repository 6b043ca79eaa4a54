/*
 * Returns the given activity's ViewModelStore, read at each call rather than when the object is
 * built.
 */
package com.zaldeto.zhihu.ui.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

private class PublishArticleActivityViewModelStore2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore

}
