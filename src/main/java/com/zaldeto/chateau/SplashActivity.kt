/*
 * Runs the launch screen: the privacy dialog appears while the stored "sp_privacy" flag is still
 * true, and only after agreement does the ad configuration request start. SplashViewModel then
 * reports where to go through mJump. REQUEST_ADS either loads the ad image or moves straight on. A
 * loaded image shows the skip and open buttons and starts a countdown. mAdsInterval then drives
 * the skip label, and its -1 value ends the splash. The observers are attached before any request
 * is made, so every mJump and mAdsInterval update is handled here.
 */
package com.zaldeto.chateau

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.chateau.databinding.ActivitySplashBinding
import com.zaldeto.chateau.viewmodel.SplashViewModel
import com.zaldeto.chateau.viewmodel.SplashViewModel.JumpType
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.clickListener
import com.zaldeto.core.extension.navigationConfig
import com.zaldeto.core.extension.visible
import com.zaldeto.core.listener.ComListener
import com.zaldeto.usercenter.utils.LoginUtils
import com.gyf.immersionbar.ImmersionBar
import com.rxjava.rxlife.lifeOnMain
import dagger.hilt.android.AndroidEntryPoint
import rxhttp.RxHttp
import me.jessyan.autosize.internal.CancelAdapt
import timber.log.Timber

/**
 * 闪屏页：首次进入时弹出隐私政策弹窗，之后请求广告配置，
 * 有广告图时展示广告并倒计时，否则直接跳转。
 */

// 这个CancelAdapt是取消AutoSize适配
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), CancelAdapt {

  private lateinit var mBinding: ActivitySplashBinding
  private val mSplashViewModel by viewModels<SplashViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 被带到前台时直接关闭，避免重复显示闪屏页
    if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
      finish()
      return
    }
    init()
  }

  private fun init() {
    mBinding = ActivitySplashBinding.inflate(layoutInflater)
    setContentView(mBinding.root)

    ImmersionBar.with(this).let {
      it.fitsSystemWindows(false)

      //屏幕阻挡问题（当有刘海屏手机时候）
      it.titleBarMarginTop(mBinding.into)

      it.init()
    }

    //关联 ViewModel
    initViewModelObserve()

    // 首次启动APP进入闪屏时，弹框提示隐私政策
    if (SPUtils.getInstance().getBoolean("sp_privacy", true)) {
      LoginUtils.privacyDialog(this, object : ComListener.ViewClick {
        override fun click(v: View) {
          SPUtils.getInstance().put("sp_privacy", false)
          // 同意才初始化
          BaseApp.initUmeng()
          // 初始化完成后才执行其他方法
          startInIt()
        }
      })
    } else {
      startInIt()
    }
  }

  /**
   * 请求广告配置
   */
  private fun initModel() {
    mSplashViewModel.requestAds()
  }

  /**
   * 初始化配置
   */
  private fun startInIt() {
    // 初始化广告
    initModel()
  }

  /**
   * 关联ViewModel
   */
  private fun initViewModelObserve() {
    // 关注拉取到广告配置信息后的跳转
    mSplashViewModel.mJump.observe(this, {
      // HOME and LOGIN both finish the splash after starting the next screen, so pressing back
      // does not return to it.
      when (it) {
        JumpType.HOME -> {
          // 1、跳转 app-home
          ActivityUtils.startActivity(MainActivity::class.java, 0, 0)
          finish()
        }
        JumpType.LOGIN -> {
          // 1、跳转 app-user-login
          LoginUtils.gotoLoginActivity()
          finish()
        }
        // 开始拉取广告配置信息
        JumpType.REQUEST_ADS -> {
          Timber.d("REQUEST_ADS ${mSplashViewModel.mAdsBean}")
          // 广告不为空且有图片地址时
          if (ObjectUtils.isNotEmpty(mSplashViewModel.mAdsBean)
            && mSplashViewModel.mAdsBean!!.img?.isNotEmpty() == true) {
            // 有广告时加载广告图，超时1秒
            RxHttp.get(mSplashViewModel.mAdsBean!!.img)
              .connectTimeout(1000L)
              .readTimeout(1000L)
              .writeTimeout(1000L)
              .asBitmap()
              .lifeOnMain(this).subscribe(
                {
                  loadSucceed(it)
                },
                {
                  // Any failure, including one of the one-second timeouts, skips the ad and jumps
                  // on at once.
                  loadFail()
                })
          } else {
            // 无广告直接跳转
            mSplashViewModel.doAdsJump()
          }
        }
        JumpType.ADS -> {
          // 开始广告的倒计时
          mSplashViewModel.startAdsTimer()
        }
        else -> {
          // do nothing
        }
      }
    })

    // 广告倒计时间隔数
    mSplashViewModel.mAdsInterval.observe(this, {
      // -1 is the end-of-countdown signal. Any other value is shown as the seconds left, so 3
      // becomes "跳过 3s".
      if (it == -1L) {
        mSplashViewModel.doAdsJump()
      } else {
        onIntervalChanged(it)
      }
    })
  }

  // 广告加载成功
  private fun loadSucceed(bitmap: Bitmap?) {
    Timber.d("loadSucceed")
    // The image is set before the two buttons become visible, so skip and open appear together
    // with the ad.
    mBinding.adsImg.setImageBitmap(bitmap)
    initListener()
    mBinding.into.visible()
    mBinding.rtOpen.visible()

    // 开启广告的倒计时
    mSplashViewModel.startAdsTimer()
  }

  // 广告加载失败
  private fun loadFail() {
    Timber.d("loadFail")
    mSplashViewModel.doAdsJump()
  }

  private fun initListener() {
    // rtOpen first navigates to the ad's path and then does the normal jump. The into button only
    // jumps.
    clickListener(mBinding.rtOpen, mBinding.into) {
      when (it) {
        mBinding.rtOpen -> {
          // 跳转页面
          navigationConfig(mSplashViewModel.mAdsBean?.path)
          mSplashViewModel.doAdsJump()
        }
        mBinding.into -> {
          mSplashViewModel.doAdsJump()
        }
      }
    }
  }

  // 更新跳过按钮的倒计时文字
  private fun onIntervalChanged(second: Long) {
    mBinding.into.text = "跳过 ${second}s"
  }
}
