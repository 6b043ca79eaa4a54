/*
 * Pages product rows into a list and lets the user pick up to maxSelectNum of them. The adapter
 * never edits the selection itself. Taps go through onClick, which either forwards the product to
 * the registered listener or shows a limit toast, and rows only show a changed selection after the
 * new list is passed to updateSelectIds. Each bind sets the item's isSelect flag by matching ids
 * against that list and stores the item as the row's tag, which is how onClick finds the tapped
 * product.
 */
package com.zaldeto.zhihu.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.AdapterArtSearchProductBinding

class ProductAdapter(private val context: Context,
                     private var mSelectIds: ArrayList<ProductEntity>,
                     private val maxSelectNum: Int) : PagingDataAdapter<ProductEntity, ProductAdapter.ProductViewHolder>(DIFF_CALLBACK),
                                                      View.OnClickListener {
    private val layoutInflater = LayoutInflater.from(context)
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Replaces the selection reference and redraws every row, since any row's check icon may have
     * changed.
     */
    fun updateSelectIds(mSelectIds: ArrayList<ProductEntity>) {
        this.mSelectIds = mSelectIds
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getItem is asserted non-null here, which holds only while the paging data contains no
        // null placeholders.
        holder.bind(getItem(position)!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding: AdapterArtSearchProductBinding =
            AdapterArtSearchProductBinding.inflate(layoutInflater, parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Selection is matched by id, not by object identity. An already selected item is always
     * forwarded, so the listener can toggle it off, and in single-select mode any tap is
     * forwarded. Otherwise the limit blocks new picks: with maxSelectNum 3 and three products
     * selected, tapping a fourth only shows the toast, while tapping one of the three still
     * forwards it.
     */
    override fun onClick(v: View) {
        val entity = v.getTag(R.id.row_index_key) as ProductEntity
        if (mSelectIds.any { selected -> selected.id == entity.id }) {
            mOnItemClickListener?.onItemClick(entity)
        } else {
            if (maxSelectNum == 1) {
                //单选
                mOnItemClickListener?.onItemClick(entity)
            } else {
                if (mSelectIds.size >= maxSelectNum) {
                    toast("最多只能选择${maxSelectNum}个商品")
                } else {
                    mOnItemClickListener?.onItemClick(entity)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: ProductEntity)
    }

    inner class ProductViewHolder(private val binding: AdapterArtSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mProductEntity: ProductEntity, position: Int) {
            binding.rvCover.load(mProductEntity.image)
            binding.tvProductName.text = mProductEntity.storeName
            binding.tvProductPrice.text = mProductEntity.price
            binding.tvPrice.text = BaseApp.context.getString(R.string.rmb) + mProductEntity.brokerage
            // isSelect is written onto the paged item itself from the current selection, so it is
            // recomputed on every bind rather than carried over from earlier state.
            getItem(position)!!.isSelect =
                mSelectIds.any { productEntity -> productEntity.id == getItem(position)!!.id }
            if (getItem(position)!!.isSelect) {
                binding.ibCheck.setImageResource(R.drawable.ic_product_selected)
            } else {
                binding.ibCheck.setImageResource(R.drawable.ic_product_select)
            }
            // keyword holds comma-separated labels, so "new,hot" becomes two tags. Tapping a tag
            // clicks the row, so label taps act like row taps.
            if (getItem(position)!!.keyword != null) {
                binding.flLabel.visible()
                val label = getItem(position)!!.keyword!!.split(",")
                binding.flLabel.adapter = ProductLabelAdapter(context, label.toMutableList())
                binding.flLabel.setOnSelectListener { _ ->
                    binding.rlItem.performClick()
                }
            } else {
                // invisible rather than gone keeps the row height the same whether or not it has
                // labels.
                binding.flLabel.invisible()
            }
            binding.rlItem.setOnClickListener(this@ProductAdapter)
            // The item records its adapter position and is set as the tag that onClick reads back.
            getItem(position)!!.position = position
            binding.rlItem.setTag(R.id.row_index_key, getItem(position))
        }

    }

    companion object {
        const val TAG = "DiscoveryAdapter"
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ProductEntity> =
            object : DiffUtil.ItemCallback<ProductEntity>() {
                // Rows count as the same product when their ids match, and content changes are
                // judged by ProductEntity equality.
                override fun areItemsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean {
                    return oldItem.id == newItem.id

                }

                override fun areContentsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
