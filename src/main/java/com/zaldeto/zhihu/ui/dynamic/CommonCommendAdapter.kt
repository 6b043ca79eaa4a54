/*
 * Binds a comment list where each row is either a standalone comment (type 111) or a comment with
 * an embedded list of replies (type 222), which the inner SecondCommendAdapter renders. Taps
 * inside the embedded list are not acted on here. They are posted as CommendEntity values through
 * the public LiveData fields, and the host responds by calling the refresh methods to update rows
 * in place. For nested rows, those methods find the right inner adapter through a tag stored on
 * the parent row's content TextView, so the click handler must run first. Reply paging needs
 * addLoadItem to be called before refreshSecondList for the same position.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.app.Activity
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.linearVer
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.visible
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.zhihu.R
import de.hdodenhof.circleimageview.CircleImageView

class CommonCommendAdapter(private val activity: Activity) : BaseMultiItemQuickAdapter<CommendEntity,
        BaseViewHolder>(null) {
    /**
     * Views keyed by an entity's position value, filled by addLoadItem and read by
     * refreshSecondList; a repeated position overwrites the earlier view.
     */
    private val loadItem = HashMap<Int, FrameLayout>()

    init {
        // Item types 111 and 222 select the two layouts, and convert branches on the same two
        // numbers.
        addItemType(111, R.layout.adapter_commend)
        addItemType(222, R.layout.adapter_commend_list)
    }

    /**
     * Posted from the nested list's click handler; postValue delivers on the main thread and keeps
     * only the latest value if several are posted before delivery.
     */
    val mReplayClick = MutableLiveData<CommendEntity>()
    val mLikeClick = MutableLiveData<CommendEntity>()
    val mCommendMoreClick = MutableLiveData<CommendEntity>()
    override fun convert(holder: BaseViewHolder, item: CommendEntity) {
        when (holder.itemViewType) {
            111 -> {
                holder.getView<CircleImageView>(R.id.iv_commend_pic).loadAvatar(item.avatar)
                val contentView = holder.getView<TextView>(R.id.tv_commend_content)
                // An isReply of 1 gets the plain comment format; any other value gets the reply
                // prefix with toNickname.
                if (item.isReply == 1) {
                    contentView.text = generateCommend(item.comment, item.updateTime)
                } else {
                    contentView.text = generateReplyCommend(item.comment, item.toNickname, item.updateTime)
                }
                holder.setText(R.id.tv_commend_name, item.nickname)
                holder.setText(R.id.tv_zan_num, item.dzNum.toString())
                // The like icon reflects isDz and the count text comes from dzNum, so both must
                // change together, as the refresh methods do.
                val leftDrawable = with(BaseApp.context) {
                    if (item.isDz) {
                        getCompatDrawable(R.drawable.ic_likeed)
                    } else {
                        getCompatDrawable(R.drawable.icon_like)
                    }
                }
                holder.setImageDrawable(R.id.iv_zan, leftDrawable)
                // Records the row index on the entity so that a later refresh call made with that
                // value targets this row.
                item.position = holder.absoluteAdapterPosition
            }
            222 -> {
                holder.getView<CircleImageView>(R.id.iv_commend_pic).loadAvatar(item.avatar)
                val contentView = holder.getView<TextView>(R.id.tv_commend_content)
                if (item.isReply == 1) {
                    contentView.text = generateCommend(item.comment, item.updateTime)
                } else {
                    contentView.text = generateReplyCommend(item.comment, item.toNickname, item.updateTime)
                }
                holder.setText(R.id.tv_commend_name, item.nickname)
                holder.setText(R.id.tv_zan_num, item.dzNum.toString())
                val leftDrawable = with(BaseApp.context) {
                    if (item.isDz) {
                        getCompatDrawable(R.drawable.ic_likeed)
                    } else {
                        getCompatDrawable(R.drawable.icon_like)
                    }
                }
                holder.setImageDrawable(R.id.iv_zan, leftDrawable)

                item.position = holder.absoluteAdapterPosition

                val secondCommendList = holder.getView<RecyclerView>(R.id.rv_second_commend)
                secondCommendList.linearVer(context)
                secondCommendList.isNestedScrollingEnabled = false
                // A fresh nested adapter and click listener are created on every bind, so a
                // recycled row never keeps the previous comment's replies or listener.
                val adapter = SecondCommendAdapter()
                secondCommendList.adapter = adapter
                adapter.setList(item.secondaryList)

                // The more frame shows only when there are over three replies, e.g. secondaryNum 4
                // shows it and 3 hides it.
                holder.setVisible(R.id.fl_more, item.secondaryNum > 3)

                adapter.addChildClickViewIds(R.id.tv_commend_content, R.id.tv_commend_name, R.id.iv_commend_pic, R.id.iv_zan, R.id.tv_zan_num)
                adapter.setOnItemChildClickListener { _, view, position ->
                    val commendEntity = adapter.data[position]
                    when (view.id) {
                        R.id.iv_commend_pic, R.id.tv_commend_name -> {
                            activity.navigationWithId("/home/info", commendEntity.uid)
                        }
                        R.id.iv_zan, R.id.tv_zan_num -> {
                            commendEntity.position = position
                            commendEntity.isSecond = true
                            // Undoes the id swap made by the reply branch below, so the like
                            // targets the reply's own id.
                            if (commendEntity.id == item.id) {
                                commendEntity.id = commendEntity.delId
                            }
                            // The outer row's content view carries the nested adapter as a tag,
                            // which refreshZanSecondItemData and refreshDelSecondItemData read
                            // back through contentView.
                            val contentView = holder.getView<TextView>(R.id.tv_commend_content)
                            contentView.setTag(R.id.tv_commend_content, adapter)
                            commendEntity.contentView = contentView
                            mLikeClick.postValue(commendEntity)
                        }
                        R.id.tv_commend_content -> {
                            commendEntity.position = position
                            commendEntity.isSecond = true
                            // The nested entity is changed in place: its own id moves to delId and
                            // id becomes the parent comment's id until a like restores it.
                            if (commendEntity.id != item.id) {
                                commendEntity.delId = commendEntity.id
                            }
                            commendEntity.id = item.id
                            mReplayClick.postValue(commendEntity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the like state and moves the count by one to match, e.g. isDz false with dzNum 5
     * becomes true with 6; calling it twice restores the original values.
     */
    fun refreshZanItemData(position: Int) {
        val commendEntity = getItem(position)
        val isDz = !commendEntity.isDz
        getItem(position).isDz = isDz
        getItem(position).dzNum += if (isDz) {
            1
        } else {
            -1
        }
        notifyItemChanged(position)
    }

    /**
     * The row stays in the list with only its text replaced, so the positions of the other rows
     * are unchanged.
     */
    fun refreshDelItemData(position: Int) {
        getItem(position).comment = "该评论已删除！"
        notifyItemChanged(position)
    }


    fun refreshDelSecondItemData(mCommendEntity: CommendEntity) {
        val position = mCommendEntity.position
        // If the entity has no contentView or its tag is not a nested adapter, nothing is updated;
        // position must still be a valid index in that adapter's data or the lookup throws.
        val adapter = (mCommendEntity.contentView?.getTag(R.id.tv_commend_content) as? SecondCommendAdapter)
        adapter?.let { adapter ->
            val item = adapter.data[position]
            item.comment = "该评论已删除！"
            adapter.notifyItemChanged(position)
        }
    }

    fun refreshZanSecondItemData(mCommendEntity: CommendEntity) {
        val position = mCommendEntity.position
        val adapter = (mCommendEntity.contentView?.getTag(R.id.tv_commend_content) as? SecondCommendAdapter)
        adapter?.let { adapter ->
            val item = adapter.data[position]
            val isDz = !item.isDz
            adapter.data[position].isDz = isDz
            adapter.data[position].dzNum += if (isDz) {
                1
            } else {
                -1
            }
            adapter.notifyItemChanged(position)
        }
    }

    fun addLoadItem(it: CommendEntity) {
        // Throws if loadView is null.
        loadItem[it.position] = it.loadView!!
    }

    /**
     * Finds the view stored for the result's position and the nested adapter tagged on it under
     * R.id.ll_load; without both, nothing happens. On the last page (page equal to totalPage) the
     * whole load view is hidden; otherwise the unfold text shows and the loading row hides. Page 1
     * replaces the nested list and later pages append, e.g. page 2 of 3 adds items and keeps the
     * unfold text visible.
     */
    fun refreshSecondList(it: HttpListResult<CommendEntity>) {
        val loadItem = loadItem[it.position]
        val adapter = (loadItem?.getTag(R.id.ll_load) as? SecondCommendAdapter)
        adapter?.let { adapter ->
            if (it.totalPage == it.page) {
                loadItem?.gone()
                loadItem?.findViewById<TextView>(R.id.tv_unfold)?.gone()
            } else {
                loadItem?.findViewById<TextView>(R.id.tv_unfold)?.visible()
                loadItem?.findViewById<LinearLayout>(R.id.ll_load)?.gone()
            }
            if (it.page == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
        }

    }

    /**
     * Binds each reply with the same fields and like icon as the outer rows, using the outer
     * adapter's text builders; its clicks are wired by the outer convert.
     */
    inner class SecondCommendAdapter : BaseQuickAdapter<CommendEntity,
            BaseViewHolder>(R.layout.adapter_commend) {
        override fun convert(holder: BaseViewHolder, item: CommendEntity) {
            holder.getView<CircleImageView>(R.id.iv_commend_pic).loadAvatar(item.avatar)
            val contentView = holder.getView<TextView>(R.id.tv_commend_content)
            if (item.isReply == 1) {
                contentView.text = generateCommend(item.comment, item.updateTime)
            } else {
                contentView.text = generateReplyCommend(item.comment, item.toNickname, item.updateTime)
            }
            holder.setText(R.id.tv_commend_name, item.nickname)
            holder.setText(R.id.tv_zan_num, item.dzNum.toString())
            val leftDrawable = with(BaseApp.context) {
                if (item.isDz) {
                    getCompatDrawable(R.drawable.ic_likeed)
                } else {
                    getCompatDrawable(R.drawable.icon_like)
                }
            }
            holder.setImageDrawable(R.id.iv_zan, leftDrawable)
            item.position = holder.absoluteAdapterPosition
        }

    }

    /**
     * Builds the comment, a tab and then the update time in gray at 85% size; a null comment
     * appears as the text null through the string template, while a null time becomes empty.
     */
    private fun generateCommend(comment: String?, updateTime: String?): Spanny {
        return Spanny("$comment\t")
            .append(updateTime ?: "", ForegroundColorSpan(color(R.color.gray_color_bf)), RelativeSizeSpan(0.85f))
    }

    /**
     * Uses the same layout as generateCommend, preceded by a fixed prefix, a tab and the target
     * nickname with a colon in another color.
     */
    private fun generateReplyCommend(comment: String?, toNickname: String?, updateTime: String?): Spanny {
        return Spanny("回复\t").append("$toNickname:", ForegroundColorSpan(color(R.color.txt_help)))
            .append("$comment\t")
            .append(updateTime ?: "", ForegroundColorSpan(color(R.color.gray_color_bf)), RelativeSizeSpan(0.85f))
    }



}
