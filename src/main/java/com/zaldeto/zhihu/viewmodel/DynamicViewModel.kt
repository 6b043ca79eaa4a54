/*
 * Backs dynamic posts: it pages hot topics from HotTopicSource and publishes a dynamic post, with
 * optional location, video length, cover and draft ids, exposing the returned id. publishQuestion
 * maps the numeric state to an endpoint path through checkState, replaces null location, content,
 * product id and topic with empty strings, and passes the draft and video values on unchanged. The
 * id the server returns lands in dynamicDetailId for observers.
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

class DynamicViewModel : BaseViewModel() {

    /**
     * Written only by publishQuestion; read from outside through dynamicDetailId.
     */
    private val _mDynamicDetailId = MutableLiveData<String>()
    val dynamicDetailId: LiveData<String>
        get() = _mDynamicDetailId

    fun getPagingData(request: HotTopicListRequest): Flow<PagingData<HotTopicEntity>> {
        // Pages hold 20 items; cachedIn keeps loaded pages while viewModelScope lives, shared by
        // collectors of this flow.
        return Pager(PagingConfig(pageSize = 20)) {
            HotTopicSource(request)
        }.flow.cachedIn(viewModelScope)
    }

    fun obtainTopicList() {

    }


    /**
     * 发布动态。
     */
    fun publishQuestion(
        publishState: Int,
        format: Int = 0,
        imageInput: String,
        latitude: String?,
        longitude: String?,
        locationName: String?,
        content: String?,
        productId: String?,
        topic: String?,
        id: String? = null, // 草稿箱使用：动态id
        draftId: String? = null, // 草稿箱使用：草稿箱id
        videoSeconds:Long? = null, // 视频时长
        coverRate: Double? = null, // 封面比例
        coverVideo: String? = null // 封面URL
    ) {
        comRequest {
            // The uid is forced non-null with !!, so a missing user id throws NullPointerException
            // inside the request block.
            _mDynamicDetailId.value = XhjApiService.publishDynamic(
                checkState(publishState), XHJUserHelper.userInfo().uid!!,format,imageInput,latitude ?: "", longitude ?: "" , locationName ?: "",content ?: "",productId ?: "", topic ?: "",id,draftId, videoSeconds,coverRate,coverVideo
            )
        }
    }

    private fun checkState(publishState: Int): String {
        // Example: 2 yields the dynamic update path, while 3 and 4 yield the draft paths; any
        // other value, such as 0 or 5, acts like 1.
        return when(publishState){
            1 -> "front/discovery/dynamic/save"
            2 -> "front/discovery/dynamic/update"
            3 -> "front/discovery/article/draft/save" // 保存草稿箱
            4 -> "front/discovery/article/draft/update" // 修改草稿内容
            else -> "front/discovery/dynamic/save"
        }
    }

}
