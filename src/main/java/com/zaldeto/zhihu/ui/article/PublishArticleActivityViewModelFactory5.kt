/*
 * Defers reading the activity's default ViewModelProvider.Factory until this no-argument function
 * is invoked, then returns it.
 */
package com.zaldeto.zhihu.ui.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

private class PublishArticleActivityViewModelFactory5(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
