/*
 * A paged RecyclerView adapter for a browse task list that mixes product rows and article rows.
 * getItemViewType turns each loaded item into a view type code, onCreateViewHolder inflates the
 * matching binding for that code, and onBindViewHolder picks the bind call by holder class.
 * Articles (businessType 3) are split into three layouts by whether they have an image and a
 * synopsis; other business types pass through unchanged, and any code without a layout becomes a
 * bare placeholder View. Product clicks open an H5 page through ARouter with the task id, and
 * article clicks open a detail screen with the source and adapter position. refreshItem patches
 * counters on an already loaded item in place and then redraws that row.
 */
package com.zaldeto.task.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.holder.EmptyViewHolder
import com.zaldeto.core.holder.openArtDetail
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.BrowseModelEntity
import com.zaldeto.task.databinding.AdapterBrowseArtImgTextBinding
import com.zaldeto.task.databinding.AdapterBrowseArtSingleImgBinding
import com.zaldeto.task.databinding.AdapterBrowseArtSingleTextBinding
import com.zaldeto.task.databinding.AdapterBrowseProductBinding
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

/**
 *Description 浏览任务适配器
 */
class BrowseTaskAdapter(
    private val activity: Activity,
    private val source: String,
    private val taskId: String
) :
    PagingDataAdapter<BrowseModelEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    /**
     * A null item, such as a paging placeholder that has not loaded yet, leaves the holder
     * unbound. Product rows get taskId, while article rows get source and the bind-time position,
     * which their click handlers capture.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       getItem(position)?.let {
            when (holder) {
                is BrowseProductViewHolder -> {
                    holder.bind(it, activity, taskId)
                }
                is ArtSingleImageViewHolder -> {
                    holder.bind(it, activity, source, position)
                }
                is ArtSingleTextViewHolder -> {
                    holder.bind(it, activity, source, position)
                }
                is ArtTxtImageViewHolder -> {
                    holder.bind(it, activity, source, position)
                }
            }
        }
    }

    /**
     * Applies only when the position is in range and the item there has a matching id. Each
     * counter in the event that is not null overwrites the article field, and null counters are
     * left alone. For example, an event with position 4, detailId "15" and only commendNum set
     * changes just commentNum on item 4, and only if that item's id prints as "15".
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Stops getItem from being called with an index outside the current list.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        if (getItem(mDetailRefreshEvent.position) != null) {
            if (mDetailRefreshEvent.detailId == getItem(mDetailRefreshEvent.position)?.id.toString()) {
                // If the item has no article, the safe call skips the assignment, but the row is
                // still notified.
                mDetailRefreshEvent.likeNum?.let { likeNum ->
                    getItem(mDetailRefreshEvent.position)!!.article?.likeNum =
                        likeNum.toInt()
                }
                mDetailRefreshEvent.commendNum?.let { commendNum ->
                    getItem(mDetailRefreshEvent.position)!!.article?.commentNum =
                        commendNum
                }
                mDetailRefreshEvent.dzNum?.let { dzNum ->
                    getItem(mDetailRefreshEvent.position)!!.article?.dzNum =
                        dzNum
                }
                // The entity is changed in place, so a diff would not see anything new, and this
                // explicit notify is what makes the row rebind with the new counters.
                this.notifyItemChanged(mDetailRefreshEvent.position)
            }

        }
    }

    /**
     * Worked cases: businessType 2 gives 2 (product). businessType 3 with a blank imageInput gives
     * 40002; with an image but a blank synopsis it gives 40003; with both it gives 40004. A null
     * item, or type 3 with a null article, falls back to super, which matches no branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let {
            when (it.businessType) {
                3 -> {
                    // 文章按有无图片、有无摘要区分布局
                    it.article?.let { articel ->
                        when {
                            // The image check comes first, so an article without an image always
                            // uses the text layout, even when it has a synopsis.
                            articel.imageInput.isNullOrBlank() -> {
                                40002
                            }
                            articel.synopsis.isNullOrBlank() -> {
                                40003
                            }
                            else -> {
                                40004
                            }
                        }
                    } ?: super.getItemViewType(position)
                }
                else -> {
                    // Any business type other than 3 is used as the view type itself, and among
                    // those only 2 has a layout.
                    it.businessType
                }
            }

        } ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                BrowseProductViewHolder(
                    AdapterBrowseProductBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            40002 -> {
                ArtSingleTextViewHolder(
                    AdapterBrowseArtSingleTextBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            40003 -> {
                ArtSingleImageViewHolder(
                    AdapterBrowseArtSingleImgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            40004 -> {
                ArtTxtImageViewHolder(
                    AdapterBrowseArtImgTextBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            else -> {
                // Every code not listed above, including the fallback from super, renders as an
                // empty View with nothing bound to it.
                EmptyViewHolder(View(parent.context))
            }
        }
    }

    companion object {

        /**
         * Rows are matched by id plus businessType. Their contents are compared with
         * BrowseModelEntity's equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrowseModelEntity>() {
            // Entries with equal id and type are treated as the same row by the diff.
            override fun areItemsTheSame(
                oldItem: BrowseModelEntity,
                newItem: BrowseModelEntity
            ): Boolean =
                oldItem.id == newItem.id && oldItem.businessType == newItem.businessType

            override fun areContentsTheSame(
                oldItem: BrowseModelEntity,
                newItem: BrowseModelEntity
            ): Boolean =
                oldItem == newItem
        }
    }



    /**
     * Shows the product cover, name and price, plus a "browsed" badge that is visible when
     * visitStatus is set.
     */
    class BrowseProductViewHolder(private val mBinding: AdapterBrowseProductBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: BrowseModelEntity, activity: Activity, taskId: String) {
            mBinding.rvCover.loadCenter(item.storeProduct?.image)
            mBinding.tvProductName.text = item.storeProduct?.storeName
            mBinding.tvProductPrice.text = item.storeProduct?.price
            //是否浏览
            mBinding.tvIsBrowse.setVisible(item.visitStatus)
            mBinding.root.onClick {
                // The product id and the adapter's taskId are added to the end of the
                // PRODUCT_DETAIL_URL prefix to form the page address.
                val url =
                    ApiUrlConst.PRODUCT_DETAIL_URL + "${item.storeProduct?.id}" + "&taskId=" + "$taskId"
                Timber.d("url:::$url")
                // Opens the "/web/h5" route with the built URL, passing
                // LoginNavigationCallbackImpl as the navigation callback.
                ARouter.getInstance()
                    .build("/web/h5")
                    .withString("PARAMETER_URL", url)
                    .navigation(
                        activity,
                        LoginNavigationCallbackImpl()
                    )

            }
        }
    }


    /**
     * Layout for articles without an image: author, title, synopsis, counters, time and a visited
     * badge.
     */
    class ArtSingleTextViewHolder(val mBinding: AdapterBrowseArtSingleTextBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: BrowseModelEntity, activity: Activity, source: String, position: Int) {
            mBinding.ivPicture.loadAvatar(item.authorInfo?.avatar)

            mBinding.tvUserName.text = item.authorInfo?.nickname
            mBinding.tvTitle.text = item.article?.title
            mBinding.tvContent.text = item.article?.synopsis
            // likeNum is converted with toString, while dzNum and commentNum are assigned
            // directly, matching how refreshItem stores them.
            mBinding.llInfo.tvCollectNum.text = item.article?.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.article?.dzNum
            mBinding.llInfo.tvCommendNum.text = item.article?.commentNum
            mBinding.tvTime.text = item.article?.createTime
            ///是否看过badge
            mBinding.clLabel.setVisible(item.visitStatus)

            // Opens the article detail using the article id, the adapter's source and the position
            // captured at bind time. The 400 is passed through to the QMUI onClick helper.
            mBinding.root.onClick(400) {
                openArtDetail(
                    item.article?.id.toString(),
                    activity,
                    source,
                    position
                )
            }
        }
    }

    /**
     * Layout for articles with an image but no synopsis.
     */
    class ArtSingleImageViewHolder(val mBinding: AdapterBrowseArtSingleImgBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: BrowseModelEntity, activity: Activity, source: String, position: Int) {
            mBinding.ivPicture.loadAvatar(item.authorInfo?.avatar)

            mBinding.tvUserName.text = item.authorInfo?.nickname
            mBinding.tvTitle.text = item.article?.title
            // The image view receives the list parsed from imageInput together with the article's
            // imageInfo.
            mBinding.ivSingPic.setData(
                item.article?.imageInput.toStringList(),
                item.article?.imageInfo
            )
            mBinding.llInfo.tvCollectNum.text = item.article?.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.article?.dzNum
            mBinding.llInfo.tvCommendNum.text = item.article?.commentNum
            mBinding.tvTime.text = item.article?.createTime
            ///是否看过badge
            mBinding.clLabel.setVisible(item.visitStatus)
            mBinding.root.onClick(400) {
                openArtDetail(
                    item.article?.id.toString(),
                    activity,
                    source,
                    position
                )
            }
        }
    }

    /**
     * Layout for articles with both an image and a synopsis.
     */
    class ArtTxtImageViewHolder(val mBinding: AdapterBrowseArtImgTextBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: BrowseModelEntity, activity: Activity, source: String, position: Int) {
            mBinding.ivPicture.loadAvatar(item.authorInfo?.avatar)
            // This holder is only created when imageInput is not blank, and only the first entry
            // of the parsed list is shown as the picture.
            mBinding.ivAnswerPic.loadAvatar(item.article?.imageInput.toStringList()[0])
            mBinding.tvUserName.text = item.authorInfo?.nickname
            mBinding.tvContent.text = item.article?.synopsis
            mBinding.tvTitle.text = item.article?.title
            mBinding.llInfo.tvCollectNum.text = item.article?.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.article?.dzNum
            mBinding.llInfo.tvCommendNum.text = item.article?.commentNum
            mBinding.tvTime.text = item.article?.createTime
            ///是否看过badge
            mBinding.clLabel.setVisible(item.visitStatus)
            mBinding.root.onClick(400) {
                openArtDetail(
                    item.article?.id.toString(),
                    activity,
                    source,
                    position
                )
            }
        }
    }

}
