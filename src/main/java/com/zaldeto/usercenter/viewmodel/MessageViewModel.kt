/*
 * Exposes a paged list of messages for a given type, backed by MessageSource and loaded in
 * twenty-item pages.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.MessageInfoEntity
import com.zaldeto.usercenter.ui.message.MessageSource
import kotlinx.coroutines.flow.Flow

/**
 * 消息
 */
class MessageViewModel : BaseViewModel() {


    /**
     * 获取消息信息
     */
    fun getMessagePagingData(type:String): Flow<PagingData<MessageInfoEntity>> {
        // Each call builds a new Pager whose factory makes a fresh MessageSource on every refresh,
        // and cachedIn keeps the loaded pages alive in viewModelScope.
        return Pager(PagingConfig(pageSize = 20)) {
            MessageSource(type)
        }.flow.cachedIn(viewModelScope)
    }

}
