/*
 * Shows a paged list of comments, choosing a plain row for comments without replies and a row with
 * a nested reply list for those that have them. Clicks on names, avatars, likes, comment text and
 * the unfold button are not handled here; they open the profile route or post the clicked
 * CommendEntity to one of three LiveData fields for an observer to act on. The observer is
 * expected to call back into refreshZanItemData, refreshZanSecondItemData or refreshSecondList
 * with the result. The loadItem map ties a top-level position to the holder view whose tag carries
 * that row's reply adapter, so later reply pages can find the right list.
 */
package com.zaldeto.zhihu.ui.answer

import android.app.Activity
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.core.holder.EmptyViewHolder
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.AdapterCommendBinding
import com.zaldeto.zhihu.databinding.AdapterCommendListBinding
import com.qmuiteam.qmui.kotlin.onClick
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class CommendAdapter(val context: Activity) :
    PagingDataAdapter<CommendEntity,ViewHolder>(DIFF_CALLBACK) {
    /**
     * Set by refreshState and consumed by the next bind of a reply-list row, which then clears
     * loadItem.
     */
    private var isRefresh: Boolean = false
    /**
     * Keyed by the top-level row position; each value is the flMore view of the row that was
     * unfolded, tagged under R.id.ll_load with that row's SecondCommendAdapter.
     */
    val loadItem: HashMap<Int, FrameLayout> = HashMap()
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        // A comment with an empty secondaryList gets type 111 (plain row); any other gets type 222
        // (row with a reply list).
        return if (item.secondaryList.isEmpty()) {
            111
        } else {
            222
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.d("评论列表:::::$position")
        if (holder is CommendStairViewHolder) {
            val item = getItem(position)!!
            holder.bind(item, position)
        } else if (holder is CommendViewHolder) {
            val item = getItem(position)!!
            holder.bind(item, position)
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Posted with postValue, so observers get the value on the main thread, and only the last of
     * several quick posts may be delivered.
     */
    val mReplayClick = MutableLiveData<CommendEntity>()
    val mLikeClick = MutableLiveData<CommendEntity>()
    val mCommendMoreClick = MutableLiveData<CommendEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            111 -> {
                val mBinding: AdapterCommendBinding =
                    AdapterCommendBinding.inflate(inflater, parent, false)
                CommendStairViewHolder(mBinding)
            }
            222 -> {
                val mBinding = AdapterCommendListBinding.inflate(inflater, parent, false)
                CommendViewHolder(mBinding)
            }
            else -> {
                // Never reached from getItemViewType, which only produces 111 and 222.
                EmptyViewHolder(View(parent.context))
            }
        }
    }

    inner class CommendStairViewHolder(val mBinding: AdapterCommendBinding) :
        ViewHolder(mBinding.root) {
        fun bind(mCommendEntity: CommendEntity, position: Int) {
            mBinding.ivCommendPic.loadAvatar(mCommendEntity.avatar)
            mBinding.tvCommendName.text = mCommendEntity.nickname
            mBinding.tvZanNum.text = mCommendEntity.dzNum.toString()
            mBinding.ivZan.setImageDrawable(
                if (mCommendEntity.isDz) {
                    BaseApp.context.getCompatDrawable(R.drawable.ic_likeed)
                } else {
                    BaseApp.context.getCompatDrawable(R.drawable.icon_like)
                }
            )
            mBinding.tvCommendContent.text =
                generateCommend(mCommendEntity.comment, mCommendEntity.updateTime)
            // Stores the row position on the entity so click consumers and addLoadItem can find
            // the row again.
            mCommendEntity.position = position
            setOnClickListener(mBinding.tvCommendName, mBinding.ivCommendPic) {
                context.navigationWithId("/home/info", mCommendEntity.uid.toString())
            }
            setOnClickListener(mBinding.tvCommendContent) {
                // delId holds the id of the comment that was clicked, matching what a reply row
                // sets at the reply-text click.
                mCommendEntity.delId = mCommendEntity.id
                mReplayClick.postValue(mCommendEntity)
            }
            setOnClickListener(mBinding.ivZan, mBinding.tvZanNum) {
                mLikeClick.postValue(mCommendEntity)
            }
        }
    }

    inner class CommendViewHolder(val mBinding: AdapterCommendListBinding) :
        ViewHolder(mBinding.root) {
        fun bind(mCommendEntity: CommendEntity, position: Int) {
            mBinding.ivCommendPic.loadAvatar(mCommendEntity.avatar)
            mBinding.tvCommendName.text = mCommendEntity.nickname
            mBinding.tvCommendContent.text =
                generateCommend(mCommendEntity.comment, mCommendEntity.updateTime)
            mBinding.tvZanNum.text = mCommendEntity.dzNum.toString()
            mBinding.ivZan.setImageDrawable(
                if (mCommendEntity.isDz) {
                    BaseApp.context.getCompatDrawable(R.drawable.ic_likeed)
                } else {
                    BaseApp.context.getCompatDrawable(R.drawable.icon_like)
                }
            )
            mCommendEntity.position = position
            setOnClickListener(mBinding.tvCommendName, mBinding.ivCommendPic) {
                context.navigationWithId("/home/info", mCommendEntity.uid.toString())
            }
            setOnClickListener(mBinding.tvCommendContent) {
                mCommendEntity.delId = mCommendEntity.id
                mReplayClick.postValue(mCommendEntity)
            }
            setOnClickListener(mBinding.ivZan, mBinding.tvZanNum) {
                mLikeClick.postValue(mCommendEntity)
            }
            // Disabling nested scrolling keeps the inner list from scrolling apart from the outer
            // list.
            mBinding.rvSecondCommend.linearVer(context)
            mBinding.rvSecondCommend.isNestedScrollingEnabled = false
            // After a refresh, old position-to-view entries may belong to other comments, so they
            // are dropped once, on the first such bind.
            if (isRefresh) {
                isRefresh = false
                loadItem.clear()
            }
            val secondAdapter = loadItem[mCommendEntity.position]?.getTag(R.id.ll_load)
            // Only set up the reply list when no loaded one is kept in this holder for this position
            if (secondAdapter !is SecondCommendAdapter || loadItem[mCommendEntity.position] !== mBinding.flMore) {
                val secondAdapter = SecondCommendAdapter()
                mBinding.rvSecondCommend.adapter = secondAdapter
                secondAdapter.setList(mCommendEntity.secondaryList)
                // The extra area shows only when there are more replies than the first few, e.g.
                // secondaryNum 5 shows it, 3 hides it.
                mBinding.flMore.setVisible(mCommendEntity.secondaryNum > 3)
                mBinding.tvUnfold.visible()
                mBinding.llLoad.gone()
                secondAdapter.addChildClickViewIds(
                    R.id.tv_commend_content,
                    R.id.tv_commend_name,
                    R.id.iv_commend_pic,
                    R.id.iv_zan,
                    R.id.tv_zan_num
                )
                secondAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val entity: CommendEntity =
                        secondAdapter.data[position]
                    when (view.id) {
                        R.id.iv_commend_pic, R.id.tv_commend_name -> {
                            context.navigationWithId("/home/info", entity.uid)
                        }
                        R.id.iv_zan,R.id.tv_zan_num-> {
                            // Marks the entity as a reply and records its index in the inner list,
                            // which refreshZanSecondItemData uses to find it.
                            entity.position = position
                            entity.isSecond = true
                            // A reply-text click may earlier have overwritten id with the parent
                            // id; in that case the reply's own id is restored from delId.
                            if (entity.id == mCommendEntity.id) entity.id = entity.delId
                            // The adapter is attached to the content view and the view to the
                            // entity, so refreshZanSecondItemData can reach this inner list
                            // without a position lookup.
                            mBinding.tvCommendContent.setTag(R.id.tv_commend_content, secondAdapter)
                            entity.contentView = mBinding.tvCommendContent
                            mLikeClick.postValue(entity)
                        }
                        R.id.tv_commend_content -> {
                            entity.position = position
                            entity.isSecond = true
                            // Keeps the reply's own id in delId and puts the parent id in id, so a
                            // reply consumer sees both.
                            if (entity.id != mCommendEntity.id) entity.delId = entity.id
                            entity.id=mCommendEntity.id
                            mReplayClick.postValue(entity)
                        }
                    }
                }
                // A fresh adapter replaces any earlier one, so the old tag and map entry are
                // cleared to stop refreshSecondList from writing into a list that is no longer
                // shown.
                mBinding.flMore.setTag(R.id.ll_load, null)
                loadItem.remove(mCommendEntity.position)
                // currentSize starts as the number of replies already shown, e.g. 3 for a list of
                // three.
                mCommendEntity.currentSize=mCommendEntity.secondaryList.size
                // Unfolding shows the loading view, registers flMore and its adapter in loadItem,
                // then posts the entity with currentSize set to the adapter's current reply count
                // for the observer to fetch the next page.
                mBinding.tvUnfold.onClick {
                    mBinding.tvUnfold.gone()
                    mBinding.llLoad.visible()
                    mBinding.flMore.setTag(R.id.ll_load, secondAdapter)
                    mCommendEntity.loadView = mBinding.flMore
                    addLoadItem(mCommendEntity)
                    val secondAdapter = loadItem[mCommendEntity.position]?.getTag(R.id.ll_load)
                    mCommendEntity.currentSize = if (secondAdapter is SecondCommendAdapter) {
                        secondAdapter.data?.size ?: 0
                    } else {
                        0
                    }
                    mCommendMoreClick.postValue(mCommendEntity)
                }
            }
        }
    }

    /**
     * Must be called before reloading the paged data so that stale loadItem entries are cleared on
     * the next bind.
     */
    fun refreshState() {
        isRefresh = true
    }

    /**
     * Flips the like state and moves the count by one, e.g. 4 and not liked becomes 5 and liked;
     * notifyDataSetChanged then rebinds every row.
     */
    fun refreshZanItemData(position: Int) {
        val initZan=getItem(position)!!
        val likeed = !initZan.isDz
        getItem(position)!!.isDz=likeed
        getItem(position)!!.dzNum=if (likeed) initZan.dzNum + 1 else initZan.dzNum - 1
        notifyDataSetChanged()
    }

    /**
     * Uses the adapter and inner index stored by the reply like click; it does nothing if the
     * entity has no tagged content view.
     */
    fun refreshZanSecondItemData(mCommendEntity: CommendEntity) {
        val position=mCommendEntity.position
        val secondAdapter=mCommendEntity.contentView?.getTag(R.id.tv_commend_content)
        if(secondAdapter is SecondCommendAdapter){
            val initZan=secondAdapter.data[position]
            val likeed = !initZan.isDz
            secondAdapter.data[position].isDz= likeed
            secondAdapter.data[position].dzNum=if (likeed) initZan.dzNum + 1 else initZan.dzNum - 1
            secondAdapter.notifyDataSetChanged()
        }
    }

    fun addLoadItem(it: CommendEntity) {
        // Both position and loadView must already be set, as bind and the unfold click do.
        loadItem[it.position!!] = it.loadView!!
    }

    /**
     * The result's position picks the row; results for rows not in loadItem, or without an adapter
     * tag, are ignored.
     */
    fun refreshSecondList(it: HttpListResult<CommendEntity>) {
        val layout = loadItem[it.position]
        val secondAdapter = loadItem[it.position]?.getTag(R.id.ll_load)
        if (secondAdapter is SecondCommendAdapter) {
            // Once the last page is reached the whole extra area hides, e.g. totalPage 2 and page
            // 2; otherwise the unfold button returns and the loading view hides.
            if (it.totalPage <= it.page) {
                layout!!.gone()
                layout.findViewById<View>(R.id.tv_unfold).gone()
            } else {
                layout!!.findViewById<View>(R.id.tv_unfold).visible()
                layout.findViewById<View>(R.id.ll_load).gone()
            }
            // Page 1 replaces the inner list; later pages append to it.
            if (it.page == 1) {
                secondAdapter.setList(it.list)
            } else {
                secondAdapter.addData(it.list!!)
            }
        }
    }

    /**
     * Builds the comment text followed by a tab and the time in gray at 85% size; a null time
     * leaves the tail empty.
     */
    private fun generateCommend(commend: String?, time: String?): Spanny {
        return Spanny(commend + "\t")
            .append(
                time ?: "", ForegroundColorSpan(color(R.color.gray_color_bf)),
                RelativeSizeSpan(0.85F)
            )
    }

    /**
     * Builds a fixed prefix, the target user's name and a colon in the help text color, then the
     * comment and the gray, smaller time.
     */
    private fun generateReplyCommend(commend: String?, userName: String?, time: String?): Spanny {
        return Spanny("回复\t").append(
            "$userName:",
            ForegroundColorSpan(color(R.color.txt_help))
        ).append(commend + "\t").append(
            time ?: "", ForegroundColorSpan(color(R.color.gray_color_bf)),
            RelativeSizeSpan(0.85F)
        )
    }

    inner class SecondCommendAdapter :
        BaseQuickAdapter<CommendEntity, BaseViewHolder>(R.layout.adapter_commend_second) {
        override fun convert(holder: BaseViewHolder, item: CommendEntity) {
            holder.getView<CircleImageView>(R.id.iv_commend_pic).loadAvatar(item.avatar)
            val tv_commend_content = holder.getView<TextView>(R.id.tv_commend_content)
            // isReply equal to 1 shows the plain form; any other value shows the form naming the
            // user replied to.
            if (item.isReply == 1) {
                tv_commend_content.text = generateCommend(item.comment, item.updateTime)
            } else {
                tv_commend_content.text =
                    generateReplyCommend(item.comment, item.toNickname, item.updateTime)
            }
            holder.setText(R.id.tv_commend_name, item.nickname)
            holder.setText(R.id.tv_zan_num, item.dzNum.toString())
            holder.setImageDrawable(
                R.id.iv_zan, if (item.isDz) {
                    BaseApp.context.getCompatDrawable(R.drawable.ic_likeed)
                } else {
                    BaseApp.context.getCompatDrawable(R.drawable.icon_like)
                }
            )
            // Records the item's index in the inner list at bind time.
            item.position = holder.absoluteAdapterPosition

        }

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommendEntity>() {
            // Rows are matched by id and then compared with equals to decide whether they need
            // rebinding.
            override fun areItemsTheSame(oldItem: CommendEntity, newItem: CommendEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CommendEntity, newItem: CommendEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
