/*
 * LoadSir state whose view is inflated from the layout_ls_loading layout.
 */
package com.zaldeto.core.calback

import com.zaldeto.core.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_ls_loading
    }
}
