/*
 * Gates ARouter navigation on login state. When XHJUserHelper reports a logged-in user, every
 * route continues; otherwise the route path decides the outcome. A fixed set of RouterConstant
 * paths, plus the settings main page, are interrupted with a null cause, and any other path
 * continues unchanged. The interceptor keeps no state, so init does nothing.
 */
package com.zaldeto.core.router

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zaldeto.core.router.RouterConstant.OPERATION_H5
import com.zaldeto.core.router.RouterConstant.TASK_BROWSE_PAGE
import com.zaldeto.core.router.RouterConstant.UC_COLLECT_PAGE
import com.zaldeto.core.router.RouterConstant.UC_CREATION_PAGE
import com.zaldeto.core.router.RouterConstant.UC_FANS_PAGE
import com.zaldeto.core.router.RouterConstant.UC_FOLLOW_PAGE
import com.zaldeto.core.router.RouterConstant.UC_MESSAGE_PAGE
import com.zaldeto.core.router.RouterConstant.UC_POSTER_PAGE
import com.zaldeto.core.router.RouterConstant.UC_RECOMMEND_PAGE
import com.zaldeto.core.router.RouterConstant.UC_SETTING_MAIN_PAGE
import com.zaldeto.core.router.RouterConstant.UC_SETTING_PAGE
import com.zaldeto.core.router.RouterConstant.UC_WALLET_PAGE
import com.zaldeto.core.router.RouterConstant.ZHIHU_DRAFT_PAGE
import com.zaldeto.core.router.RouterConstant.ZHIHU_PUBLISH_ANSWER_PAGE
import com.zaldeto.core.router.RouterConstant.ZHIHU_PUBLISH_ART_PAGE
import com.zaldeto.core.router.RouterConstant.ZHIHU_PUBLISH_DYNAMIC_PAGE
import com.zaldeto.core.router.RouterConstant.ZHIHU_PUBLISH_TOPIC_PAGE
import com.zaldeto.model.user.XHJUserHelper

import timber.log.Timber

class LoginInterceptorImpl : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        //判断是否登录
        if (XHJUserHelper.isLogin()) {
            // next code, if you forget it, you will never arrive your destination
            callback?.onContinue(postcard)
        } else {
            // pages that need login are interrupted, all others continue
            postcard?.path?.let {
                // Logged only on the logged-out branch, so it shows which paths reach the path
                // check.
                Timber.d("current page path:::::$it")
                // Matching is exact string equality on the whole path, so a path with extra
                // segments such as UC_SETTING_NAME does not match UC_SETTING_PAGE and continues.
                when (it) {
                    UC_SETTING_PAGE, ZHIHU_PUBLISH_ANSWER_PAGE, UC_RECOMMEND_PAGE,
                    UC_FOLLOW_PAGE, ZHIHU_DRAFT_PAGE, ZHIHU_PUBLISH_ART_PAGE, UC_WALLET_PAGE,
                    UC_FANS_PAGE, UC_COLLECT_PAGE, UC_POSTER_PAGE, UC_MESSAGE_PAGE, OPERATION_H5,
                    ZHIHU_PUBLISH_DYNAMIC_PAGE, ZHIHU_PUBLISH_TOPIC_PAGE,
                    TASK_BROWSE_PAGE, UC_CREATION_PAGE -> {
                    }
                    // Handled in its own branch but ends the same way as the list above: it is
                    // interrupted with a null cause and then returns, so no second callback
                    // follows.
                    UC_SETTING_MAIN_PAGE -> {
                        callback?.onInterrupt(null)
                        return
                    }
                    else -> {
                        // Login pages such as LOGIN_AUTH_PAGE fall here, so a logged-out user can
                        // still reach them.
                        callback?.onContinue(postcard)
                        return
                    }
                }
                // Reached only from the empty branch for the listed paths, because the else and
                // settings-main branches return before it.
                callback?.onInterrupt(null)
            }
        }
    }

    override fun init(context: Context?) {
    }

}
