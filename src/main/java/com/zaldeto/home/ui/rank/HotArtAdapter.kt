/*
 * Shows ranked entries in a paged RecyclerView, choosing one of three row layouts per entry: image
 * with text, text only, or image only. getItemViewType picks a code from whether imageInput and
 * synopsis are non-blank, onCreateViewHolder inflates the binding for that code, and
 * onBindViewHolder hands the entry to that holder's bind. Each holder fills in the counts and like
 * states, opens an answer or article detail on click, and shows a rank badge when the adapter is
 * built with isHot. refreshItem patches an already loaded entry from a DetailRefreshEvent and
 * rebinds just that row.
 */
package com.zaldeto.home.ui.rank

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.holder.EmptyViewHolder
import com.zaldeto.core.holder.openAnswerDetail
import com.zaldeto.core.holder.openArtDetail
import com.zaldeto.home.R
import com.zaldeto.home.databinding.AdapterRankArtOnlyPicBinding
import com.zaldeto.home.databinding.AdapterRankArtOnlyTxtBinding
import com.zaldeto.home.databinding.AdapterRankArtTxtPicBinding
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.DraftDynamicEntity
import com.qmuiteam.qmui.kotlin.onClick

/**
 * The activity and source are passed to the detail openers on every click. isHot is fixed for the
 * adapter's lifetime; it turns the rank badge on and sets the image spacing in the image-only
 * layout.
 */
