/*
 * Loads the task home screen in one request, publishing the task list and then the sign-in state
 * through LiveData; the second block receives the error, shows its message and sets the inherited
 * succeed flag to false.
 */
package com.zaldeto.task.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.SignEntity
import com.zaldeto.model.response.TaskMainEntity
import com.zaldeto.model.user.XHJUserHelper
import javax.inject.Inject

class TaskHomeViewModel @Inject constructor() : BaseViewModel() {

    protected val _mSignEntity = MutableLiveData<SignEntity>()

    val mSignEntity: LiveData<SignEntity>
        get() = _mSignEntity

    protected val _mTaskList = MutableLiveData<List<TaskMainEntity>>()

    val mTaskList: LiveData<List<TaskMainEntity>>
        get() = _mTaskList

    fun obtainTaskList() {
        comRequest({
            _mTaskList.value = XhjApiService.taskList()
            // The task list is published before this check, so the list stays shown even if the
            // sign query fails.
            if (!XHJUserHelper.isLogin()) {
                // Not logged in: show an unsigned placeholder instead of querying the sign state
                _mSignEntity.value = SignEntity(
                    isSigned = false,
                )
            } else {
                _mSignEntity.value = XhjApiService.signUser()
            }
        }, {
            toast(it.message)
            // _mSucceed comes from BaseViewModel, and false marks this load as failed.
            _mSucceed.value = false
        })
    }
}
