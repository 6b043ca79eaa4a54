/*
 * Fills the dynamic detail header from one DynamicDetailEntity: the product block, comment count,
 * time, title, image banner and topic row. bindData sizes the banner to the screen width, with its
 * height capped at 7/5 of that width, wires the page counter and click handling, then gives the
 * images to the banner. A page click calls showImage, which opens a full-screen XPopup viewer and
 * keeps the banner on the same page as the viewer.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityDynamicDetailBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import timber.log.Timber

class DynamicHeader(
    private val activity: DynamicDetailActivity,
    val mBinding: ActivityDynamicDetailBinding
) {

    /**
     * 绑定数据
     */
    fun bindData(it: DynamicDetailEntity) {
        // Without a product, the buy row and its divider are hidden. With one, the row's name,
        // price, cover and labels are filled in.
        if (it.productResponse == null) {
            gone(mBinding.llBuy)
            gone(mBinding.line1)
        } else {

            visible(mBinding.llBuy)
            it.productResponse?.apply {
                mBinding.tvProductName.text = storeName
                mBinding.tvProductPrice.text = price
                mBinding.rvCover.load(image)
                // keyword is split on commas, so "a,b,c" becomes three labels. A null keyword
                // leaves the label list's current adapter in place.
                keyword?.split(",")?.run {
                    mBinding.flLabel.adapter = ProductLabelAdapter(activity, this.toMutableList())
                }
            }

        }
        mBinding.llCommendTop.tvCommendNum.text = "评论 ${it.commentNum}"
        mBinding.tvContentTime.apply {
            text = it.updateTime
        }
        mBinding.tvContent.text = it.title
        // The width is divided by 5 before multiplying, so the cap is truncated: a width of 1080
        // gives 216 * 7 = 1512.
        val maxHeight = (QMUIDisplayHelper.getScreenWidth(activity) / 5) * 7
        val screenWidth = QMUIDisplayHelper.getScreenWidth(activity)
        // 按屏幕宽度等比计算图片高度，不超过最大高度
        val imgHeight = it.imageHeight * screenWidth / it.imageWidth
        // At a width of 1080, an 800 x 1200 image scales to 1200 * 1080 / 800 = 1620, which is
        // above 1512, so 1512 is used. An 800 x 600 image scales to 810 and keeps that height.
        val realHeight = if (imgHeight > maxHeight) {
            maxHeight
        } else {
            imgHeight
        }
        Timber.d("maxHeight:::${maxHeight} imgHeight:::${realHeight} it.imageHeight:::${it.imageHeight}")
        mBinding.banner?.let { banner ->
            Timber.d("banner::::${banner.measuredHeight}  imageHeight:::${banner.measuredHeight}")
            banner.layoutParams.width = screenWidth
            banner.layoutParams.height = realHeight
            visible(mBinding.flVp)

            // The counter appears only when there are two or more images. It is preset to page 1,
            // and the page callback updates it after that.
            setVisible(mBinding.tvBvpPosition, it.images!!.size > 1)
            mBinding.tvBvpPosition.text = "1/${it.images!!.size}"
            banner.adapter = DetailBannerAdapter(screenWidth, realHeight)
            banner.disallowParentInterceptDownEvent(true)
            banner.setOnPageClickListener { clickedView, position ->
                showImage(clickedView.findViewById(R.id.iv_pic), position, it.images!!)
            }
            // Positions start at 0, so selecting position 2 of 3 images shows "3/3".
            banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mBinding.tvBvpPosition.text = "${position + 1}/${it.images!!.size}"
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // create runs last, after the adapter and the click and page listeners are in place.
            banner.create(it.images)

        }

        // A null or empty topic list hides the row. Otherwise the topics show in a horizontal
        // list, and clicking one opens the topic detail route with that item's id as a string.
        if (it.topic == null || it.topic.isNullOrEmpty()) {
            gone(mBinding.rvTopic)
        } else {
            mBinding.rvTopic.run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                val topicAdapter =
                    DynamicTopicAdapter()
                adapter = topicAdapter
                topicAdapter.setList(it.topic)
                topicAdapter.setOnItemClickListener { _, _, position ->
                    activity.navigationWithId(
                        "/zhihu/topic/detail",
                        topicAdapter.data[position].id.toString()
                    )
                }
            }
        }
        mBinding.cdlContent.checkLayoutChange()
    }

    /**
     * Called from a banner page click, with that page's iv_pic as the source view. position
     * defaults to 0.
     */
    fun showImage(
        clickedView: ImageView, position: Int = 0,
        images: List<String>
    ) {
        // isDestroyOnDismiss(true) destroys the popup when it is dismissed, so each click builds a
        // new viewer.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asImageViewer(
                clickedView,
                position,
                images,
                false,
                true,
                -1,
                -1,
                ConvertUtils.dp2px(10f),
                true,
                Color.rgb(32, 36, 46),
                { popupView, position ->
                    if (mBinding.flVp.visibility == View.VISIBLE) {
                        // This runs as the viewer changes page, and only while the banner is
                        // showing. It reaches through the banner's ViewPager2 to its RecyclerView
                        // and makes the first attached page's iv_pic the new source view. It then
                        // moves the banner to the same position without animation.
                        val item =
                            (mBinding.banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
                        val rvImg = item.getChildAt(0)
                        popupView.updateSrcView(rvImg.findViewById(R.id.iv_pic))
                        mBinding.banner.setCurrentItem(position, false)

                    }
                },
                SmartGlideImageLoader(true, R.mipmap.ic_launcher),
                null
            )
            .show()
    }

}
