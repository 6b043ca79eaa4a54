/*
 * Shows the combined search results for one keyword as a single mixed list and sends taps on its
 * rows to detail screens. The keyword comes in through the fragment arguments that newInstance
 * sets. On first visibility the fragment stores the keyword, asks the shared SearchViewModel for
 * results, and feeds its LiveData into the adapter. Follow taps go through the shared
 * CommonFollowViewModel. Both its follow result and matching DetailRefreshEvent posts re-run the
 * same search with the stored key.
 */
package com.zaldeto.home.ui.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.common.CommonFollowViewModel
import com.zaldeto.core.databinding.CommonRecyclerLayoutBinding
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithIdAndSource
import com.zaldeto.home.viewmodel.SearchViewModel
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.event.SearchTabEvent
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.FollowQAStateEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.SearchUserEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SearchSynthesisFragment : BaseLazyFragment<CommonRecyclerLayoutBinding>() {

    private lateinit var adapter: SearchSynthesisAdapter
    /**
     * Scoped to the activity, so the results LiveData is shared with anything else in the same
     * activity that uses SearchViewModel.
     */
    private val mViewModel: SearchViewModel by activityViewModels()
    private val mCommonFollowViewModel: CommonFollowViewModel by activityViewModels()
    /**
     * Kept so that refreshList can repeat the search; it stays empty until onFirstVisibleToUser
     * reads the argument.
     */
    private var searchKey = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListItem(mDetailRefreshEvent: DetailRefreshEvent) {
        Timber.tag("refreshListItem").d("mDetailRefreshEvent:::$mDetailRefreshEvent")
        // Only events whose sourceId equals SOURCE, the id this page passes when it opens a detail
        // screen, cause a refetch; events from other pages are ignored.
        if (SOURCE == mDetailRefreshEvent.sourceId) { // 事件是当前页面发起的
            refreshList()
        }
    }

    override fun onFirstVisibleToUser() {
        // Without a PARAMETER_KEY argument nothing is fetched or observed, but the adapter is
        // still set up below.
        arguments?.getString("PARAMETER_KEY")?.let {
            searchKey = it
            mViewModel.obtainSearchAllType(it)
            mViewModel.mSearchAllType.observe(this) {
                // An empty result shows the empty-state view, and the empty list is still handed
                // to the adapter as well.
                if (it.isEmpty()) {
                    showLoadStateView("没有搜索到相关结果", state = 2, loadEmptyImg = R.drawable.icon_load_search_empty)
                }
                adapter.setNewDiffNewData(searchKey, it)
            }
        }
        initAdapter()
    }

    override fun initView() {

    }

    private fun initAdapter() {
        mBinding.rvList.linearVerDec10(requireActivity(), com.zaldeto.home.R.color.gray_bg)
        adapter = SearchSynthesisAdapter()
        mBinding.rvList.adapter = adapter
        adapter.setDiffCallback(DiffSearchCallback())

        // Only these three child views report child clicks; taps elsewhere on a row go to the item
        // click listener.
        adapter.addChildClickViewIds(com.zaldeto.home.R.id.tv_user_title)
        adapter.addChildClickViewIds(com.zaldeto.home.R.id.tv_product_title)
        adapter.addChildClickViewIds(com.zaldeto.home.R.id.tv_follow)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.zaldeto.home.R.id.tv_user_title -> {
                    // The section headers post SearchTabEvent with 1 for users and 2 for products;
                    // the subscriber decides what to do with it.
                    EventBus.getDefault().post(SearchTabEvent(1))
                }
                com.zaldeto.home.R.id.tv_product_title -> {
                    EventBus.getDefault().post(SearchTabEvent(2))
                }
                com.zaldeto.home.R.id.tv_follow -> {
                    // Assumes the row at this position is a SearchAllType holding a
                    // SearchUserEntity. The request sends the opposite of the current state: isGz
                    // 2 gives isFollow false, so true is sent, together with the position and uid.
                    val data =
                        (adapter.data[position] as SearchAllType).data as SearchUserEntity
                    // 0 和 1 视为已关注
                    val isFollow = data.isGz == 0 || data.isGz == 1

                    mCommonFollowViewModel.followUser(FollowQAStateEntity(position, !isFollow, data.uid.toString()))
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position] as SearchAllType
            // Each typeInt code fixes both the entity type to cast to and the route to open; codes
            // not listed here do nothing.
            when (data.typeInt) {
                3007 ->  {
                    requireActivity().navigationWithIdAndSource("/zhihu/topic/detail", (data.data as HotTopicEntity).id.toString(), SOURCE, 1)
                }
                3002 -> {
                    requireActivity().navigationWithId("/home/info", (data.data as SearchUserEntity).uid.toString()
                    )
                }
                3003 -> {
                    requireActivity().navigationProductDetail((data.data as ProductEntity).id.toString())
                }
                3009 -> {
                    requireActivity().navigationWithIdAndSource("/zhihu/dynamic/detail", (data.data as DynamicEntity).id.toString(), SOURCE, 1)
                }
                3004, 3005, 3010 -> {
                    // Dynamic types 6, 79 and 7 open the art route, and any other type opens the
                    // answer route; for example, a 3005 row with type 79 goes to
                    // /zhihu/art/detail.
                    if ((data.data as DynamicEntity).type == 6 || (data.data as DynamicEntity).type == 79 || (data.data as DynamicEntity).type == 7) {
                        requireActivity().navigationWithIdAndSource("/zhihu/art/detail", (data.data as DynamicEntity).id.toString(), SOURCE, 1)
                    } else {
                        requireActivity().navigationWithIdAndSource("/zhihu/answer/detail", (data.data as DynamicEntity).id.toString(), SOURCE, 1)
                    }

                }
                3011 -> {
                    requireActivity().navigationWithIdAndSource("/zhihu/question/detail", (data.data as DynamicEntity).id.toString(), SOURCE, 1)
                }
                3023 -> {
                    requireActivity().navigationWithIdAndSource("/zhihu/video", (data.data as DynamicEntity).id.toString(), SOURCE, 1)
                }
            }
        }


        // Any follow result refetches the whole search with the stored key rather than updating a
        // single row.
        mCommonFollowViewModel.mFollowQuestionStatus.observe(this) { refreshList() }
    }

    private fun refreshList() {
        mViewModel.obtainSearchAllType(searchKey)
    }


    /**
     * newInstance is the expected way to create this fragment, because onFirstVisibleToUser
     * fetches nothing unless PARAMETER_KEY is set. SOURCE is evaluated inside the companion
     * object, so javaClass there gives the companion's class name.
     */
    companion object {
        // 页面来源标识
        private val SOURCE = javaClass.simpleName

        /**
         * 创建界面实例
         * @return SearchSynthesisFragment
         */
        fun newInstance(key: String): SearchSynthesisFragment {
            val searchSynthesisFragment = SearchSynthesisFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_KEY", key)
            searchSynthesisFragment.arguments = bundle
            return searchSynthesisFragment
        }

    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
