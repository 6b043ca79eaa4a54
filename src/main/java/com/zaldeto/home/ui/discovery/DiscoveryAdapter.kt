/*
 * Renders the paged discovery feed, whose DynamicEntity items come in several kinds.
 * RecyclerViewHelp maps each item's type to a view type and also builds the matching holder.
 * Binding then picks the holder class and passes it the item, activity, source string and
 * position. The diff callback lets paging updates touch only rows that changed.
 */
package com.zaldeto.home.ui.discovery

import android.app.Activity
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.holder.DiscoverArtViewHolder
import com.zaldeto.core.holder.DiscoveryDynamicListViewHolder
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.core.holder.TextAnswerViewHolder
import com.zaldeto.core.holder.TextImgAnswerViewHolder
import com.zaldeto.core.holder.TextQuestionViewHolder
import com.zaldeto.model.response.DynamicEntity

class DiscoveryAdapter(val activity: Activity, val source: String) :
    PagingDataAdapter<DynamicEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each loaded position is expected to hold an item; the entity's type decides which holder
     * layout the row gets.
     */
    override fun getItemViewType(position: Int): Int {

        return RecyclerViewHelp.getItemViewType(
            getItem(
                position
            )!!.type
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return RecyclerViewHelp.getViewHolder(parent, viewType)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Holders are checked in order below, with two bind signatures: the dynamic-list and art
        // holders take the activity first. A holder of any other class is left unbound.
        val item: DynamicEntity = getItem(position)!!

        if (holder is TextQuestionViewHolder) {
            holder.bind(item, activity, source, position)
        } else if (holder is TextAnswerViewHolder) {
            holder.bind(item, activity, source, position)
        } else if (holder is TextImgAnswerViewHolder) {
            holder.bind(item, activity, source, position)
        } else if (holder is DiscoveryDynamicListViewHolder) {
            holder.bind(activity, item, source, position)
        } else if (holder is DiscoverArtViewHolder) {
            holder.bind(activity, item, source, position)
        }
    }

    companion object {
        const val TAG = "DiscoveryAdapter"

        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<DynamicEntity>() {
            override fun areItemsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                // Identity is decided by id, so two entries with the same title stay two items.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                // Uses the entity's equals; when it reports a difference for an item with the same
                // id, that row is rebound in place.
                return oldItem == newItem
            }
        }
    }

}
