/*
 * Backs the user profile and settings screens. Each public method runs its work through comRequest
 * from BaseViewModel, calls XhjApiService, and posts results into private MutableLiveData fields
 * that the UI reads through read-only LiveData getters. Profile edits all follow one order: read
 * the cached user from XHJUserHelper, change one field, send the whole object with uploadUserInfo,
 * then save it back to the cache. The cached copy should therefore be current, as requestUser
 * leaves it, before any edit.
 */
package com.zaldeto.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.model.config.XHJAppConfigHelper
import com.zaldeto.model.response.AdMineEntity
import com.zaldeto.model.response.CreationRuleEntity
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.model.response.InviteUser
import com.zaldeto.model.response.UserInfoEntity
import com.zaldeto.model.event.UserInfoRefreshEvent
import com.zaldeto.model.user.XHJUserHelper

import org.greenrobot.eventbus.EventBus

open class UserSettingViewModel : BaseViewModel() {
    private val _mHobbyData = MutableLiveData<MutableList<HobbyEntity>>()
    private val _mUserInfoEntity = MutableLiveData<UserInfoEntity>()
    private val _mADEntity = MutableLiveData<AdMineEntity>()
    private val _mInviteUser = MutableLiveData<InviteUser>()
    /**
     * Set to true when the invite lookup succeeds and to false when it fails, so observers learn
     * the outcome even when no InviteUser arrives.
     */
    private val _mInviteInfo = MutableLiveData<Boolean>()
    private val _mLike = MutableLiveData<Boolean>()
    private val _mKFUrl = MutableLiveData<String>()

    /**
     * Filled from creationRule with key "user_creative"; the commission list below uses the same
     * call with key "user_commission".
     */
    private val _mCreationInfoEntity = MutableLiveData<MutableList<CreationRuleEntity>>()
    private val _mCreationCommissionEntity = MutableLiveData<MutableList<CreationRuleEntity>>()

    val mHobbyData: LiveData<MutableList<HobbyEntity>>
        get() = _mHobbyData
    val mUserInfoEntity: LiveData<UserInfoEntity>
        get() = _mUserInfoEntity
    val mADEntity: LiveData<AdMineEntity>
        get() = _mADEntity
    val mInviteUser: LiveData<InviteUser>
        get() = _mInviteUser
    val mInviteInfo: LiveData<Boolean>
        get() = _mInviteInfo
    val mLike: LiveData<Boolean>
        get() = _mLike
    val mKFUrl: LiveData<String>
        get() = _mKFUrl
    /**
     * Public name differs from its backing field, which is _mCreationInfoEntity.
     */
    val mCreationCenterEntity: LiveData<MutableList<CreationRuleEntity>>
        get() = _mCreationInfoEntity
    val mCreationCommissionEntity: LiveData<MutableList<CreationRuleEntity>>
        get() = _mCreationCommissionEntity


    fun obtainHobbyData() {
        comRequest({
            _mHobbyData.value = XhjApiService.obtainHobbyData().toMutableList()
        })
    }

    /**
     * uiLiveData is passed unchanged as comRequest's isUI flag. A logged-out user gets an empty
     * UserInfoEntity, yet the creation rules and ad are still fetched.
     */
    fun requestUser(uiLiveData: Boolean = true) {
        comRequest(request = {
            if (!XHJUserHelper.isLogin()) {
                _mUserInfoEntity.value = UserInfoEntity()
            } else {
                val info = XhjApiService.obtainUserInfo()
                val inviteU = XhjApiService.msgUnRead("invite")
                // Folds the two unread flags into one badge value. For example, invite false and
                // system true gives 1, and both false gives 0.
                info.xxNum = if (inviteU.invite || inviteU.system) 1 else 0
                _mUserInfoEntity.value = info
                // Saving after posting keeps the cache equal to what the screen shows, which the
                // upload methods below read from.
                XHJUserHelper.saveUserInfo(info)
            }

            _mCreationInfoEntity.value = XhjApiService.creationRule("user_creative").toMutableList()
            _mCreationCommissionEntity.value = XhjApiService.creationRule("user_commission").toMutableList()

            val adInfo = XhjApiService.obtainUserPageAd()
            if (adInfo.status == 1) {
                // An ad is posted only when status is 1. Otherwise mADEntity keeps whatever value
                // it held before.
                _mADEntity.value = adInfo
            }

        }, {
            // On failure fall back to the locally cached user info
            if (XHJUserHelper.isLogin()) {
                // The fallback runs only for a logged-in user. A logged-out failure posts nothing,
                // so observers keep their old value.
                _mUserInfoEntity.value = XHJUserHelper.userInfo()
            }
        }, isUI = uiLiveData)

    }


