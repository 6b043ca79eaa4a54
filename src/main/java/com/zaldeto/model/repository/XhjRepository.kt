package com.zaldeto.model.repository

import androidx.paging.PagingData
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.model.response.UserCenterTopEntity
import com.zaldeto.model.response.UserPublishItem
import com.zaldeto.model.response.UserResponse
import kotlinx.coroutines.flow.Flow

/**
 * Data access used by the view models. DataXhjRepository implements it over XhjApiService; every
 * call suspends and throws on a failed request.
 */
interface XhjRepository {

    suspend fun login(phone: String, code: String): UserResponse

    suspend fun oneAuthLogin(token: String): UserResponse

    suspend fun obtainPhoneCode(phone: String, countryCode: String): String

    suspend fun obtainHobbyData(): List<HobbyEntity>

    suspend fun obtainUserCenter(uid: String): UserCenterTopEntity

    suspend fun obtainUserAllPublish(userListRequest: UserListRequest): Flow<PagingData<UserPublishItem>>
}
