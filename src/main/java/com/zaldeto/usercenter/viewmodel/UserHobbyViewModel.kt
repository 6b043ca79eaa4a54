/*
 * Loads hobby options through the injected repository and submits the user's sex, spreadUid and
 * chosen hobby ids. Each operation reports its outcome through its own LiveData.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.repository.XhjRepository
import com.zaldeto.model.response.HobbyEntity
import javax.inject.Inject

/**
 * 用户爱好
 */
class UserHobbyViewModel @Inject constructor(
    private val xhjRepository: XhjRepository
) : BaseViewModel() {

    private val _mHobbyData: MutableLiveData<List<HobbyEntity>> = MutableLiveData()
    val mHobbyData: LiveData<List<HobbyEntity>>
        get() = _mHobbyData

    private val _mLike: MutableLiveData<Boolean> = MutableLiveData()
    val mLike: LiveData<Boolean>
        get() = _mLike

    /**
     * 获取喜好数据
     */
    fun obtainHobbyData() {
        comPageRequest(
            {
                val result = xhjRepository.obtainHobbyData()
                _mHobbyData.value = result
            }
        )
    }

    /**
     * 上传爱好数据
     */
    fun upload(sex:Int,spreadUid:String?,hobby: ArrayList<Int>){
        comRequest({
            XhjApiService.uploadHobbyData(sex,spreadUid,hobby)
            // mLike becomes true only after uploadHobbyData returns, so observers can treat it as
            // the upload having completed. Nothing here ever sets it to false.
            _mLike.value=true
        })
    }
}
