/*
 * Tells DiffUtil two search entries are the same item when their data payloads are equal, and
 * unchanged only when their type numbers also match.
 */
package com.zaldeto.home.ui.search

import androidx.recyclerview.widget.DiffUtil

class DiffSearchCallback : DiffUtil.ItemCallback<SearchAllType>() {
    override fun areItemsTheSame(oldItem: SearchAllType, newItem: SearchAllType): Boolean {
        return oldItem.data == newItem.data
    }

    override fun areContentsTheSame(oldItem: SearchAllType, newItem: SearchAllType): Boolean {
        return oldItem.typeInt == newItem.typeInt && oldItem.data == newItem.data
    }
}
