/*
 * Binds paged product search results into rows showing price, cover image, labels and the store
 * name, with the search key passed to targetTxt. Items arrive through PagingDataAdapter's
 * submitData and are diffed by DIFF_CALLBACK. Each row click posts the product id as a string into
 * mItemClick for observers to act on.
 */
package com.zaldeto.home.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.home.databinding.AdapterSearchProductBinding
import com.zaldeto.model.response.ProductEntity
import com.qmuiteam.qmui.kotlin.onClick

class SearchProductAdapter(val key: String) : PagingDataAdapter<ProductEntity, SearchProductAdapter.SearchProductViewHolder>(DIFF_CALLBACK) {
    /**
     * postValue may be called from any thread; if several clicks post before the main thread runs,
     * observers see only the last id.
     */
    val mItemClick = MutableLiveData<String>()

    override fun onBindViewHolder(holder: SearchProductViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchProductViewHolder {
        val binding = AdapterSearchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchProductViewHolder(binding)
    }

    inner class SearchProductViewHolder(val mBinding: AdapterSearchProductBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: ProductEntity) {
            mBinding.run {
                tvProductPrice.text = item.price
                // The same constructor key is applied to every row's store name.
                tvProductName.text = item.storeName.targetTxt(key)
                rvCover.loadCenter(item.image)
                // Labels come from a comma-separated keyword string; a null keyword sets an empty
                // label adapter.
                item.keyword?.split(",").orEmpty().let {
                    flLabel.adapter = ProductLabelAdapter(mBinding.rvCover.context,it)
                }

                root.onClick {
                    mItemClick.postValue(item.id.toString())
                }
            }
        }
    }

    companion object {
        const val TAG = "DiscoveryAdapter"
        /**
         * Rows count as the same item when their ids match, so a product keeps its view across
         * updates. Only then are the full contents compared with equals to decide whether the row
         * must be rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductEntity>() {
            override fun areItemsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
