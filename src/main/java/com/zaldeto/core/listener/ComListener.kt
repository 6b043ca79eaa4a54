/*
 * A namespace holding a single-method view click callback.
 */
package com.zaldeto.core.listener

import android.view.View

interface ComListener {

    interface ViewClick {
        fun click(v: View)
    }
}
