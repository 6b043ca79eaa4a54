/*
 * Shows a question's answers as a paged list, choosing one of three row layouts from each answer's
 * coverImage string: no image, one image, or several comma-separated images. getItemViewType picks
 * the layout code, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands
 * the item to that holder's bind. Each row's click opens the answer detail with the hosting
 * activity's simple class name and the row position. refreshItem writes counts and flags from a
 * DetailRefreshEvent into the loaded item in place and then redraws that row.
 */
package com.zaldeto.zhihu.ui.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.core.holder.EmptyViewHolder
import com.zaldeto.core.holder.openAnswerDetail
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.QuestionAnswerEntity
import com.zaldeto.zhihu.databinding.AdapterAnswerMultiImgBinding
import com.zaldeto.zhihu.databinding.AdapterAnswerSingleImgBinding
import com.zaldeto.zhihu.databinding.AdapterAnswerTextBinding
import com.qmuiteam.qmui.kotlin.onClick

class QuestionAnswerAdapter(val activity: QuestionDetailActivity) :
    PagingDataAdapter<QuestionAnswerEntity, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        const val TAG = "DiscoveryAdapter"
        /**
         * Rows are the same answer when their ids match, and they are redrawn only when the
         * entities are not equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuestionAnswerEntity>() {
            override fun areItemsTheSame(
                oldItem: QuestionAnswerEntity,
                newItem: QuestionAnswerEntity
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: QuestionAnswerEntity,
                newItem: QuestionAnswerEntity
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The holder type here comes from the view type decided in getItemViewType. An EmptyViewHolder
     * matches no branch, so nothing is bound to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val discoveryEntity = getItem(position)!!
        when (holder) {
            is QuestionAnswerTextViewHolder -> {
                holder.bind(discoveryEntity, position)
            }

            is QuestionAnswerSingleImageViewHolder -> {
                holder.bind(discoveryEntity, position)
            }

            is QuestionAnswerMultiImageViewHolder -> {
                holder.bind(discoveryEntity, position)
            }
        }
    }

    /**
     * Updates one loaded row from an event. For example, an event with position 3, detailId "42"
     * and only likeNum set changes likeNum on item 3, if that item's id is 42, and redraws row 3.
     * Fields that are null in the event keep their current values.
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Skips events whose position is outside the current list, so getItem is only called with
        // a valid index.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        val detailRefreshEvent = getItem(mDetailRefreshEvent.position)
        if (detailRefreshEvent != null) {
            // The entity id is turned into a string because the event carries detailId as a
            // string. A mismatch means the row at that position now holds a different answer, and
            // nothing is changed.
            if (mDetailRefreshEvent.detailId == detailRefreshEvent.id.toString()) {
                mDetailRefreshEvent.likeNum?.let {
                    getItem(mDetailRefreshEvent.position)!!.likeNum = it
                }
                mDetailRefreshEvent.commendNum?.let {
                    getItem(mDetailRefreshEvent.position)!!.commentNum = it
                }
                mDetailRefreshEvent.dzNum?.let {
                    getItem(mDetailRefreshEvent.position)!!.dzNum = it
                }
                mDetailRefreshEvent.isDz?.let {
                    getItem(mDetailRefreshEvent.position)!!.isDz = it
                }
                mDetailRefreshEvent.isLike?.let {
                    getItem(mDetailRefreshEvent.position)!!.isLike = it
                }
                // The fields were changed on the existing object, so the row is redrawn explicitly
                // here.
                notifyItemChanged(mDetailRefreshEvent.position)
            }
        }
    }

    /**
     * Picks the layout from coverImage. For example, "" gives 222 (text only), "a.jpg" gives 223
     * (single image) and "a.jpg,b.jpg" gives 224 (multiple images). onCreateViewHolder must use
     * the same three codes.
     */
    override fun getItemViewType(position: Int): Int {
        val articleEntity = getItem(position)!!
        return if (articleEntity.coverImage.isEmpty()) {
            222
        } else if (articleEntity.coverImage.contains(",")) {
            /*展示多图*/
            224
        } else {
            223
        }
    }

    /**
     * Inflates the binding that matches each code from getItemViewType. Any other code gets an
     * EmptyViewHolder wrapping a plain View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            222 -> {
                val mBinding = AdapterAnswerTextBinding.inflate(layoutInflater, parent, false)
                QuestionAnswerTextViewHolder(mBinding)
            }

            223 -> {
                val mBinding = AdapterAnswerSingleImgBinding.inflate(layoutInflater, parent, false)
                QuestionAnswerSingleImageViewHolder(mBinding)
            }

            224 -> {
                val mBinding = AdapterAnswerMultiImgBinding.inflate(layoutInflater, parent, false)
                QuestionAnswerMultiImageViewHolder(mBinding)
            }

            else -> {
                EmptyViewHolder(View(parent.context))
            }
        }
    }

    /**
     * Fills the text-only row. Its content text stays visible even when coverText is blank, unlike
     * the two image rows.
     */
    inner class QuestionAnswerTextViewHolder(val mBinding: AdapterAnswerTextBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(questionEntity: QuestionAnswerEntity, position: Int) {
            mBinding.ivAnswerUser.loadAvatar(questionEntity.authorAvatar)
            mBinding.tvUserName.text = questionEntity.authorName
            mBinding.tvContent.text = questionEntity.coverText
            mBinding.tvCollectNum.text = questionEntity.likeNum
            mBinding.tvLikeNum.text = questionEntity.dzNum
            mBinding.tvCommendNum.text = questionEntity.commentNum
            mBinding.tvLikeNum.isZan(questionEntity.isDz)
            mBinding.tvCollectNum.isLike(questionEntity.isLike)
            mBinding.tvTime.text = questionEntity.updateTimeStr
            // The position is captured when the row is bound and passed to openAnswerDetail
            // together with the activity and its simple class name.
            mBinding.root.onClick {
                (questionEntity.id).toString().openAnswerDetail(
                    activity,
                    activity::class.java.simpleName,
                    position
                )
            }
        }
    }

    /**
     * Fills the single-image row, loading the whole coverImage string as one image.
     */
    inner class QuestionAnswerSingleImageViewHolder(val mBinding: AdapterAnswerSingleImgBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(questionEntity: QuestionAnswerEntity, position: Int) {
            mBinding.ivAnswerUser.loadAvatar(questionEntity.authorAvatar)
            mBinding.tvUserName.text = questionEntity.authorName
            mBinding.tvContent.text = questionEntity.coverText
            mBinding.tvCollectNum.text = questionEntity.likeNum
            mBinding.tvLikeNum.text = questionEntity.dzNum
            mBinding.tvLikeNum.isZan(questionEntity.isDz)
            mBinding.tvCollectNum.isLike(questionEntity.isLike)
            mBinding.tvCommendNum.text = questionEntity.commentNum
            mBinding.tvTime.text = questionEntity.updateTimeStr
            mBinding.rvContent.loadCenter(questionEntity.coverImage)
            // Hides the text line when coverText is null or blank, so the image row has no empty
            // gap.
            mBinding.tvContent.setVisible(!questionEntity.coverText.isNullOrBlank())
            mBinding.root.onClick {
                (questionEntity.id).toString().openAnswerDetail(
                    activity,
                    activity::class.java.simpleName,
                    position
                )
            }
        }
    }


    /**
     * Fills the multi-image row. The number of comma-separated URLs decides whether two or three
     * image views are shown.
     */
    inner class QuestionAnswerMultiImageViewHolder(val mBinding: AdapterAnswerMultiImgBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(questionEntity: QuestionAnswerEntity, position: Int) {
            mBinding.ivAnswerUser.loadAvatar(questionEntity.authorAvatar)
            mBinding.tvUserName.text = questionEntity.authorName
            mBinding.tvContent.text = questionEntity.coverText
            mBinding.tvCollectNum.text = questionEntity.likeNum
            mBinding.tvLikeNum.text = questionEntity.dzNum
            mBinding.tvCommendNum.text = questionEntity.commentNum
            mBinding.tvTime.text = questionEntity.updateTimeStr
            mBinding.tvLikeNum.isZan(questionEntity.isDz)
            mBinding.tvCollectNum.isLike(questionEntity.isLike)
            mBinding.tvContent.setVisible(!questionEntity.coverText.isNullOrBlank())
            mBinding.root.onClick {
                (questionEntity.id).toString().openAnswerDetail(
                    activity,
                    activity::class.java.simpleName,
                    position
                )
            }
            // For example, "a,b" splits into two URLs and "a,b,c" into three. Three or more URLs
            // fill the three image views with the first three.
            val imgList = questionEntity.coverImage.split(",")
            when (imgList.size) {
                // With exactly two URLs the third image view is hidden.
                2 -> {
                    mBinding.flMulti.visible()
                    mBinding.ivNo1.loadCenter(imgList[0])
                    mBinding.ivNo2.loadCenter(imgList[1])
                    mBinding.ivNo3.gone()
                }

                else -> {
                    mBinding.flMulti.visible()
                    mBinding.ivNo1.loadCenter(imgList[0])
                    mBinding.ivNo2.loadCenter(imgList[1])
                    mBinding.ivNo3.loadCenter(imgList[2])
                    // The third view is shown again here because a recycled holder may still have
                    // it hidden from an earlier two-image answer.
                    mBinding.ivNo3.visible()
                }
            }
        }
    }
}
