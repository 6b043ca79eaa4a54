// Stand-in for the unserved LoadSir library, written for this project from the app's callers,
// with only the members the app calls: one state page (loading, empty, error ...) that a
// LoadService shows in place of its target.
package com.kingja.loadsir.callback

import android.view.View
import androidx.annotation.LayoutRes

abstract class Callback {

    /** The layout of this state's page, inflated once per LoadService. */
    @LayoutRes
    abstract fun onCreateView(): Int

    /** Told when a state page is tapped: the page should be loaded again. */
    interface OnReloadListener {
        fun onReload(v: View)
    }
}
