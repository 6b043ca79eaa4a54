/*
 * Shows a paged feed of DynamicEntity items as cards in a two-column staggered grid. The
 * PagingDataAdapter matches pages by id and then by equality. Each view holder sizes its cover
 * image from widths the owning fragment supplies, loads the images, and opens an image or video
 * detail screen on tap. ItemDecoration pads each column using the fragment's spacing values.
 * refreshItem writes counters and like state from a DetailRefreshEvent into the loaded item and
 * rebinds that position.
 */
package com.zaldeto.home.ui.hot

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.holder.openDynamicDetail
import com.zaldeto.core.holder.openVideoDetail
import com.zaldeto.home.databinding.AdapterHotDynamicBinding
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

/**
 * activity is handed to every bind and to the detail launchers, and source travels with each
 * detail open alongside the bound position.
 */
class HotDynamicAdapter(
    val activity: Activity,
    private val fragment: HotDynamicFragment,
    val source: String
) :
    PagingDataAdapter<DynamicEntity, HotDynamicAdapter.HotDynamicViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotDynamicViewHolder {
        val mBinding =
            AdapterHotDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotDynamicViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: HotDynamicViewHolder, position: Int) {
        // getItem returns null for a paging placeholder, and the !! turns such a slot into an
        // exception here.
        val contributionBean = getItem(position)!!
        holder.bind(activity, contributionBean, position)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {

            override fun areItemsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                // Items are matched by id, and only their contents are compared afterwards.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DynamicEntity,
                newItem: DynamicEntity
            ): Boolean {
                // Uses the entity's equals, so which fields trigger a rebind depends on how
                // DynamicEntity defines equality.
                return oldItem == newItem
            }

        }
        const val TAG = "DiscoveryAdapter"
    }


    class ItemDecoration(val fragment: HotDynamicFragment) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The cast holds only under a StaggeredGridLayoutManager, and spanIndex is the column
            // the card was placed in.
            val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = params.spanIndex
            outRect.top = fragment.activity.dp2px(7f)


            // Column 0 gets outer space on the left and middle space on the right, and any other
            // span mirrors this. With bothSideSpace 12 and middleSpace 4, both outer edges get 12
            // and the gap between columns is 8.
            when (spanIndex) {
                0 -> {
                    outRect.left = fragment.bothSideSpace
                    outRect.right = fragment.middleSpace
                }

                else -> {
                    outRect.left = fragment.middleSpace
                    outRect.right = fragment.bothSideSpace
                }
            }
        }
    }


    inner class HotDynamicViewHolder(val mBinding: AdapterHotDynamicBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(activity: Activity, item: DynamicEntity, position: Int) {
            // Format 0 takes the image path and any other value takes the video path, while the
            // video badge shows only for format 1.
            if (item.format == 0) {
                val infoUrl: String? = item.coverImage
                if (item.imageInfo.isNullOrBlank()) {
                    // Without imageInfo, height is width times coverRate; a width of 500 and a
                    // rate of 1.5 give 750.
                    val imageH: Double =
                        fragment.getMaxImageWidth().times((item.coverRate))
                    mBinding.ivBgPicture.layoutParams.width = fragment.getMaxImageWidth()
                    mBinding.ivBgPicture.layoutParams.height = imageH.toInt()
                } else {
                    // imageInfo is read as width_height, so "800_600" gives 800 and 600. A missing
                    // underscore or a non-numeric part throws here.
                    val width = item.imageInfo!!.split("_")[0].toInt()
                    val header = item.imageInfo!!.split("_")[1].toInt()
                    val imageH = calculateImageHeight(width, header)
                    mBinding.ivBgPicture.layoutParams.width = fragment.getMaxImageWidth()
                    mBinding.ivBgPicture.layoutParams.height = imageH
                }

                infoUrl?.let {
                    // coverImage may hold several comma-separated URLs, and only the first is
                    // loaded.
                    val urlArray = it.split(",")
                    mBinding.ivBgPicture.load(urlArray[0])
                }
            } else {
                Timber.d("item.coverVideo::::" + item.coverVideo)
                val coverRate = item.coverRate
                // A zero rate is replaced before the division and written back into the item, so
                // later binds see the replaced value.
                if (item.coverRate == 0.0) {
                    item.coverRate = fragment.getMaxImageWidth().toDouble()
                }
                // Unlike the image path, this divides width by the rate; 500 / 0.75 gives about
                // 666 before truncation.
                val imageH: Double = (fragment.getMaxImageWidth().div((item.coverRate)))

                mBinding.ivBgPicture.layoutParams.width = fragment.getMaxImageWidth()
                mBinding.ivBgPicture.layoutParams.height = imageH.toInt()

                mBinding.ivBgPicture.load(item?.coverVideo)
            }

            mBinding.ivAvatar.load(item.avatar)

            mBinding.tvNickName.text = item.nickname

            mBinding.tvDescription.text = item.coverText
            // A like count of zero shows a fixed label instead of the number.
            mBinding.tvCollectionCount.text =
                if (item.likeNum == 0) "喜欢" else item.likeNum.toString()
            mBinding.ivVideoPic.setVisible(item.format == 1)
            mBinding.tvCollectionCount.isLike(item.isLike)
            // The click handler captures the position and item from this bind, so a later rebind
            // installs a fresh handler.
            mBinding.root.onClick {
                if (item.format == 0) {
                    openDynamicDetail(item.id.toString(), activity,source,position)
                } else {
                    openVideoDetail(item.id.toString(), activity,source,position)
                }
            }

        }
    }

    /**
     * Positions outside the loaded range are ignored. Changes apply only when detailId equals the
     * item's id as a string, so a position that now holds another item is left alone.
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        getItem(mDetailRefreshEvent.position).let {
            if (it != null) {
                if (mDetailRefreshEvent.detailId == it.id.toString()) {
                    // Only non-null event fields overwrite the item, and they change the loaded
                    // object itself, so notifyItemChanged rebinds with the new values without a
                    // new page.
                    mDetailRefreshEvent.likeNum?.let {
                        getItem(mDetailRefreshEvent.position)!!.likeNum = it.toInt()
                    }
                    mDetailRefreshEvent.commendNum?.let {
                        getItem(mDetailRefreshEvent.position)!!.commentNum = it
                    }
                    mDetailRefreshEvent.dzNum?.let {
                        getItem(mDetailRefreshEvent.position)!!.dzNum = it
                    }
                    mDetailRefreshEvent.isLike?.let {
                        getItem(mDetailRefreshEvent.position)!!.isLike = it
                    }
                    notifyItemChanged(mDetailRefreshEvent.position)
                }
            }

        }
    }

    /**
     * Zero in either dimension gives a square. The scaled height is capped at maxHeight.
     */
    private fun calculateImageHeight(originalWidth: Int, originalHeight: Int): Int {

        if (originalWidth == 0 || originalHeight == 0) {
            return fragment.getMaxImageWidth()
        } else {
            // Integer arithmetic: a max width of 500 and an 800x600 image give 500 * 600 / 800 =
            // 375, then the result is capped at getMaxHeight.
            val scaledHeight = fragment.getMaxImageWidth() * originalHeight / originalWidth
            return if (scaledHeight > fragment.getMaxHeight()) {
                fragment.getMaxHeight()
            } else {
                scaledHeight
            }
        }
    }


}
