package com.zaldeto.core.base

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The stack of open activities: each BaseActivity pushes its reference in onCreate and removes
 * the same reference in onDestroy.
 */
object ActivityCollector {

    private val tasks = ArrayList<WeakReference<Activity>>()

    fun pushTask(task: WeakReference<Activity>?) {
        task?.let { tasks.add(it) }
    }

    fun removeTask(task: WeakReference<Activity>?) {
        tasks.remove(task)
    }
}
