package com.zaldeto.core.apm

import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.lifeOnMain
import com.zaldeto.api.XhjApiService
import com.zaldeto.model.response.TaskBrowseEntity
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * The browse task of a detail page: when the content can still earn points today, it counts the
 * task's seconds down, then reports the task complete and hands over the points earned.
 * One page counts at a time; [onDestroy] stops it.
 */
object PageBrowseTimeManager {

    private var timer: CountDownTimer? = null
    private var request: Disposable? = null

    /**
     * [onTick] gets the seconds left and the points to earn, [onComplete] the points earned.
     * Nothing is shown when the task is unknown or already paid for this content today.
     */
    fun requestCountDown(
        owner: LifecycleOwner,
        businessId: String?,
        businessType: String,
        onComplete: (Int) -> Unit,
        onTick: (Long, Int) -> Unit
    ) {
        onDestroy()
        request = XhjApiService.getTaskCountDown(businessId, businessType)
            .lifeOnMain(owner)
            .subscribe({ task ->
                if (canEarn(task)) start(owner, businessId, businessType, task, onComplete, onTick)
            }, { Timber.d("browse task unavailable: ${it.message}") })
    }

    fun onDestroy() {
        timer?.cancel()
        timer = null
        request?.dispose()
        request = null
    }

    private fun canEarn(task: TaskBrowseEntity): Boolean =
        task.timeSpent > 0 && !task.visitStatus && (task.rewardLimit <= 0 || task.rewardCount < task.rewardLimit)

    private fun start(
        owner: LifecycleOwner,
        businessId: String?,
        businessType: String,
        task: TaskBrowseEntity,
        onComplete: (Int) -> Unit,
        onTick: (Long, Int) -> Unit
    ) {
        timer = object : CountDownTimer(task.timeSpent * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick((millisUntilFinished + 999) / 1000, task.rewardAmount)
            }

            override fun onFinish() {
                timer = null
                request = XhjApiService.submitTaskComplete(businessId, businessType)
                    .lifeOnMain(owner)
                    .subscribe({ onComplete(task.rewardAmount) }, { Timber.d("browse task not completed: ${it.message}") })
            }
        }.start()
    }
}
