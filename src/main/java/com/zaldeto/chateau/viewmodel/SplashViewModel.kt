/*
 * Drives the splash screen's choice of the next screen, emitting a JumpType through mJump.
 * requestAds fetches an ad and caches it in MMKV, or falls back to the cached copy; it emits
 * REQUEST_ADS when an ad exists and HOME when none does. splashTimer counts down and then calls
 * doJump, which picks GUIDE on first launch and HOME otherwise. stopSplashTimerAdsDrawable can end
 * that wait early once an ad image is loaded. startAdsTimer publishes the remaining ad seconds
 * through mAdsInterval, ending with -1, and onCleared cancels both timers.
 */
package com.zaldeto.chateau.viewmodel

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.AdsEntity
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel() {

    /**
     * 广告数据
     */
    var mAdsBean: AdsEntity? = null

    var adsDrawable: Drawable? = null

    /**
     * 广告数据缓存
     */
    var mAdMMKV = MMKV.defaultMMKV()

    /**
     * The single navigation output; the view observes mJump and moves to the screen it names.
     */
    private val jump = MutableLiveData<JumpType>()
    val mJump: LiveData<JumpType> get() = jump

    private val adsInterval = MutableLiveData<Long>()
    val mAdsInterval: LiveData<Long> get() = adsInterval

    var splashTimer: CountDownTimer? = null

    private var adsDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        splashTimer?.cancel()
        adsDisposable?.dispose()
    }


    enum class JumpType { GUIDE, LOGIN, HOME, REQUEST_ADS, ADS }

    /**
     * Failures show no toast and fall back to the cache; the Job is returned so the caller can
     * cancel the request.
     */
    fun requestAds(): Job {
        return comRequest(apiCall = {
            mAdsBean = XhjApiService.requestAds()
            if (ObjectUtils.isNotEmpty(mAdsBean)) {
                jump.value = JumpType.REQUEST_ADS
                mAdMMKV.encode("PARAMETER_MORE", mAdsBean)
            } else {
                findAdsByDB()
            }
        }, error = {
            findAdsByDB()
        }, isShowErrorToast = false)
    }

    /**
     * Reads the cache only while no ad is held; if mAdsBean is already set, for example after an
     * error following an earlier fetch, nothing is emitted.
     */
    private fun findAdsByDB() {
        if (ObjectUtils.isEmpty(mAdsBean)) {
            mAdsBean = mAdMMKV.decodeParcelable("PARAMETER_MORE", AdsEntity::class.java)

            if (ObjectUtils.isNotEmpty(mAdsBean)) {
                jump.value = JumpType.REQUEST_ADS
            } else {
                jump.value = JumpType.HOME
            }
        }
    }

    /**
     * A null or empty drawable is ignored; the stored drawable is what lets stopSplashTimer
     * proceed.
     */
    fun stopSplashTimerAdsDrawable(drawable: Drawable?) {
        if (ObjectUtils.isNotEmpty(drawable)) {
            this.adsDrawable = drawable
            stopSplashTimer()
        }
    }

    /**
     * count is in seconds: the default 2 gives 2000 ms with 1 s ticks. The timer is built once, so
     * a later call's count is ignored.
     */
    fun splashTimer(count: Long = 2) {
        if (ObjectUtils.isEmpty(splashTimer))
            splashTimer = object : CountDownTimer(count * 1000, 1000) {
                override fun onTick(p: Long) {}
                override fun onFinish() {
                    doJump()
                }
            }

        splashTimer?.start()
    }

    /**
     * Leaves the countdown running when no ad image is loaded or on first launch, so that case
     * still reaches GUIDE through the timer.
     */
    private fun stopSplashTimer() {
        if (ObjectUtils.isEmpty(adsDrawable)) {
            return
        }
        if (SPUtils.getInstance().getBoolean("sp_guide", true)) {
            return
        }
        splashTimer?.cancel()
        doJump()
    }

    fun doJump() {
        // 安装后第一次打开进入引导页面
        if (SPUtils.getInstance().getBoolean("sp_guide", true)) {
            jump.value = JumpType.GUIDE
        } else {
            jump.value = JumpType.HOME
        }
    }

    fun startAdsTimer() {
        // The countdown uses the ad's duration in seconds when an ad exists, and 3 otherwise.
        var mTime = 3
        if (ObjectUtils.isNotEmpty(mAdsBean)) {
            mTime = mAdsBean!!.duration
        }

        // interval emits 0, 1, 2 and so on; take(mTime + 1) together with mTime - aLong turns this
        // into a countdown, so mTime 3 yields 3, 2, 1, 0, then onComplete posts -1.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((mTime + 1).toLong())
            .map { aLong -> mTime - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onCleared can dispose the countdown.
                    adsDisposable = d
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    adsInterval.value = -1
                }

                override fun onNext(aLong: Long) {
                    adsInterval.value = aLong
                }
            })
    }

    /**
     * Leaving the ad sets HOME without checking the first-launch guide flag.
     */
    fun doAdsJump() {
        jump.value = JumpType.HOME
    }
}
