/*
 * Adds a title bar and a white status bar to BaseActivity screens. onCreate runs the base setup
 * first, then shows or hides the toolbar according to visibleToolbar() and makes the title bar's
 * left view close the activity.
 */
package com.zaldeto.core.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.zaldeto.core.R
import com.zaldeto.core.extension.visible
import com.gyf.immersionbar.ImmersionBar

abstract class BaseToolBarActivity<V : ViewBinding> : BaseActivity<V>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(visibleToolbar())
        setTitleBarListener()
    }

    open fun setTitleBarListener() {
        mTitleBar.leftView.setOnClickListener { finish() }
    }

    /**
     * Shows the status bar placeholder view, then has ImmersionBar tint it white with dark icons;
     * ImmersionBar uses the 0.2f alpha where dark status bar text is not supported.
     */
    override fun initImmersionBar() {
        visible(baseBinding.statusBarView)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(baseBinding.statusBarView)
            .statusBarColor(R.color.white)
            .init()
    }

    open fun visibleToolbar() = true

}
