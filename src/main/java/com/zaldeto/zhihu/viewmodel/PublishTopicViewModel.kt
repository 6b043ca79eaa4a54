/*
 * Sends a new or edited topic (title, content and product ids) to XhjApiService inside comRequest
 * and posts the returned id string to mTopicId. Both calls write the same LiveData, so an observer
 * cannot tell which request produced a value.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel

class PublishTopicViewModel : BaseViewModel() {
    private val _mTopicId = MutableLiveData<String>()
    val mTopicId: LiveData<String> get() = _mTopicId

    fun submitTopic(title: String, content: String, productIds: List<Int>) {
        comRequest {
            _mTopicId.value = XhjApiService.submitTopic(title, content, productIds)
        }
    }

    fun submitUpdateTopic(id: String, title: String, content: String, productIds: List<Int>) {
        comRequest {
            _mTopicId.value = XhjApiService.updateTopic(id, title, content, productIds)
        }
    }
}
