/*
 * Callable reference of arity 1 bound to an activity; invoking it passes the Boolean flag to that
 * activity's submitDynamic.
 */
package com.zaldeto.zhihu.ui.dynamic

import kotlin.jvm.internal.FunctionReferenceImpl

class InitTitleSubmit(activity: PublishDynamicActivity?) :
    FunctionReferenceImpl(1, activity, PublishDynamicActivity::class.java, "submitDynamic", "submitDynamic(Z)V", 0),
    Function1<Boolean, Any?> {

    override fun invoke(p1: Boolean) {
        (this.receiver as PublishDynamicActivity).submitDynamic(p1)
    }

}
