// Stand-in for the unserved LoadSir library, written for this project from the app's callers:
// work done on a state page's view (LoadService.setCallBack).
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context?, view: View)
}
