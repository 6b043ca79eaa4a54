package com.zaldeto.zhihu.view

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Keeps a comment list light while it flings: image loads are paused while the list settles on
 * its own and resumed as soon as it stops or the finger is back on it.
 */
class RecyclerViewUtil {

    fun initScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val requests = Glide.with(recyclerView)
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    requests.pauseRequests()
                } else if (requests.isPaused) {
                    requests.resumeRequests()
                }
            }
        })
    }
}
