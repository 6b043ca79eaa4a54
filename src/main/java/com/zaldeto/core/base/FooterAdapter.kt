/*
 * Draws the list footer for a paged adapter's append state. LoadStateAdapter shows this one row
 * only while loading or after an error. The progress bar is visible only during loading and the
 * retry text only on error. Tapping retry runs the supplied callback, which the screens pass as
 * adapter.retry().
 */
package com.zaldeto.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.R

class FooterAdapter(val retry: () -> Unit) : LoadStateAdapter<FooterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.layout_footer_item, parent, false
            )
        )

        // The listener is set once when the holder is created, since the callback stays the same
        // across binds.
        holder.retryButton.setOnClickListener { retry.invoke() }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.progressBar.isVisible = loadState is LoadState.Loading
        holder.retryButton.isVisible = loadState is LoadState.Error
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val retryButton: TextView = itemView.findViewById(R.id.retryButton)
    }
}
