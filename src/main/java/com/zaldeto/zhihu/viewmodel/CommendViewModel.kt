/*
 * Sends delete, like, submit and list requests for comments through XhjApiService inside
 * comRequest and publishes each result on its own LiveData. Every operation has a private
 * MutableLiveData with a read-only LiveData view, so observers can tell apart, for example, a
 * liked first-level bean from a liked second-level one. Submits read XHJUserHelper.userInfo()
 * before the request and throw at once if it or its uid is null. Each result is stored only after
 * the API call returns, so a call that throws leaves the matching LiveData unchanged. Paged answer
 * comments come from a Pager flow over AnswerCommendSource instead.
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
import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.ui.answer.AnswerCommendSource
import com.zaldeto.zhihu.ui.commend.FirstLevelBean
import com.zaldeto.zhihu.ui.commend.SecondLevelBean

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class CommendViewModel : BaseViewModel() {

    private val _mCommendEntity = MutableLiveData<HttpListResult<CommendEntity>>()

    private val _mFirstCommendEntity = MutableLiveData<HttpListResult<CommendEntity>>()

    private val _mCommendState = MutableLiveData<Boolean>()

    private val _mCommendLike = MutableLiveData<CommendEntity>()

    private val _mFirstLevelBeanLike = MutableLiveData<FirstLevelBean>()

    private val _mNewCommendState = MutableLiveData<Int>()

    private val _mNewCommend = MutableLiveData<FirstLevelBean>()

    private val _mSecondLevelBeanLike = MutableLiveData<SecondLevelBean>()

    /**
     * 刷新二级评论列表
     */
    private val _mSecondLevelBeanCommend = MutableLiveData<SecondLevelBean>()

    private val _mDelStatus = MutableLiveData<CommendEntity>()

    val mCommendEntity: LiveData<HttpListResult<CommendEntity>> get() = _mCommendEntity

    val mFirstCommendEntity: LiveData<HttpListResult<CommendEntity>> get() = _mFirstCommendEntity

    val mCommendState: LiveData<Boolean> get() = _mCommendState

    val mCommendLike: LiveData<CommendEntity> get() = _mCommendLike

    val mFirstLevelBeanLike: LiveData<FirstLevelBean> get() = _mFirstLevelBeanLike

    val mNewCommendState: LiveData<Int> get() = _mNewCommendState

    val mNewCommend: LiveData<FirstLevelBean> get() = _mNewCommend

    val mSecondLevelBeanLike: LiveData<SecondLevelBean> get() = _mSecondLevelBeanLike

    val mSecondLevelBeanCommend: LiveData<SecondLevelBean> get() = _mSecondLevelBeanCommend

    val mDelStatus: LiveData<CommendEntity> get() = _mDelStatus

    private val _mDelItemStatus = MutableLiveData<SecondLevelBean>()

    val mDelItemStatus: LiveData<SecondLevelBean> get() = _mDelItemStatus

    private val _mDelFirstItemStatus = MutableLiveData<FirstLevelBean>()

    val mDelFirstItemStatus: LiveData<FirstLevelBean> get() = _mDelFirstItemStatus

    /**
     * Builds a new Pager of 20-item pages on each call; cachedIn keeps the loaded pages in
     * viewModelScope, so later collectors of the same flow share them until the ViewModel is
     * cleared.
     */
    fun getPagingData(id: String): Flow<PagingData<CommendEntity>> {
        return Pager(
            PagingConfig(pageSize = 20)
        ) {
            AnswerCommendSource(id)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * A CommendEntity is deleted by its delId, while the two bean overloads below pass their id;
     * the same object given in is published, so the observer can remove that exact item.
     */
    fun delCommend(commend: CommendEntity) {
        comRequest({

            XhjApiService.delCommend(commend.delId)

            _mDelStatus.value = commend

        })
    }

    fun delCommend(commend: SecondLevelBean) {
        comRequest({

            XhjApiService.delCommend(commend.id)

            _mDelItemStatus.value = commend

        })
    }

    fun delCommend(commend: FirstLevelBean) {
        comRequest({

            XhjApiService.delCommend(commend.id)

            _mDelFirstItemStatus.value = commend

        })
    }

    /**
     * isLike is forwarded as given, and the passed entity is published rather than a server copy,
     * so any change to its like state is left to the observer.
     */
    fun likeCommend(commend: CommendEntity, isLike: Boolean) {
        comRequest({

            XhjApiService.commendLike(commend.id, isLike)

            _mCommendLike.value = commend

        })
    }

    fun likeCommend(commend: FirstLevelBean, isLike: Boolean) {
        comRequest({
            XhjApiService.commendLike(commend.id, isLike)

            _mFirstLevelBeanLike.value = commend
        })
    }

    fun likeCommend(commend: SecondLevelBean, isLike: Boolean) {
        comRequest({
            XhjApiService.commendLike(commend.id, isLike)

            _mSecondLevelBeanLike.value = commend
        })
    }

    /**
     * Replies to an existing comment and maps the server's returned entity into a SecondLevelBean
     * published on _mSecondLevelBeanCommend; positionCount and position are carried through as
     * bean.position and bean.updatePosition.
     */
    fun submitCommend(
        content: String,
        commend: CommendEntity? = null,
        id: String? = null,
        positionCount: Int, position: Int, hfId: String, secondaryId: String?
    ) {

        var toUid: String? = commend?.uid

        var parentId: String? = null

        var isRepay = 1

        var hdId: String? = null

        // With a second-level target, toUid keeps its uid, isRepay becomes 0, and hfId and
        // secondaryId are sent as hdId and parentId. With a first-level target, toUid is cleared
        // and its id becomes parentId, with isRepay 1. With commend null, parentId, toUid and hdId
        // all go out as "".
        commend?.let {

            when (commend.isSecond) {
                true -> {
                    isRepay = 0
                    hdId = hfId

                    parentId = secondaryId
                }
                else -> {
                    toUid = null
                    parentId = it.id
                }
            }
        }

        val xhjUser = XHJUserHelper.userInfo()!!

        comRequest({

            val entity = XhjApiService.submitCommend(
                xhjUser.uid!!, id ?: "", content,
                parentId ?: "", isRepay, toUid ?: "", hdId ?: ""
            ) as CommendEntity

            val bean = SecondLevelBean()

            bean.isReply = entity.isReply

            bean.content = entity.comment

            // The avatar comes from the local user, not from the response.
            bean.headImg = XHJUserHelper.userInfo()!!.avatar

            bean.createTime = entity.updateTime

            bean.isLike = false

            bean.author = entity.isUser

            bean.userName = entity.nickname

            bean.userId = entity.uid

            bean.replyUserId = entity.toUid

            bean.replyUserName = entity.toNickname

            bean.id = entity.id

            // hfId and secondaryId both take entity.secondaryId.
            bean.hfId = entity.secondaryId

            bean.secondaryId = entity.secondaryId

            bean.position = positionCount

            bean.updatePosition = position

            _mSecondLevelBeanCommend.value = bean

        })
    }

    /**
     * Follows the same rules as the overload above, except that a second-level target supplies its
     * own uid as hdId and its own id as parentId. Only success is reported, as true on
     * _mCommendState, with no returned entity.
     */
    fun submitCommend(
        content: String,
        commend: CommendEntity?,
        id: String? = null

    ) {

        var toUid: String? = commend?.uid

        var parentId: String? = null

        var isRepay = 1

        var hdId: String? = null

        commend?.let {

            when (commend.isSecond) {
                true -> {
                    isRepay = 0
                    hdId = it.uid

                    parentId = it.id
                }
                else -> {
                    toUid = null
                    parentId = it.id
                }
            }
        }

        val xhjUser = XHJUserHelper.userInfo()!!

        comRequest({

            XhjApiService.submitCommend(
                xhjUser.uid!!, id ?: "", content,
                parentId ?: "", isRepay, toUid ?: "", hdId ?: ""
            )

            _mCommendState.value = true

        })
    }

    /**
     * 提交一级评论
     */
    fun submitFirstCommend(
        content: String, id: String? = null
    ) {
        // A top-level comment sends empty parentId, toUid and hdId with isRepay 1.
        var isRepay = 1

        var hdId: String? = null

        val xhjUser = XHJUserHelper.userInfo()!!

        Timber.d("xhjUser::::${xhjUser}")

        comRequest({
            val entity = XhjApiService.submitCommend(
                xhjUser.uid!!, id ?: "", content,
                "", isRepay, "", hdId ?: ""
            ) as CommendEntity

            // The new bean starts with zero likes and an empty reply list.
            val bean = FirstLevelBean()
            bean.userName = entity.nickname
            bean.id = entity.id
            bean.userId = entity.uid
            bean.headImg = entity.avatar
            bean.author = entity.isUser
            bean.createTime = entity.updateTime
            bean.content = entity.comment
            bean.likeCount = 0
            bean.secondLevelBeans = mutableListOf()

            _mNewCommend.value = bean
        })

    }


    fun obtainCommendList(id: String, index: Int, page: Int) {
        comRequest({

            Timber.d("page::::${page}  index:::${index}")

            // The result's position is set to index, so the page arrives tagged with the caller's
            // index.
            _mCommendEntity.value =
                XhjApiService.commendList(id, page).apply { this.position = index }

        })
    }

    fun obtainParentCommendList(
        id: String,
        page: Int, orderBy: String
    ) {

        // If the request fails, the second block records the page number in _mLoadFailPage.
        comRequest({

            Timber.d("page::::${page}  ")

            _mFirstCommendEntity.value =
                XhjApiService.questionAnswerCommendList(page, id, orderBy)

        }, {
            // remember which page failed so it can be retried
            _mLoadFailPage.value = page
        })
    }


    /**
     * Holds the page number of the last failed parent-comment load; the value stays until another
     * failure overwrites it.
     */
    private val _mLoadFailPage = MutableLiveData<Int>()

    val mLoadFailPage: LiveData<Int> get() = _mLoadFailPage

}
