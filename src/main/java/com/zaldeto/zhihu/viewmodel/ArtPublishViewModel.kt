/*
 * Backs article publishing: it pages hot topics from HotTopicSource and sends an article to the
 * server, exposing the id the call returns. getPagingData wraps the source in a Pager of 20 items
 * per page, cached in viewModelScope. publishArt picks the endpoint path through checkState, turns
 * null content and product id into empty strings, and stores the returned id in artDetailId for
 * observers.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.HotTopicListRequest
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.ui.question.HotTopicSource
import kotlinx.coroutines.flow.Flow

class ArtPublishViewModel : BaseViewModel() {

    /**
     * Only this class writes the id; observers read it through artDetailId.
     */
    private val _mArtDetailId = MutableLiveData<String>()
    val artDetailId: LiveData<String>
        get() = _mArtDetailId

    fun getPagingData(request: HotTopicListRequest): Flow<PagingData<HotTopicEntity>> {
        // Each call builds a new Pager, so collect the returned flow once instead of calling
        // again.
        return Pager(PagingConfig(pageSize = 20)) {
            HotTopicSource(request)
        }.flow.cachedIn(viewModelScope)
    }

    fun obtainTopicList() {

    }


    /**
     * 发布文章。
     */
    fun publishArt(
        publishState: Int, content: String?, productId: String?,
        title: String, topic: String,oisOriginal: Int,id:String?,draftId:String? = null
    ) {
        comRequest {
            // Assigning value needs the main thread, so the block comRequest runs must resume
            // there.
            _mArtDetailId.value = XhjApiService.publishArt(
                checkState(publishState), XHJUserHelper.userInfo().uid,content ?: "",productId ?: "", title, topic,oisOriginal,id,draftId
            )
        }
    }

    private fun checkState(publishState: Int): String {
        // Example: 3 picks the draft save path; values outside 1 to 4, such as 0, fall back to the
        // same path as 1.
        return when(publishState){
            1 -> "front/discovery/article/save"
            2 -> "front/discovery/article/update"
            3 -> "front/discovery/article/draft/save" // 保存草稿箱
            4 -> "front/discovery/article/draft/update" // 修改草稿内容
            else -> "front/discovery/article/save"
        }
    }

}
