/*
 * Loads the recommended poster list on each obtainPoster call and publishes it through
 * mPosterEntity for the screen to observe.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.response.PosterEntity

/**
 * 推荐海报
 */
class RecommendPosterViewModel : BaseViewModel() {
    protected val _mPosterEntity: MutableLiveData<List<PosterEntity>> = MutableLiveData()
    val mPosterEntity: LiveData<List<PosterEntity>>
        get() = _mPosterEntity

    /**
     * 获取界面数据
     */
    fun obtainPoster() {
        comRequest({
            val result = XhjApiService.obtainRecommendPoster()
            // The whole list replaces any earlier value and is not merged with previous results.
            _mPosterEntity.value = result
        })
    }

}
