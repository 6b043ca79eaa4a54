/*
 * Holds the state for inviting users. It loads recommended and searched users into LiveData,
 * exposes a paged friend list, and sends single or bulk invitations. obtainRecommendUser stores
 * the id and type that inviteAllUser, inviteUser and inviteFriendUser later read with !!, so it
 * must run first. Each request goes through comRequest, and success is reported by posting to a
 * state LiveData.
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
import com.zaldeto.model.IdListRequest
import com.zaldeto.model.response.InviteUserEntity
import com.zaldeto.zhihu.ui.invite.InviteFriendsSource
import kotlinx.coroutines.flow.Flow

class InviteUserViewModel : BaseViewModel() {

    private val _mRecommendUserList = MutableLiveData<List<InviteUserEntity>>()
    val mRecommendUserList: LiveData<List<InviteUserEntity>> = _mRecommendUserList

    private val _mSearchUserList = MutableLiveData<List<InviteUserEntity>>()
    val mSearchUserList: LiveData<List<InviteUserEntity>> = _mSearchUserList

    private val _mInviteAllState = MutableLiveData<Boolean>()
    val mInviteAllState: LiveData<Boolean> = _mInviteAllState

    private val _mInviteState = MutableLiveData<Int>()
    val mInviteState: LiveData<Int> = _mInviteState

    private val _mFriendsInviteState = MutableLiveData<Int>()
    val mFriendsInviteState: LiveData<Int> = _mFriendsInviteState

    private var mAid: String? = null
    private var mType: String? = null

    fun obtainRecommendUser(id: String, type: String) {
        mAid = id
        mType = type
        comRequest({
            _mRecommendUserList.value = XhjApiService.inviteRecommendList(id)
        })
    }

    /**
     * Builds pages of 20 items from InviteFriendsSource. cachedIn keeps the loaded pages in
     * viewModelScope, so collecting again after a configuration change does not reload them.
     */
    fun getPagingData(request: IdListRequest): Flow<PagingData<InviteUserEntity>> =
        Pager(PagingConfig(20)) {
            InviteFriendsSource(request)
        }.flow
            .cachedIn(viewModelScope)

    fun searchUser(keyword: String, mAid: String) {
        comRequest({
            _mSearchUserList.value = XhjApiService.searchInviteUser(mAid, keyword)
        })
    }

    fun inviteAllUser(title: String) {
        // Does nothing if the recommended list was never loaded. Each entry's uid is sent as a
        // string in one array.
        mRecommendUserList.value?.let {
            comRequest({
                XhjApiService.inviteAllUser(mAid!!, it.mapTo(ArrayList()) { it2 -> it2.uid.toString() }.toTypedArray(), mType!!, title)
                _mInviteAllState.value = true
            })
        }
    }

    fun inviteUser(position: Int, title: String) {
        mRecommendUserList.value?.let {
            comRequest({
                XhjApiService.inviteUser(mAid!!, it[position].uid, mType!!, title)
                // Posts the list index rather than the uid, so the screen can update that row.
                // inviteSearchUser posts to the same LiveData.
                _mInviteState.value = position
            })
        }
    }

    /**
     * Takes the id and type as arguments instead of the stored fields, so it does not depend on
     * obtainRecommendUser.
     */
    fun inviteSearchUser(position: Int, mAid: String, type: String, title: String) {
        mSearchUserList.value?.let {
            comRequest({
                XhjApiService.inviteUser(mAid, it[position].uid, type, title)
                _mInviteState.value = position
            })
        }
    }

    fun inviteFriendUser(position: Int, uid: Int, title: String) {
        comRequest({
            XhjApiService.inviteUser(mAid!!, uid, mType!!, title)
            // Posts to its own LiveData because this position refers to the paged friend list.
            _mFriendsInviteState.value = position
        })
    }

}
