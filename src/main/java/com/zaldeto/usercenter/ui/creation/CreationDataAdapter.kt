/*
 * Shows a paged list of a user's created entries (questions, answers, articles, posts and videos)
 * in a RecyclerView. getItemViewType turns each entry's type and format into a view type,
 * getViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class to fill the row and set its click handler. Click handlers open detail screens and pass
 * along the adapter's source and the row position. refreshItem later updates counts on a loaded
 * item in place and redraws that row.
 */
package com.zaldeto.usercenter.ui.creation

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zaldeto.core.databinding.AdapterDataDynamicVideoBinding
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.extension.visible
import com.zaldeto.core.holder.DataDynamicVideoViewHolder
import com.zaldeto.core.holder.EmptyViewHolder
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.core.holder.generateQuestionTitle
import com.zaldeto.core.holder.openAnswerDetail
import com.zaldeto.core.holder.openArtDetail
import com.zaldeto.core.holder.openDynamicDetail
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.usercenter.databinding.AdapterDataArtBinding
import com.zaldeto.usercenter.databinding.AdapterDataDynamicBinding
import com.zaldeto.usercenter.databinding.AdapterDataQaBinding
import com.zaldeto.usercenter.databinding.AdapterDataQaImgBinding
import com.zaldeto.usercenter.databinding.AdapterDataQaSinglePicBinding
import com.zaldeto.usercenter.databinding.AdapterDataQuestionBinding
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

/**
 * activity is used for navigation by most holders, fragment is passed only to the video holder,
 * and source is forwarded unchanged to the detail openers.
 */
