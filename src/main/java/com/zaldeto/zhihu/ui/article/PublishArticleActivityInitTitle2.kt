/*
 * Wraps PublishArticleActivity.publishQuestion as a (Boolean) -> Any? function object bound to one
 * activity.
 */
package com.zaldeto.zhihu.ui.article

import kotlin.jvm.internal.FunctionReferenceImpl

private class PublishArticleActivityInitTitle2(receiver: PublishArticleActivity) :
    FunctionReferenceImpl(1, receiver, PublishArticleActivity::class.java, "publishQuestion", "publishQuestion(Z)V", 0),
    Function1<Boolean, Any?> {
    /**
     * Passes the flag unchanged to the activity captured as receiver.
     */
    override operator fun invoke(p1: Boolean) = (this.receiver as PublishArticleActivity).publishQuestion(p1)
}
