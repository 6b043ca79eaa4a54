/*
 * Turns one keyword search into a mixed result list, and builds paged result streams for each
 * search category. obtainSearchAllType fetches one combined response through XhjApiService. It
 * flattens that response's users, products, arts and topics into SearchAllType entries tagged by
 * number, then publishes the list through mSearchAllType. Each of the four paging getters wraps a
 * category PagingSource in a Pager and caches its flow in viewModelScope. Collectors of that flow
 * share the loaded pages, and loading stops when the ViewModel is cleared.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.home.ui.search.SearchAllType
import com.zaldeto.home.ui.search.SearchAskSource
import com.zaldeto.home.ui.search.SearchProductSource
import com.zaldeto.home.ui.search.SearchTopicSource
import com.zaldeto.home.ui.search.SearchUserSource
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.SearchUserEntity

import kotlinx.coroutines.flow.Flow

class SearchViewModel :BaseViewModel() {

    /**
     * Only this class can write to it; observers get the read-only view on the next line.
     */
    private val _mSearchAllType = MutableLiveData<List<SearchAllType>>()
    val mSearchAllType: LiveData<List<SearchAllType>> = _mSearchAllType

    /**
     * The result keeps a fixed order: at most one user entry, then at most one product entry, then
     * the arts whose type is handled, then every topic. A null or empty section adds nothing.
     */
    fun obtainSearchAllType(key: String){
        comRequest ({
            // the third parameter keeps its default value
            val entity = XhjApiService.searchData(key,"synthesize",limit = 50)
            val searchList = arrayListOf<SearchAllType>()
            entity.users?.let { user->
                if (user.list.isNullOrEmpty().not()){
                    // Only the first user is taken, so a list of five users yields one entry
                    // tagged 3002.
                    searchList.add(SearchAllType(3002,user.list!![0]))
                }
            }
            entity.products?.let { product->
                if (product.list.isNullOrEmpty().not()){
                    searchList.add(SearchAllType(3003,product.list!![0]))
                }
            }
            entity.arts?.let { art->
                if (art.list.isNullOrEmpty().not()){
                    // Arts whose type is not 0, 1, 2, 4, 5, 6 or 7 match no branch of the when and
                    // are dropped.
                    art.list!!.forEach {

                        when(it.type){
                            0 ->{
                                searchList.add(SearchAllType(3011,it))
                            }
                            2 ->{
                                searchList.add(SearchAllType(3010,it))
                            }
                            1,6 -> {
                                searchList.add(SearchAllType(3004,it))
                            }
                            4,7 ->{
                                // Blank means empty or whitespace only. Such items get tag 3010,
                                // the same tag as type 2.
                                if (it.coverText.isBlank()){
                                    searchList.add(SearchAllType(3010,it))
                                }else{
                                    searchList.add(SearchAllType(3005,it))
                                }
                            }
                            5 ->{
                                // Format 0 gives 3009, and any other format, for example 1, gives
                                // 3023.
                                if (it.format == 0){
                                    searchList.add(SearchAllType(3009,it))
                                }else{
                                    searchList.add(SearchAllType(3023,it))
                                }
                            }
                        }
                    }
                }
            }

            entity.topics?.let { topic ->
                if (topic.list.isNullOrEmpty().not()){
                    topic.list!!.forEach {
                        searchList.add(SearchAllType(3007,it))
                    }
                }
            }

            // Replaces the whole list at once. Assigning value calls setValue, which LiveData
            // permits only on the main thread.
            _mSearchAllType.value = searchList
        })
    }

    /**
     * 获取搜索用户的paging数据
     */
    fun getSearchUserPagingData(type: String): Flow<PagingData<SearchUserEntity>> {
        // A new Pager is built on each call, so calling twice gives two independent caches. The
        // factory returns a fresh SearchUserSource each time because Paging needs a new source
        // after every invalidation.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SearchUserSource(type)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 获取搜索商品的paging数据
     */
    fun getSearchProductPagingData(type: String): Flow<PagingData<ProductEntity>> {
        // Same setup as the user pager: pages of 20 items, with a first load of 60 because the
        // PagingConfig default is three pages.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SearchProductSource(type)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 获取搜索问答的paging数据
     */
    fun getSearchAskPagingData(key:String,type: String): Flow<PagingData<DynamicEntity>> {
        // Unlike the other getters, this source receives both the keyword and the type.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SearchAskSource(key,type)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 获取搜索话题的paging数据
     */
    fun getSearchTopicPagingData(type: String): Flow<PagingData<HotTopicEntity>> {
        // cachedIn keeps loaded topic pages shared across collectors until viewModelScope is
        // cancelled.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SearchTopicSource(type)
            }
        ).flow.cachedIn(viewModelScope)
    }

}