class CreationDataAdapter(
    val activity: Activity,
    val fragment: Fragment,
    val source: String
) :
    PagingDataAdapter<DynamicEntity, ViewHolder>(diffCallback = DIFF_CALLBACK) {
    companion object {
        /**
         * Content equality uses DynamicEntity's ==, so a reload where any compared field differs
         * rebinds the row, while an equal item keeps its holder untouched.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicEntity>() {
            // Items are matched by id and type
            override fun areItemsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity) =
                oldItem.id == newItem.id && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity) =
                oldItem == newItem
        }
    }

    /**
     * Assumes the item at position is loaded, since the final getItem(position)!! throws on a null
     * placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        //针对视频
        if (getItem(position)?.type == 5 && getItem(position)?.format == 1) {
            // Example: type 5 with format 1 gives 55, which inflates the video layout. Type 5 with
            // any other format falls through to RecyclerViewHelp's mapping. The value 55 must stay
            // in step with the 55 branch in getViewHolder.
            return 55
        }
        // Every entry other than a type-5, format-1 video takes whatever view type
        // RecyclerViewHelp returns for its type.
        return RecyclerViewHelp.getItemViewType(getItem(position)!!.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return getViewHolder(parent, viewType)
    }

    /**
     * The !! requires the bound position to hold a loaded item. A holder matching no branch, such
     * as EmptyViewHolder, is left unbound. The question holder is the only one bound without
     * source and position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = getItem(position)!!
        when (holder) {
            is DataQuestionViewHolder -> holder.bind(activity, entity)
            is DataQAViewHolder -> holder.bind(activity, entity, source, position)
            is DataQAImgViewHolder -> holder.bind(activity, entity, source, position)
            is DataDynamicViewHolder -> holder.bind(activity, entity, source, position)
            is DataDynamicVideoViewHolder -> holder.bind(fragment, entity, source, position)
            is DataArtViewHolder -> holder.bind(activity, entity, source, position)
            is DataQASingleImgViewHolder -> holder.bind(activity, entity, source, position)
        }
    }

    /**
     * Several view types share a layout: 1 and 6 use the Q&A row, 4 and 7 the Q&A-with-image row,
     * and 2 and 79 the single-picture row. The row chosen decides only the layout, and each holder
     * still branches on item.type for its title and click target.
     */
    private fun getViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        5 -> {
            val mBinding = AdapterDataDynamicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataDynamicViewHolder(mBinding)
        }

        0 -> {
            val mBinding = AdapterDataQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQuestionViewHolder(mBinding)
        }

        4 -> {
            val mBinding = AdapterDataQaImgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQAImgViewHolder(mBinding)
        }

        1 -> {
            val mBinding = AdapterDataQaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQAViewHolder(mBinding)
        }

        6 -> {
            val mBinding = AdapterDataQaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQAViewHolder(mBinding)
        }

        7 -> {
            val mBinding = AdapterDataQaImgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQAImgViewHolder(mBinding)
        }

        2 -> {
            val mBinding = AdapterDataQaSinglePicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQASingleImgViewHolder(mBinding)
        }
        79 -> {
            val mBinding = AdapterDataQaSinglePicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataQASingleImgViewHolder(mBinding)
        }
        55 -> {
            val mBinding: AdapterDataDynamicVideoBinding = AdapterDataDynamicVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DataDynamicVideoViewHolder(mBinding)
        }

        else -> {
            // Any view type not listed gets a bare View with no content, so an unknown entry shows
            // as an empty row instead of failing to create a holder.
            EmptyViewHolder(
                View(parent.context)
            )
        }
    }

    //刷新数据
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // Example: an event with position 3 and detailId "42" updates row 3 only if the item there
        // is loaded and its id prints as "42". If the list has shifted so row 3 now holds id 43,
        // nothing changes.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        if (getItem(mDetailRefreshEvent.position) != null && mDetailRefreshEvent.detailId == getItem(
                mDetailRefreshEvent.position
            )?.id.toString()
        ) {
            // Each count is overwritten only when the event carries it, so null fields leave the
            // current value in place.
            mDetailRefreshEvent.likeNum?.let { getItem(mDetailRefreshEvent.position)!!.likeNum = it.toInt() }
            mDetailRefreshEvent.commendNum?.let { getItem(mDetailRefreshEvent.position)!!.commentNum = it }
            mDetailRefreshEvent.dzNum?.let { getItem(mDetailRefreshEvent.position)!!.dzNum = it }
            // The fields were changed on the object the adapter already holds, so no new
            // PagingData arrives to trigger a diff. This explicit notify is what makes the row
            // rebind and show the new counts.
            notifyItemChanged(mDetailRefreshEvent.position)
        }
    }

    /**
     * Fills a question row from its visit, hdNum and gzNum counts. A click routes to the question
     * detail path with the item id as a string.
     */
    class DataQuestionViewHolder(val mBinding: AdapterDataQuestionBinding) :
        ViewHolder(mBinding.root) {
        fun bind(activity: Activity, item: DynamicEntity) {
            mBinding.tvReadNum.setText(item.visit)
            mBinding.tvTitleName.text = item.title
            mBinding.tvUpdateTime.text = item.updateTime
            mBinding.tvQaNum.text = item.hdNum
            mBinding.tvFollowNum.text = item.gzNum
            mBinding.root.onClick {
                activity.navigationWithId("/zhihu/question/detail", item.id.toString())
            }
        }
    }

    class DataQAViewHolder(val mBinding: AdapterDataQaBinding) :
        ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(activity: Activity, item: DynamicEntity, source: String, position: Int) {
            // Logs each bound entry's type, which shows which type values reach this shared
            // layout.
            Timber.d("itemType:::::${item.type}")
            mBinding.tvReadNum.text = item.visit
            mBinding.tvUpdateTime.text = item.updateTime
            mBinding.tvQaNum.text = item.commentNum
            // likeNum is rendered through toString, unlike the other counts, which are assigned to
            // the text directly.
            mBinding.tvFollowNum.text = item.likeNum.toString()
            mBinding.tvContent.text = item.coverText
            //文章类型
            if (item.type == 1 || item.type == 2) {
                // Entries of type 1 or 2 get a title built by generateQuestionTitle, while other
                // types show the raw title.
                mBinding.tvTitleName.text = generateQuestionTitle(item.title)
            } else {
                mBinding.tvTitleName.text = item.title
            }
            // Types 6 and 7 open the article detail and all other types open the answer detail,
            // both carrying source and the bound position.
            mBinding.root.onClick {
                if (item.type == 6 || item.type == 7) {
                    openArtDetail(item.id.toString(), activity, source, position)
                } else {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                }
            }
        }
    }

    /**
     * Same fields and click routing as the plain Q&A row, plus one cover image and trimmed cover
     * text.
     */
    class DataQAImgViewHolder(val mBinding: AdapterDataQaImgBinding) :
        ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(activity: Activity, item: DynamicEntity, source: String, position: Int) {
            mBinding.tvReadNum.text = item.visit
            mBinding.tvUpdateTime.text = item.updateTime
            mBinding.tvQaNum.text = item.commentNum
            mBinding.tvFollowNum.text = item.likeNum.toString()
            mBinding.tvContent.text = item.coverText.trim()
            // Only the first of the comma-separated cover URLs is loaded. When coverImage is null,
            // no load is started and the image view is hidden.
            if (item.coverImage == null) mBinding.rvImg.gone() else mBinding.rvImg.visible()
            item.coverImage?.let { mBinding.rvImg.loadCenter(it.split(",")[0]) }
            //文章类型
            if (item.type == 1 || item.type == 2) {
                mBinding.tvTitleName.text = generateQuestionTitle(item.title)
            } else {
                mBinding.tvTitleName.text = item.title
            }
            mBinding.root.onClick {
                if (item.type == 6 || item.type == 7) {
                    openArtDetail(item.id.toString(), activity, source, position)
                } else {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                }
            }
        }
    }

    class DataQASingleImgViewHolder(val mBinding: AdapterDataQaSinglePicBinding) :
        ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(activity: Activity, item: DynamicEntity, source: String, position: Int) {
            mBinding.tvReadNum.text = item.visit
            //文章类型
            if (item.type == 1 || item.type == 2) {
                mBinding.tvTitleName.text = generateQuestionTitle(item.title)
            } else {
                mBinding.tvTitleName.text = item.title
            }
            mBinding.tvUpdateTime.text = item.updateTime
            mBinding.tvQaNum.text = item.commentNum
            mBinding.tvFollowNum.text = item.likeNum.toString()
            // Cover URLs become a list through toStringList and go together with imageInfo to the
            // picture view, which lays them out.
            mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)
            mBinding.root.onClick {
                if (item.type == 6 || item.type == 7) {
                    openArtDetail(item.id.toString(), activity, source, position)
                } else {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                }
            }
        }
    }

    /**
     * Fills an article-style row. Here the titles built by generateQuestionTitle apply to types
     * 222, 223 and 224 instead of 1 and 2.
     */
    class DataArtViewHolder(val mBinding: AdapterDataArtBinding) :
        ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(activity: Activity, item: DynamicEntity, source: String, position: Int) {
            mBinding.tvReadNum.text = item.visit
            mBinding.tvCommendNum.text = item.commentNum
            mBinding.tvUpdateTime.text = item.updateTime
            mBinding.tvEndorseNum.text = item.likeNum.toString()
            //文章类型
            if (item.type == 222 || item.type == 224 || item.type == 223) {
                mBinding.tvTitleName.text = generateQuestionTitle(item.title)
            } else {
                mBinding.tvTitleName.text = item.title
            }

            // Type 6 rows show no picture. Every other type shows the picture view and loads the
            // cover list into it, so a recycled row never keeps a hidden or stale image state.
            if (item.type == 6) {
                mBinding.ivPic.gone()
            } else {
                mBinding.ivPic.visible()
                //图集
                mBinding.ivPic.setData(item.coverImage.toStringList(), item.imageInfo)
            }

            mBinding.root.onClick {
                if (item.type == 6 || item.type == 7) {
                    openArtDetail(item.id.toString(), activity, source, position)
                } else {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                }
            }
        }
    }

    /**
     * Fills a post row and opens the post detail on click, whatever the item's type.
     */
    @SuppressLint("SetTextI18n")
    class DataDynamicViewHolder(val mBinding: AdapterDataDynamicBinding) :
        ViewHolder(mBinding.root) {
        fun bind(activity: Activity, item: DynamicEntity, source: String, position: Int) {
            // Visibility is set on every bind, so a recycled row whose previous item had text is
            // hidden again when this item's cover text is blank.
            mBinding.tvContent.setVisible(item.coverText.isNotBlank())
            mBinding.tvContent.text = item.coverText
            mBinding.tvReadNum.text = item.visit
            mBinding.tvCommendNum.text = item.commentNum
            mBinding.tvTime.text = item.updateTime
            //图集
            mBinding.ivSingPic.setData(item.coverImage.toStringList(), item.imageInfo)
            mBinding.root.onClick {
                openDynamicDetail(item.id.toString(), activity, source, position)
            }
        }
    }
}
