/*
 * Entry screen for deep links: it hands the incoming intent URI to ARouter and closes itself once
 * navigation ends, whether a route matched or not.
 */
package com.zaldeto.chateau.scheme

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import timber.log.Timber

/**
 * Scheme过滤页
 */
class SchemeFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        uri?.let {
            Timber.d("uri::::$it")
            Toast.makeText(this, "data:::$it", Toast.LENGTH_LONG).show()
            // The callback finishes this activity on both arrival and lost routes, so it never
            // stays open after routing.
            ARouter.getInstance().build(it).navigation(
                this,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onLost(postcard: Postcard?) {
                        finish()
                    }
                })
        }
        // With no data URI there is nothing to route, so the activity closes at once.
        if (uri == null) finish()
    }
}