class HotArtAdapter(val activity: Activity, val source: String, private val isHot: Boolean) :
    PagingDataAdapter<DraftDynamicEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Created once from the activity and shared by all three layout inflations.
     */
    private val layoutInflater = LayoutInflater.from(activity)


    /**
     * Synopsis decides most of the choice. imageInput "a.jpg" with synopsis "hi" gives 228, a null
     * image with synopsis "hi" gives 229, and any blank synopsis gives 227, even when there is no
     * image either. The !! throws if the entry at this position is not loaded yet.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)!!.imageInput.isNullOrBlank()
                .not() && getItem(position)!!.synopsis.isNullOrBlank().not()
        ) {
            //图片+文本
            228
        } else if (getItem(position)!!.synopsis.isNullOrBlank().not()) {
            //纯文本
            229
        } else {
            //纯图片
            227
        }
    }

    /**
     * The codes matched here must stay in step with the ones getItemViewType returns, or rows fall
     * through to the bare empty holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            228 -> {
                val binding = AdapterRankArtTxtPicBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                RankARTTextImgViewHolder(binding)
            }
            227 -> {
                val binding = AdapterRankArtOnlyPicBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                RankArtQAImgViewHolder(binding)
            }
            229 -> {
                val binding = AdapterRankArtOnlyTxtBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                RankArtOnlyTextViewHolder(binding)
            }
            else -> {
                EmptyViewHolder(View(parent.context))
            }
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Throws a NullPointerException if the paging source hands back a null placeholder for
        // this position.
        val model: DraftDynamicEntity = getItem(position)!!
        // A holder of any other type, such as EmptyViewHolder, matches no branch and is left
        // unbound.
        when (holder) {
            is RankARTTextImgViewHolder -> holder.bind(model, position)
            is RankArtQAImgViewHolder -> holder.bind(model, position)
            is RankArtOnlyTextViewHolder -> holder.bind(model, position)
        }
    }




    /**
     * Binds the layout that has a thumbnail, a title and a synopsis.
     */
    inner class RankARTTextImgViewHolder(val mBinding: AdapterRankArtTxtPicBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        fun bind(item: DraftDynamicEntity, position: Int) {
            // Only the first comma-separated URL is shown, so "a.jpg,b.jpg" loads "a.jpg". A null
            // imageInput skips the load entirely.
            item.imageInput?.let {
                mBinding.ivAnswerPic.load(it.split(",")[0])
            }
            mBinding.tvTitle.text = item.title
            mBinding.tvContent.text = item.synopsis
            mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.dzNum
            mBinding.llInfo.tvCommendNum.text = item.commentNum
            mBinding.llInfo.tvZanNum.isZan(item.isDz)
            mBinding.llInfo.tvCollectNum.isLike(item.isLike)
            mBinding.tvTime.text = item.createTime
            // The listener is replaced on every bind so it captures this row's item and position
            // rather than those of a recycled predecessor. The position reaches the detail screen
            // unchanged.
            mBinding.root.onClick(400L) {
                // A type of 2 opens the answer detail; every other type, including unknown ones,
                // opens the article detail.
                if (item.type == 2) {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                } else {
                    openArtDetail(item.id.toString(), activity, source, position)
                }
            }
            // Every branch sets both background and text, because a recycled holder may still
            // carry a medal or a number from another row. Positions 0 to 2 get medal drawables
            // with no text; position 5 clears the background and shows "6".
            if (isHot) {
                when (position) {
                    0 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no1)
                        mBinding.ivRank.text = ""
                    }
                    1 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no2)
                        mBinding.ivRank.text = ""
                    }
                    2 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no3)
                        mBinding.ivRank.text = ""
                    }
                    else -> {
                        mBinding.ivRank.background = null
                        mBinding.ivRank.text = (position + 1).toString()
                    }
                }
            } else {
                // isHot never changes for an adapter, so a holder that was hidden here is never
                // rebound into the hot branch and does not need to be made visible again.
                gone(mBinding.ivRank)
            }
        }
    }


    /**
     * Binds the image-only layout, which has a title but no synopsis or thumbnail.
     */
    inner class RankArtQAImgViewHolder(val mBinding: AdapterRankArtOnlyPicBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        fun bind(item: DraftDynamicEntity, position: Int) {
            mBinding.tvTitle.text = item.title
            mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.dzNum
            mBinding.llInfo.tvCommendNum.text = item.commentNum
            mBinding.llInfo.tvZanNum.isZan(item.isDz)
            mBinding.llInfo.tvCollectNum.isLike(item.isLike)
            mBinding.tvTime.text = item.createTime
            mBinding.root.onClick(400L) {
                if (item.type == 2) {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                } else {
                    openArtDetail(item.id.toString(), activity, source, position)
                }
            }
            // The rank badge follows the same rules as in the image-and-text holder.
            if (isHot) {
                when (position) {
                    0 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no1)
                        mBinding.ivRank.text = ""
                    }
                    1 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no2)
                        mBinding.ivRank.text = ""
                    }
                    2 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no3)
                        mBinding.ivRank.text = ""
                    }
                    else -> {
                        mBinding.ivRank.background = null
                        mBinding.ivRank.text = (position + 1).toString()
                    }
                }
                // The image strip gets a spacing of 40 in the hot list and 0 otherwise. Both
                // branches feed it the same list parsed from imageInput along with imageInfo.
                mBinding.ivSingPic.setItemWidthSpacing(40)
                mBinding.ivSingPic.setData(
                    item.imageInput.toStringList(),
                    item.imageInfo
                )
            } else {
                gone(mBinding.ivRank)
                mBinding.ivSingPic.setItemWidthSpacing(0)
                mBinding.ivSingPic.setData(
                    item.imageInput.toStringList(),
                    item.imageInfo
                )
            }
        }
    }

    /**
     * Binds the text-only layout, which has a synopsis and a title but no image.
     */
    inner class RankArtOnlyTextViewHolder(val mBinding: AdapterRankArtOnlyTxtBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        fun bind(item: DraftDynamicEntity, position: Int) {
            mBinding.tvContent.text = item.synopsis
            mBinding.tvTitle.text = item.title
            mBinding.llInfo.tvCollectNum.text = item.likeNum.toString()
            mBinding.llInfo.tvZanNum.text = item.dzNum
            mBinding.llInfo.tvCommendNum.text = item.commentNum
            mBinding.llInfo.tvZanNum.isZan(item.isDz)
            mBinding.llInfo.tvCollectNum.isLike(item.isLike)
            mBinding.tvTime.text = item.createTime
            mBinding.root.onClick(400L) {
                if (item.type == 2) {
                    openAnswerDetail(item.id.toString(), activity, source, position)
                } else {
                    openArtDetail(item.id.toString(), activity, source, position)
                }
            }
            // The badge branches repeat the medal and number rules of the other holders, including
            // clearing the background for recycled rows.
            if (isHot) {
                when (position) {
                    0 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no1)
                        mBinding.ivRank.text = ""
                    }
                    1 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no2)
                        mBinding.ivRank.text = ""
                    }
                    2 -> {
                        mBinding.ivRank.setBackgroundResource(R.drawable.ic_topic_no3)
                        mBinding.ivRank.text = ""
                    }
                    else -> {
                        mBinding.ivRank.background = null
                        mBinding.ivRank.text = (position + 1).toString()
                    }
                }
            } else {
                gone(mBinding.ivRank)
            }

        }
    }

    /**
     * Applies counts and flags reported by a detail screen to the row at the event's position. The
     * event's position is taken as given, so if it no longer points at the same entry, the id
     * check below drops the event.
     */
    fun refreshItem(mDetailRefreshEvent: DetailRefreshEvent) {
        // The range check runs first so that getItem is never asked for a position outside the
        // loaded list. For example, position 7 in a list of 5 returns here.
        if (mDetailRefreshEvent.position !in 0 until itemCount) return
        if (getItem(mDetailRefreshEvent.position) != null) {
            // The entity id is compared as a string with the event's detailId. A mismatch means
            // the row now holds a different entry, so nothing is changed.
            if (getItem(mDetailRefreshEvent.position)!!.id.toString() == mDetailRefreshEvent.detailId) {
                // Each event field is optional; a null field leaves the stored value as it was, so
                // an event carrying only isLike changes only the like state.
                if (mDetailRefreshEvent.likeNum != null) {
                    getItem(mDetailRefreshEvent.position)!!.likeNum = mDetailRefreshEvent.likeNum!!
                }
                if (mDetailRefreshEvent.commendNum != null) {
                    getItem(mDetailRefreshEvent.position)!!.commentNum =
                        mDetailRefreshEvent.commendNum!!
                }
                if (mDetailRefreshEvent.dzNum != null) {
                    getItem(mDetailRefreshEvent.position)!!.dzNum = mDetailRefreshEvent.dzNum!!
                }
                if (mDetailRefreshEvent.isDz != null) {
                    getItem(mDetailRefreshEvent.position)!!.isDz = mDetailRefreshEvent.isDz!!
                }
                if (mDetailRefreshEvent.isLike != null) {
                    getItem(mDetailRefreshEvent.position)!!.isLike = mDetailRefreshEvent.isLike!!
                }
                // The loaded entity is changed in place, so the change would not show until the
                // row is bound again; this forces that rebind for the one row.
                notifyItemChanged(mDetailRefreshEvent.position)
            }
        }
    }


    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<DraftDynamicEntity> =
            object : DiffUtil.ItemCallback<DraftDynamicEntity>() {
                // Items are matched by id, so an entry keeps its identity for moves and change
                // animations even when its title changes.
                override fun areItemsTheSame(
                    oldItem: DraftDynamicEntity,
                    newItem: DraftDynamicEntity
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: DraftDynamicEntity,
                    newItem: DraftDynamicEntity
                ): Boolean {
                    // Content equality uses the entity's own equals, which decides whether a
                    // refreshed page rebinds an unchanged row.
                    return oldItem == newItem
                }
            }
    }
}
