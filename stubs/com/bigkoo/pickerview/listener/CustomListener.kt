// Stand-in for the unserved Android-PickerView library, written for this project from its callers.
package com.bigkoo.pickerview.listener

import android.view.View

/** Receives the root of the caller's picker layout once it is inflated. */
fun interface CustomListener {
    fun customLayout(v: View)
}
