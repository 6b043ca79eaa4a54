/*
 * Shows a product list passed in through fragment arguments, as a vertical list with a count
 * header and a buy button on each row. The companion factory packs the list and an id into the
 * arguments, and initView reads both back. It fills a ProductBuyAdapter, sends buy taps to the
 * product detail screen along with the stored id, and shows an empty-state view when the list is
 * empty.
 */
package com.zaldeto.zhihu.ui.topic

import android.os.Bundle
import android.widget.TextView

import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.databinding.CommonRecyclerLayoutBinding
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ui.product.ProductBuyAdapter

class TopicDetailProductFragment : BaseFragment<CommonRecyclerLayoutBinding>() {
    companion object {
        fun instance(products: ArrayList<ProductEntity>,id : String): TopicDetailProductFragment {
            val fragment = TopicDetailProductFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("PARAMETER_LIST", products)
            bundle.putString("PARAMETER_ID", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        if (arguments != null) {
            mBinding.rvList.setBackgroundColor(color(R.color.gray_bg))
            mBinding.rvList.linearVer(requireActivity())
            // The non-null assertion throws if the fragment was created without the factory's list
            // argument. The same list is reused by the click handler, so row positions index into
            // it.
            val list: ArrayList<ProductEntity> = requireArguments().getParcelableArrayList("PARAMETER_LIST")!!
            val buyAdapter = ProductBuyAdapter()
            mBinding.rvList.adapter = buyAdapter
            val center = layoutInflater.inflate(R.layout.include_topic_product_header, null) as TextView
            buyAdapter.addChildClickViewIds(R.id.tv_buy)
            buyAdapter.setOnItemChildClickListener { _, _, position ->
                requireActivity().navigationProductDetail(list[position].id.toString(), requireArguments().getString("PARAMETER_ID"))
            }
            // The header counts the products passed in, for example three products gives "3个相关商品".
            // It is added even when the list is empty, so the empty-state view appears alongside
            // it.
            center.text = "${list.size}个相关商品"
            buyAdapter.addHeaderView(center)
            buyAdapter.setNewInstance(list)
            if (list.isEmpty())
                showLoadStateView("暂无相关商品", 2, loadEmptyImg = com.zaldeto.core.R.drawable.icon_load_product_empty)
        }
    }
}
