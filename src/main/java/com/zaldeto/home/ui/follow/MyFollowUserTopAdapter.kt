/*
 * Shows one header row above a follow list, with a horizontal strip of users in either followed
 * mode or recommended mode. updateFollowUser stores the list and mode, swaps the strip's adapter
 * and pushes the list into both inner adapters. bind() copies the header's views into fields,
 * creates the two inner adapters once and then replays the stored state. So updateFollowUser may
 * run before or after the header is bound, and it only reaches the most recently bound header.
 */
package com.zaldeto.home.ui.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.visible
import com.zaldeto.home.R
import com.zaldeto.home.databinding.FollowHeaderViewBinding
import com.zaldeto.model.response.FollowUser
import com.qmuiteam.qmui.kotlin.onClick
import de.hdodenhof.circleimageview.CircleImageView

class MyFollowUserTopAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<MyFollowUserTopAdapter.MyFollowUser>() {

    /**
     * Set by bind(); while null, bindAdapter's safe call skips the adapter swap.
     */
    private var mRvList: RecyclerView? = null

    /**
     * Last arguments given to updateFollowUser, kept so bind() can replay them; mIsFollow stays
     * null until the first call.
     */
    private var mTopFollowUserList: List<FollowUser>? = null
    private var mIsFollow: Boolean? = null
    private var mTopLl: LinearLayout? = null

    /**
     * Both inner adapters are created on the first bind() and reused afterwards, so their
     * listeners and the footer are attached only once.
     */
    private var mItemFollowUserAdapter: ItemFollowUserAdapter? = null
    private var mItemRecommendUserAdapter: ItemRecommendUserAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFollowUser {
        val mBinding = FollowHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyFollowUser(mBinding)
    }

    override fun onBindViewHolder(holder: MyFollowUser, position: Int) {
        holder.bind()
    }

    /**
     * Points the strip at the followed-user adapter (with its add footer) when isFollow is true,
     * or else at the recommend adapter; the header bar is hidden here and updateFollowUser settles
     * its final visibility.
     */
    private fun bindAdapter(isFollow: Boolean) {
        if (isFollow) {
            mTopLl.gone()
            mRvList?.adapter = mItemFollowUserAdapter
        } else {
            mTopLl.gone()
            mRvList?.adapter = mItemRecommendUserAdapter
        }
    }

    /**
     * The header bar ends up visible only in recommend mode with a non-empty list: isFollow=false
     * with 3 users shows it, isFollow=false with null hides it, and isFollow=true hides it
     * whatever the list. Before the first bind both adapters are null, so the list survives only
     * in mTopFollowUserList.
     */
    fun updateFollowUser(it: List<FollowUser>?, isFollow: Boolean) {
        bindAdapter(isFollow)
        mTopFollowUserList = it
        mIsFollow = isFollow
        if (isFollow) {
            mTopLl.gone()
        } else {
            if (it.isNullOrEmpty()) {
                mTopLl.gone()
            } else {
                mTopLl.visible()
            }
        }
        // Both adapters get the same list whatever the mode, so switching mode later needs no
        // reload.
        mItemFollowUserAdapter?.setList(it)
        mItemRecommendUserAdapter?.setList(it)
    }

    /**
     * The adapter always holds exactly one header row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    inner class MyFollowUser(val mBinding: FollowHeaderViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The layout manager is replaced on every bind, but the adapters and their click handlers
         * are not.
         */
        fun bind() {
            mRvList = mBinding.rvFriend
            mTopLl = mBinding.llHeader

            mBinding.rvFriend.layoutManager =
                LinearLayoutManager(mBinding.rvFriend.context, LinearLayoutManager.HORIZONTAL, false)
            if (null == mItemFollowUserAdapter) {
                mItemFollowUserAdapter = ItemFollowUserAdapter()
                mItemFollowUserAdapter?.setList(mTopFollowUserList)

                // The uid is read from the adapter's current data when the click happens, so it
                // follows later setList calls.
                mItemFollowUserAdapter?.setOnItemClickListener { _, _, position ->
                    activity.navigationWithId("/home/info", mItemFollowUserAdapter!!.data[position].uid.toString())
                }

                // Footer entry that leads to the square for adding more users
                val addView = LayoutInflater.from(mBinding.root.context).inflate(R.layout.include_add_user, mRvList, false)
                addView.onClick {
                    activity.navigation("/square/main")
                }
                // The add entry comes after the user items and belongs only to the followed-mode
                // strip.
                mItemFollowUserAdapter!!.addFooterView(addView)
            }
            if (null == mItemRecommendUserAdapter) {
                mItemRecommendUserAdapter = ItemRecommendUserAdapter()
                mItemRecommendUserAdapter?.setList(mTopFollowUserList)
                mItemRecommendUserAdapter?.setOnItemClickListener { _, _, position ->
                    activity.navigationWithId("/home/info", mItemRecommendUserAdapter!!.data[position].uid.toString())
                }
            }
            // Replays state set before this holder existed, so the new adapters and strip get the
            // stored list and mode; nothing happens if updateFollowUser has never run.
            mIsFollow?.let { updateFollowUser(mTopFollowUserList, it) }
            mBinding.tvMore.onClick {
                activity.navigation("/square/main")
            }
        }
    }

    /**
     * A followed-user item shows the avatar, the nickname, a dot driven by item.news and
     * brokeragePrice after a fixed label.
     */
    inner class ItemFollowUserAdapter :
        BaseQuickAdapter<FollowUser, BaseViewHolder>(R.layout.item_follow_top_user) {
        override fun convert(holder: BaseViewHolder, item: FollowUser) {
            val ivUserPic = holder.getView<CircleImageView>(R.id.iv_user_pic)
            ivUserPic.load(item.avatar)
            holder.setText(R.id.tv_user_name, item.nickname)
            holder.setVisible(R.id.iv_point, item.news)
            holder.setText(R.id.tv_user_earnings, "昨日收益 ${item.brokeragePrice}")
        }
    }

    /**
     * The same as the followed-user item, but with no news dot.
     */
    inner class ItemRecommendUserAdapter :
        BaseQuickAdapter<FollowUser, BaseViewHolder>(R.layout.item_recommend_top_user) {
        override fun convert(holder: BaseViewHolder, item: FollowUser) {
            val ivUserPic = holder.getView<CircleImageView>(R.id.iv_user_pic)
            ivUserPic.load(item.avatar)
            holder.setText(R.id.tv_user_name, item.nickname)
            holder.setText(R.id.tv_user_earnings, "昨日收益 ${item.brokeragePrice}")
        }
    }

}
