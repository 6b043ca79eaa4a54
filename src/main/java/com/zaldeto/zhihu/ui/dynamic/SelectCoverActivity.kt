/*
 * Lets the user pick a cover for a video. The video path arrives through ARouter injection and is
 * handed to a ThumbFragment under EXTRA_PATH. Tapping "next" asks the fragment to create the
 * thumbnail file. The resulting path is returned to the caller as the "cover" extra with
 * RESULT_OK.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.routerInject
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityVideoCoverBinding
import com.zaldeto.zhihu.ui.dynamic.lib.ThumbFragment
import com.qmuiteam.qmui.kotlin.onClick

class SelectCoverActivity : BaseActivity<ActivityVideoCoverBinding>() {

    @JvmField
    @Autowired(name = "PARAMETER_ID")
    var mVideoPath: String = ""

    /**
     * Assigned in showFragment, which init runs before the click handlers are set, so the "next"
     * handler always finds it initialised.
     */
    private lateinit var mThumbFragment: ThumbFragment

    override fun getStatusBarColor(): Int {
        return color(R.color.black)
    }

    override fun loadPageData() {
    }

    override fun init() {
        // Must run before showFragment. Otherwise the fragment gets the empty default path instead
        // of the injected one.
        routerInject(this)
        showFragment()
        mBinding.back.onClick {
            finish()
        }
        mBinding.next.onClick {
            mThumbFragment.createThumbFile { path ->
                setResult(Activity.RESULT_OK, Intent().putExtra("cover", path))
                finish()
            }
        }
    }

    private fun showFragment() {
        mThumbFragment = ThumbFragment()
        val bundle = Bundle()
        bundle.putString(
            "EXTRA_PATH", mVideoPath
        )
        mThumbFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fv_content, mThumbFragment, "manuscriptEditFragment")
            .commitAllowingStateLoss()
    }
}
