/*
 * Implements XhjRepository by forwarding each implemented call to the remote XhjApiService and
 * returning its result unchanged. Login, verification codes, hobby data and user center data
 * therefore all come from the remote service. The XhjDatabase is taken in the constructor
 * alongside it.
 */
package com.zaldeto.repository

import androidx.paging.PagingData
import com.zaldeto.api.XhjApiService
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.UserListRequest
import com.zaldeto.model.repository.XhjRepository
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.model.response.UserCenterTopEntity
import com.zaldeto.model.response.UserPublishItem
import com.zaldeto.model.response.UserResponse
import kotlinx.coroutines.flow.Flow

class DataXhjRepository(
        private val local: XhjDatabase,
        private val remote: XhjApiService
) : XhjRepository {

    override suspend fun login(phone: String, code: String): UserResponse {
        return remote.codeLogin(phone, code)
    }

    override suspend fun oneAuthLogin(token: String): UserResponse {
        return remote.oneAuthnLogin(token)
    }

    override suspend fun obtainPhoneCode(phone: String, countryCode: String): String {
        return remote.obtainPhoneCode(phone, countryCode)
    }

    override suspend fun obtainHobbyData(): List<HobbyEntity> {
        return remote.obtainHobbyData()
    }

    /**
     * The repository and remote method names differ here, so trace this call through
     * personalCenter with the uid passed as given.
     */
    override suspend fun obtainUserCenter(uid: String): UserCenterTopEntity {
        return remote.personalCenter(uid)
    }

    override suspend fun obtainUserAllPublish(userListRequest: UserListRequest): Flow<PagingData<UserPublishItem>> {
        TODO("Not yet implemented")
    }
}
