/*
 * Decides whether an image load may go ahead by checking whether the Context, or the Activity it
 * directly wraps, is finishing or destroyed.
 */
package com.zaldeto.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {
    /**
     * 判断context是否已经被销毁，如果已经销毁，则不应该继续进行图片加载
     */
    fun assertValidRequest(context: Context): Boolean {
        if (context is Activity) {
            return !isDestroy(context)
        } else if (context is ContextWrapper) {
            // Only one wrapper level is unwrapped, so other contexts fall through and return true.
            if (context.getBaseContext() is Activity) {
                val activity = context.getBaseContext() as Activity
                return !isDestroy(activity)
            }
        }
        return true
    }


    private fun isDestroy(activity: Activity?): Boolean {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return true else return false
    }
}
