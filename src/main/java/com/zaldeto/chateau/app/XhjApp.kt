/*
 * Sets up the app process at start: installs the uncaught-exception handler, initialises the HTTP
 * manager, and routes RxJava errors caused by NoTokenException to a logout and the login screen.
 */
package com.zaldeto.chateau.app

import com.zaldeto.api.http.RxHttpManager
import com.zaldeto.chateau.util.ExceptionHelper
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.http.NoTokenException
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.utils.LoginUtils
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltAndroidApp
class XhjApp : Hilt_XhjApp() {

    override fun onCreate() {
        super.onCreate()
        ExceptionHelper.INSTANCE.init()
        RxHttpManager.init(this)
        // RxJava sends undeliverable errors here; only a NoTokenException cause starts the logout
        // flow, and all other errors are only logged.
        RxJavaPlugins.setErrorHandler {
            Timber.d("it::::" + it.cause)
            if (it.cause is NoTokenException) {
                XHJUserHelper.logout()
                EventBus.getDefault().post(ActivityTypeEvent(-1))
                LoginUtils.gotoLoginActivity()
            }
        }
    }
}
