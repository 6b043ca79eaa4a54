/*
 * Backs a detail screen for one dynamic entry: it loads the entry and a page of related videos,
 * and sends delete, follow, like and collect requests through XhjApiService. Each request runs
 * inside comPageRequest or comRequest from BaseViewModel. Results go into private MutableLiveData
 * fields, which observers read through read-only views. The overloads without an id act on the
 * entry stored by obtainDynamicDetail, so they make no request until that entry has been posted.
 */
package com.zaldeto.zhihu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.DynamicDetailEntity

class DynamicDetailViewModel: BaseViewModel() {

    /**
     * Each pair below keeps a private mutable holder, written only inside this class, and a
     * read-only LiveData view; the status holders are only ever set to true, after the matching
     * call returns.
     */
    private val _mDynamicEntity  = MutableLiveData<DynamicDetailEntity>() //动态对象
    val  mDynamicEntity: LiveData<DynamicDetailEntity>
        get() = _mDynamicEntity

    private val _mFollowUserStatus  = MutableLiveData<Boolean>() //关注用户返回状态
    val  mFollowUserStatus: LiveData<Boolean>
        get() = _mFollowUserStatus

    private val _mDelStatus = MutableLiveData<Boolean>()  // 删除动态返回状态
    val mDelStatus: LiveData<Boolean>
        get() = _mDelStatus

    private val _mLikeStatus = MutableLiveData<Boolean>()   //点赞返回状态
    val mLikeStatus: LiveData<Boolean>
        get() = _mLikeStatus

    private val _mCollectStatus = MutableLiveData<Boolean>() //收藏值返回状态
    val mCollectStatus: LiveData<Boolean>
        get() = _mCollectStatus

    private val _mOpposeStatus = MutableLiveData<Boolean>()  //反对的值返回状态
    val mOpposeStatus: LiveData<Boolean>
        get() = _mOpposeStatus

    private val _mVideoList = MutableLiveData<HttpListResult<DynamicDetailEntity>>() //相关的视频数组
    val mVideoList: LiveData<HttpListResult<DynamicDetailEntity>>
        get() = _mVideoList

    // 获取动态详情，图片动态额外获取首张图片的宽高
    fun obtainDynamicDetail(detailId: String) {
        comPageRequest({
            var result = XhjApiService.dynamicDetail(detailId)
            // Only format 0 with at least one image takes the extra size lookup. A null images
            // list is posted as is.
            if (result.format != 0 || result.images.isNullOrEmpty()) {
                _mDynamicEntity.value = result
            } else {
                // If the size lookup throws, the entry is still posted, with 100 by 100 as the
                // fallback size.
                try {
                    var imageInfo =
                        XhjApiService.imageInfo(result.images?.get(0)!!)
                    result.imageHeight = imageInfo.imageHeight.value
                    result.imageWidth = imageInfo.imageWidth.value
                } catch (e: Exception) {
                    result.imageHeight = 100
                    result.imageWidth = 100
                }
                _mDynamicEntity.value = result
            }
        })
    }

    // 获取视频列表数组
    fun obtainVideoList(page: Int, excludeId: String) {
        comPageRequest({
            var result = XhjApiService.videoList(page,excludeId)
            // Each call replaces the posted page; pages are not merged here.
            _mVideoList.value = result
        })
    }

    //删除动态
    fun dynamicDelete(detailId: String) {
        comRequest({
            XhjApiService.dynamicDelete(detailId)
            // Set only when dynamicDelete returns, since an exception skips this line.
            _mDelStatus.value = true
        })
    }

    // 关注当前动态的作者
    fun followUser(isFollow: Boolean) {
        // Reads the entry posted by obtainDynamicDetail; with none posted yet, no request is made
        // and no status is set.
        mDynamicEntity.value?.let {
            comRequest({
               XhjApiService.followUser(it.author.toString(), isFollow)
                _mFollowUserStatus.value = true
            })
        }
    }
     //关注指定用户
    fun followUser(isFollow: Boolean, id: String) {
        comRequest({
            XhjApiService.followUser(id, isFollow)
            _mFollowUserStatus.value = true
        })
    }
     // 点赞当前动态
    fun likeDynamic(isFollow: Boolean) {
        mDynamicEntity.value?.let {
            comRequest({
                // The entry's id must be non-null; otherwise the !! throws inside the request
                // block.
                XhjApiService.likeDynamic(it.id!!, isFollow)
                _mLikeStatus.value = true
            })
        }
    }
    // 点赞指定动态
    fun likeDynamic(isFollow: Boolean, id: String) {
        // Unlike the one-argument overload, this one needs no loaded entry and works on any id.
        comRequest({
            XhjApiService.likeDynamic(id, isFollow)
            _mLikeStatus.value = true
        })
    }
     //收藏当前动态
    fun collectAnswer(isCollect: Boolean) {
        mDynamicEntity.value?.let {
            comRequest({
                XhjApiService.collectAnswer(it.id!!, isCollect)
                _mCollectStatus.value = true
            })
        }
    }
    //收藏指定动态
    fun collectAnswer(isCollect: Boolean, id: String) {
        comRequest({
            XhjApiService.collectAnswer(id, isCollect)
            _mCollectStatus.value = true
        })
    }

}