    /**
     * The image is uploaded first, and its returned url becomes the avatar before the full profile
     * is sent. The event lets other screens reload once the cache is saved.
     */
    fun uploadProfile(path: String) {
        comRequest(request = {
            val upload = XhjApiService.uploadImage(path)
            val info = XHJUserHelper.userInfo()
            info.avatar = upload.url
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
            EventBus.getDefault().post(UserInfoRefreshEvent())
        })
    }

    /**
     * Same sequence as uploadProfile, but the url is stored in backGround.
     */
    fun uploadBg(path: String) {
        comRequest(request = {
            val upload = XhjApiService.uploadImage(path)
            val info = XHJUserHelper.userInfo()
            info.backGround = upload.url
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
            EventBus.getDefault().post(UserInfoRefreshEvent())
        })
    }

    /**
     * Unlike the avatar and background uploads, the single-field edits post no
     * UserInfoRefreshEvent and set no LiveData.
     */
    fun uploadSex(sexInt: Int) {
        comRequest(request = {
            val info = XHJUserHelper.userInfo()
            info.sex = sexInt
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
        })
    }

    fun uploadBirthday(birthdayStr: String) {
        comRequest(request = {
            val info = XHJUserHelper.userInfo()
            info.birthday = birthdayStr
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
        })
    }

    fun uploadNickname(nicknameStr: String?) {
        comRequest(request = {
            val info = XHJUserHelper.userInfo()
            info.nickname = nicknameStr
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
        })
    }

    fun uploadCity(addresStr: String) {
        comRequest(request = {
            val info = XHJUserHelper.userInfo()
            info.addres = addresStr
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
        })
    }

    fun uploadIntro(introStr: String) {
        comRequest(request = {
            val info = XHJUserHelper.userInfo()
            info.intro = introStr
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
        })
    }

    /**
     * Replaces the whole hobby list with the given one rather than merging. mLike becomes true
     * only after both the upload and the local save have run.
     */
    fun uploadLike(hobbyLists2: ArrayList<String>) {
        comRequest(request = {
            val info = XHJUserHelper.userInfo()
            info.hobbyLists = hobbyLists2
            XhjApiService.uploadUserInfo(info)
            XHJUserHelper.saveUserInfo(info)
            _mLike.value = true
        })
    }


    fun inviteUserInfo(intro: String) {
        comRequest(request = {
            _mInviteUser.value = XhjApiService.inviteUserInfo(intro)
            _mInviteInfo.value = true
        }, {
            _mInviteInfo.value = false
        })
    }

    /**
     * Reports success through _mSucceed, which comes from BaseViewModel, instead of a field of
     * this class.
     */
    fun inviteBind(intro: Int) {
        comRequest(request = {
            XhjApiService.inviteBind(intro)
            _mSucceed.value = true
        })
    }

    /**
     * The config is saved to XHJAppConfigHelper before keFuUrl is posted, so observers of mKFUrl
     * can read the stored config.
     */
    fun obtainConfig() {
        comRequest(request = {
            val appConfigInfo = XhjApiService.obtainConfig()
            XHJAppConfigHelper.saveConfigInfo(appConfigInfo)
            _mKFUrl.value = appConfigInfo.keFuUrl
        })
    }

}
