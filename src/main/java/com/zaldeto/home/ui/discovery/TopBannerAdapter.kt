/*
 * Banner page adapter for the discovery header: each page inflates adapter_banner_item and loads
 * the entry's pic into its image view with loadCenter.
 */
package com.zaldeto.home.ui.discovery

import android.widget.ImageView

import com.zaldeto.core.extension.loadCenter
import com.zaldeto.home.R
import com.zaldeto.model.response.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TopBannerAdapter : BaseBannerAdapter<Banner>() {
  override  fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_banner_item
    }

   override fun bindData(holder: BaseViewHolder<Banner>, data: Banner, position: Int, pageSize: Int) {
        (holder.findViewById(R.id.iv_banner) as ImageView).loadCenter(data.pic)
    }
}
