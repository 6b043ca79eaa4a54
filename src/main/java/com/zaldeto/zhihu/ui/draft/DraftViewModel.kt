/*
 * Handles draft changes along two paths. delete removes drafts on the server inside comRequest,
 * then posts the given type to mDeleteState so observers learn which list changed. The other
 * methods write PublishDraftEntity rows through the local database DAO, each in its own coroutine
 * on viewModelScope.
 */
package com.zaldeto.zhihu.ui.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.user.XHJUserHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class DraftViewModel @Inject constructor(
    var mXhjDatabase: XhjDatabase
) : BaseViewModel() {

    private val _mDeleteState = MutableLiveData<Int>()
    val mDeleteState : LiveData<Int>
        get() = _mDeleteState
    fun delete(ids: List<String>, type: Int) {
        comRequest({
            XhjApiService.deleteDraft(ids)
            // Reached only after deleteDraft returns, so a throwing call leaves mDeleteState
            // unchanged.
            _mDeleteState.value = type
        })
    }



    fun updateDraft(mPublishDraftEntity: PublishDraftEntity){
        // Launched on viewModelScope, so the write may be cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            Timber.d("mPublishDraftEntity::::$mPublishDraftEntity")
            mXhjDatabase.publishDraftDao().updateDraft(mPublishDraftEntity)
        }
    }
     fun insetDraft(mPublishDraftEntity: PublishDraftEntity){
        viewModelScope.launch {
            mXhjDatabase.publishDraftDao().insertDraft(mPublishDraftEntity)
        }
    }

    fun delDraft(){
        viewModelScope.launch {
            // Looks up the current user's draft by uid and removes it by indexId; the !! throws
            // inside the coroutine when indexId is null.
            mXhjDatabase.publishDraftDao().remove(
                mXhjDatabase.publishDraftDao().getCurrentDraft(XHJUserHelper.userInfo().uid).indexId!!)
        }
    }


}
