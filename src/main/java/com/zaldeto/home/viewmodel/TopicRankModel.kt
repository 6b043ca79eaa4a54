/*
 * Exposes question, art and topic rankings as paged flows, alongside four LiveData holders for hot
 * and new lists. Each obtain method passes isHot into its PagingSource and builds a Pager with
 * pages of 20 and a first load of 60. It then caches the flow in viewModelScope, so pages survive
 * re-collection until the ViewModel is cleared. Every call builds a new Pager, so repeated calls
 * do not share a cache.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.home.ui.rank.ArtQASource
import com.zaldeto.home.ui.rank.RankQASource
import com.zaldeto.home.ui.rank.RankTopicSource
import com.zaldeto.model.response.DraftDynamicEntity
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.HotTopicEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TopicRankModel @Inject constructor() : BaseViewModel(){

    /**
     * Each private mutable holder is paired with a public read-only LiveData of the same element
     * type.
     */
    private val _mQuestionRank = MutableLiveData<List<DynamicEntity>>()    // 问答 热门
    private val _mQuestionNew = MutableLiveData<List<DynamicEntity>>()     // 问答 最新

    private val _mTopicRank = MutableLiveData<List<HotTopicEntity>>()      // 话题 热门
    private val _mTopicNew = MutableLiveData<List<HotTopicEntity>>()        // 话题 最新


    /**
     * Public read-only views that callers can observe but cannot assign.
     */
    val mQuestionRank: LiveData<List<DynamicEntity>> = _mQuestionRank       // 问答 热门
    val mQuestionNew: LiveData<List<DynamicEntity>> = _mQuestionNew          // 问答 最新

    val mTopicRank: LiveData<List<HotTopicEntity>> = _mTopicRank        // 话题 热门
    val mTopicNew : LiveData<List<HotTopicEntity>> = _mTopicNew      // 话题 最新


    /**
     * 获取问答排行的paging数据
     */
    fun obtainHotRank(isHot:Boolean): Flow<PagingData<DynamicEntity>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            RankQASource(isHot)
        }
    ).flow.cachedIn(viewModelScope)


    /**
     * 获取文章问答的paging数据
     */
    fun obtainHotArt(isHot:Boolean): Flow<PagingData<DraftDynamicEntity>>  =  Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            ArtQASource(isHot)
        }
    ).flow.cachedIn(viewModelScope)


    /**
     * 获取话题排行的paging数据
     */
    fun obtainHotTopic(isHot:Boolean): Flow<PagingData<HotTopicEntity>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            RankTopicSource(isHot)
        }
    ).flow.cachedIn(viewModelScope)

}
