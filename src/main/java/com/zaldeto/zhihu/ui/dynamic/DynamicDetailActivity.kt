/*
 * Shows one dynamic post's detail page and keeps its author, follow, like, collect and comment
 * controls in step with a DynamicDetailViewModel. The view model loads the entity and answers user
 * actions through LiveData, and the observers here repaint the views from it. Local flags hold the
 * current follow, like and collect state, and each status emission flips its flag. The like,
 * collect and comment counts are also copied into mDetailRefreshEvent. The more-menu builds a
 * share link and, only for the post's own author, edit and delete actions; a confirmed delete
 * posts a removal event and closes the page.
 */
package com.zaldeto.zhihu.ui.dynamic

import androidx.activity.viewModels
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationProductDetail
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toShareUrl
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.model.event.RemoveRefreshPageEvent
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityDynamicDetailBinding
import com.zaldeto.zhihu.ext.toCollectNum
import com.zaldeto.zhihu.ext.toCommendNum
import com.zaldeto.zhihu.ext.toLikeNum
import com.zaldeto.zhihu.ext.toNum
import com.zaldeto.zhihu.ui.commend.DetailActivity
import com.zaldeto.zhihu.viewmodel.DynamicDetailViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DynamicDetailActivity : Hilt_DynamicDetailActivity() {

    val mViewModel: DynamicDetailViewModel by viewModels()

    /**
     * routerInject runs first so route fields such as detailId are set before loadPageData,
     * reached through initObserve, asks for the detail.
     */
    override fun init() {
        routerInject(this)
        super.init()
        registerRootView(mBinding.llContent)
        addListener()
        initObserve()
    }

    /**
     * Changes the comment count by one in the top controller, the loaded entity, the counter label
     * and the refresh event, so all four agree. Nothing happens when no top controller exists. It
     * expects the entity to be loaded already.
     */
    override fun updateCommendNum(isAdd: Boolean) {
        mDefaultCommendTopController?.let {
            var commendNum = it.commentNum
            if (isAdd) {
                commendNum++
            } else {
                commendNum--
            }
            it.commentNum = commendNum
            mViewModel.mDynamicEntity.value!!.commentNum = commendNum
            mBinding.tvAnswerCommend.text = commendNum.toCommendNum()
            mDetailRefreshEvent.commendNum = commendNum.toNum()
        }
    }

    lateinit var mDynamicHeader: DynamicHeader

    private fun addListener() {
        // The buy button opens the linked product for the post's author and expects the loaded
        // entity to carry a productResponse.
        mBinding.tvBuy.onClick {
            mViewModel.mDynamicEntity.value?.let {
                navigationProductDetail(it.productResponse!!.id.toString(), it.author)
            }
        }
        setOnClickListener(
            mBinding.ibBack,
            mBinding.btnFollow,
            mBinding.tvAnswerCollect,
            mBinding.tvAnswerLike,
            mBinding.ivUserPic,
            mBinding.tvAnswerCommend,
            mBinding.rlCommend,
            mBinding.ivUserPic,
            mBinding.tvUserName,
            mBinding.ibMore
        ) {
            when {
                it == mBinding.ibBack -> {
                    finish()
                }
                it == mBinding.btnFollow -> {
                    mViewModel.followUser(isUserFollow)
                }
                // tvAnswerCollect carries the like action, count and icon, and tvAnswerLike
                // carries the collect ones. Each passes the current local flag, so the view model
                // knows which way to toggle.
                it == mBinding.tvAnswerCollect -> {
                    mViewModel.likeDynamic(isLike)
                }
                it == mBinding.tvAnswerLike -> {
                    mViewModel.collectAnswer(isCollect)
                }
                it == mBinding.tvAnswerCommend -> {
                    // isShowDialog becomes true once the page has scrolled past the content
                    // height. Then a tap on the comment count opens the input dialog; before that
                    // it scrolls down to the comment section.
                    if (isShowDialog) {
                        onClickCommend()
                    } else {
                        mBinding.cdlContent.scrollToChild(mBinding.flCommend)
                    }
                }
                it == mBinding.rlCommend -> { //评论框
                    onClickCommend()
                }
                it == mBinding.ivUserPic || it == mBinding.tvUserName -> {
                    mViewModel.mDynamicEntity.value?.let {
                        navigationWithId("/home/info", it.author)
                    }
                }
                it == mBinding.ibMore -> {
                    mViewModel.mDynamicEntity.value?.let {
                        // Edit and delete stay null unless the logged-in uid matches the post
                        // author, so other users get only the share options.
                        val modifyClick: (() -> Unit)? = if (it.author == XHJUserHelper.userInfo().uid) { //是否有修改权限
                            {
                                //跳转修改页面
                                mViewModel.mDynamicEntity.value?.let { data ->
                                    navigationWithModel(
                                        "/zhihu/dynamic/publish",
                                        data
                                    )
                                }
                            }
                        } else null
                        val deleteClick: (() -> Unit)? = if (it.author == XHJUserHelper.userInfo().uid) { //是否有删除权限
                            {
                                ComDialogUtils.showMultDialog(this@DynamicDetailActivity, "您确定要删除吗?") {
                                    // Runs only after the user confirms the dialog. The mDelStatus
                                    // observer then does the follow-up work.
                                    mViewModel.dynamicDelete(mViewModel.mDynamicEntity.value!!.id!!)
                                }
                            }
                        } else null
                        val umWeb = createShareUmWeb(it)
                        ComDialogUtils.showShareDialog(
                            this@DynamicDetailActivity,
                            detailId = detailId,
                            shareType = "4",
                            author = it.author,
                            delClick = deleteClick,
                            editClick = modifyClick,
                            umWeb = umWeb
                        )
                    }
                }
            }
        }
        // Recomputes isShowDialog on every vertical scroll by comparing scrollY with
        // mContentHeight.
        mBinding.cdlContent.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            isShowDialog = scrollY >= mContentHeight
        }
    }

    /**
     * Builds the share link from the current uid and the post id. A blank title falls back to a
     * default line naming the author, and a null title stays null. The description lists the like
     * and comment counts. The thumbnail is the first image, so the entity must have at least one
     * image.
     */
    private fun createShareUmWeb(qe: DynamicDetailEntity): UMWeb {
        val umWeb = UMWeb(XHJUserHelper.userInfo().uid.toShareUrl("dynamic", qe.id))
        umWeb.title =
            qe.title?.ifBlank {
                "@${qe.author} 在小红酒上发了一篇动态，快点开来看看"
            }
        umWeb.description = "${qe.likeNum} 次喜欢\n${qe.commentNum} 次评论"
        umWeb.setThumb(UMImage(this, qe.images!![0]))
        return umWeb
    }

    private fun onClickCommend() {
        initInputTextMsgDialog(null, false, null, -1)
    }

    /**
     * Runs the base page load, then asks the view model for this detailId.
     */
    override fun loadPageData() {
        super.loadPageData()
        mViewModel.obtainDynamicDetail(detailId)
    }

    /**
     * The header and the comment top controller are created before the entity observer is
     * attached, because that observer writes into both.
     */
    private fun initObserve() {
        uiChangeObserve(mViewModel)
        mDynamicHeader = DynamicHeader(this, mBinding)
        addDefaultCommendTopController(mBinding.llCommendTop)
        loadPageData()
        mViewModel.mDynamicEntity.observe(this) {
            mDynamicHeader.bindData(it)
            mBinding.tvUserName.visible()
            mBinding.tvUserName.text = it.authorName
            mBinding.ivUserPic.loadAvatar(it.authorAvatar)
            mBinding.ivUserPic.visible()
            // isConcernUser 0 hides the follow button. 1 shows it as followed, and any other
            // non-zero value shows it as not followed.
            val fo = it.isConcernUser
            if (fo != 0) {
                mBinding.btnFollow.visible()
                isUserFollow = fo == 1
                followUserStatus(isUserFollow)
            } else {
                mBinding.btnFollow.gone()
            }
            mBinding.ibMore.visible()
            mLikeNum = it.likeNum
            mCollectNum = it.collectNum
            mDefaultCommendTopController?.let { v ->
                v.commentNum = it.commentNum
            }
            mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
            mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
            mBinding.tvAnswerCommend.text = it.commentNum.toCommendNum()
            mDetailRefreshEvent.commendNum = it.commentNum.toNum()
            mBinding.tvUserAddress.text = it.locationName
            mBinding.tvUserAddress.setVisible(
                !it.locationName.isNullOrBlank()
            )
            isLike = it.isLike
            isCollect = it.isSc
            likeStatus(isLike)
            collectStatus(isCollect)
            showSucceed()
            // The view is marked as loaded before the detail height is measured, so the
            // measurement runs on the filled-in layout.
            calculateDetailHeight(mBinding.cdlContent)
        }
        // The emitted value is ignored; each emission just flips the follow flag and repaints the
        // button.
        mViewModel.mFollowUserStatus.observe(this) {
            isUserFollow = !isUserFollow
            followUserStatus(isUserFollow)
        }
        // The old isLike picks the direction before the flag is flipped. For example, with a like
        // count of 5 while liked, num drops to 4, mLikeNum becomes 4 and isLike becomes false.
        // Nothing is counted if mLikeNum was never loaded.
        mViewModel.mLikeStatus.observe(this) {
            mLikeNum?.let { n ->
                var num = n.toInt()
                if (isLike) {
                    num--
                    mLikeNum = num--
                } else {
                    num++
                    mLikeNum = num++
                }
                mBinding.tvAnswerCollect.text = mLikeNum.toLikeNum()
                mDetailRefreshEvent.likeNum = mLikeNum.toNum()
            }
            isLike = !isLike
            likeStatus(isLike)
        }
        // Works like the like observer. With a collect count of 3 while not collected, mCollectNum
        // becomes 4 and isCollect becomes true.
        mViewModel.mCollectStatus.observe(this) {
            mCollectNum?.let { n ->
                var num = n.toInt()
                if (isCollect) {
                    mCollectNum = --num
                } else {
                    mCollectNum = ++num
                }
                mBinding.tvAnswerLike.text = mCollectNum.toCollectNum()
                mDetailRefreshEvent.collectNum = mCollectNum.toNum()
            }
            isCollect = !isCollect
            collectStatus(isCollect)
        }
        // A finished delete tells list pages to drop the post, then closes this page.
        mViewModel.mDelStatus.observe(this) {
            postRemoveInform()
            finish()
        }
    }

    /**
     * 动态删除后通知列表页移除该条数据
     */
    private fun postRemoveInform() {
        // The event carries the loaded entity's id, so the entity and its id must be non-null
        // here.
        EventBus.getDefault()
            .post(RemoveRefreshPageEvent(mViewModel.mDynamicEntity.value!!.id!!))
    }

    /**
     * Holds the like count from the last load, adjusted locally after each like toggle. It stays
     * null until the detail arrives.
     */
    private var mLikeNum: Int? = null

    /**
     * These flags default to true and are overwritten by the first entity emission, before any
     * user action can use them.
     */
    private var isUserFollow = true

    private var isLike = true
    /**
     * Swaps the like icon and also records the state in the refresh event.
     */
    private fun likeStatus(isLike: Boolean) {
        val likeIcon = if (isLike) {
            getCompatDrawable(R.drawable.ic_answer_likeed)
        } else {
            getCompatDrawable(R.drawable.ic_answer_like)
        }
        mDetailRefreshEvent.isLike = isLike
        mBinding.tvAnswerCollect.setDrawable(likeIcon, 24f, 24f, 1)
    }

    private var mCollectNum: Int? = null

    private var isCollect = true
    /**
     * Swaps only the collect icon; unlike likeStatus, it does not write to the refresh event.
     */
    private fun collectStatus(isCollect: Boolean) {
        val collectIcon = if (isCollect) {
            getCompatDrawable(R.drawable.ic_answer_collected)
        } else {
            getCompatDrawable(R.drawable.ic_answer_collect)
        }
        mBinding.tvAnswerLike.setDrawable(collectIcon, 24f, 24f, 1)
    }

    /**
     * A followed author gets a grey button with subdued text, and an unfollowed one gets an accent
     * button with white text.
     */
    private fun followUserStatus(isFollow: Boolean) {
        if (isFollow) {
            mBinding.btnFollow.text = "已关注"
            mBinding.btnFollow.helper.setBackgroundColorNormal(
                getCompatColor(
                    R.color.gray_bg
                )
            )
            mBinding.btnFollow.setTextColor(getCompatColor(R.color.txt_sub))
        } else {
            mBinding.btnFollow.text = "关注"
            mBinding.btnFollow.helper.setBackgroundColorNormal(
                getCompatColor(
                    R.color.colorAccent
                )
            )
            mBinding.btnFollow.setTextColor(getCompatColor(R.color.white))
        }
    }
}
