/*
 * Screen for writing and publishing a post that holds text plus either a grid of up to nine images
 * or one video, with optional topics, a product and a location. init sets up the title bar,
 * topics, click listeners, the image grid and observers, in that order. initTopic creates
 * mPublishDraftEntity, which every later step reads and edits. Each edit is copied into that draft
 * and saved through mDraftViewModel. Publishing first uploads media to OSS, then calls
 * publishDynamic, and the dynamicDetailId observer opens the result and finishes. Picker results
 * come back through onNewIntent and onActivityResult.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.content.Intent
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigationMedia
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.toScale
import com.zaldeto.core.extension.visible
import com.zaldeto.core.oss.OSSManager
import com.zaldeto.core.oss.UploadCallback
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.utils.PermissionUtils
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.core.widget.decorator.FullyGridLayoutManager
import com.zaldeto.core.widget.decorator.GridSpacingItemDecoration
import com.zaldeto.model.event.RefreshListIdEvent
import com.zaldeto.model.event.RemoveRefreshPageEvent
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.databinding.ActivityPublishDynamicBinding
import com.zaldeto.zhihu.dialog.AddressSelectBottomPopup
import com.zaldeto.zhihu.dialog.TopicBottomPopup
import com.zaldeto.zhihu.ui.draft.DraftSaveProvider
import com.zaldeto.zhihu.ui.draft.DraftViewModel
import com.zaldeto.zhihu.ui.question.SelectTopicAdapter
import com.zaldeto.zhihu.ui.video.VideoPagerActivity
import com.zaldeto.zhihu.viewmodel.DynamicViewModel
import com.zaldeto.zhihu.viewmodel.QuestViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.MediaUtils
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class PublishDynamicActivity : Hilt_PublishDynamicActivity() {
    /**
     * Built on first use in showAddressDialog, then reused; onDestroy releases it and sets it back
     * to null.
     */
    private var mAddressSelectBottomPopup: AddressSelectBottomPopup? = null
    lateinit var mGridImageAdapter: GridImageAdapter
    /**
     * Working draft that mirrors the whole form. It is created in initTopic, so any code that runs
     * before initTopic and touches it throws UninitializedPropertyAccessException.
     */
    internal lateinit var mPublishDraftEntity: PublishDraftEntity
    /**
     * Picked images that back the grid. initImgAdapter sets it to an empty list, onNewIntent
     * appends to it, and updateImageSize compares its size with the number of finished uploads.
     */
    private var selectMediaList: ArrayList<LocalMedia>? = null

    private lateinit var mPublishTitleBarController: PublishTitleBarController
    private var mSelectTopicAdapter: SelectTopicAdapter? = null
    private var mTopicBottomPopup: TopicBottomPopup? = null
    /**
     * Ids of the chosen topics. TopicBottomPopup gets this same set and can change it.
     * mutableSetOf keeps insertion order and drops duplicates, so publishDynamic joins the ids in
     * the order they were added.
     */
    private val selectArray = mutableSetOf<Int>()
    /**
     * Product id sent on publish. It is null until a product is chosen and becomes "" after the
     * product is removed in updateProduce.
     */
    private var mProductId: String? = null
    /**
     * Chosen location. publishDynamic reads its title and coordinates, and updateLocation copies
     * them into the draft.
     */
    private var mTip: PoiItem? = null
    private val mViewModel: DynamicViewModel by viewModels()
    private val mTopicViewModel: QuestViewModel by viewModels()
    private val mDraftViewModel: DraftViewModel by viewModels()
    /**
     * When non-null, an existing post is being edited. It changes how initTopic and initImgAdapter
     * seed the form and makes publishDynamic use editType 2.
     */
    var mDynamicDetailEntity: DynamicDetailEntity? = null

    /**
     * Scale flags for the drag animation. A long click sets both to true, the first onChildDraw
     * enlarges the item once and clears both, and getAnimationDuration sets needScaleSmall again
     * so the next onChildDraw scales the item back to 1.
     */
    private var needScaleBig = true
    private var needScaleSmall = true
    /**
     * Assigned at the end of initImgAdapter. The long-click listener calls startDrag on it, so it
     * must exist before the grid can be touched.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper

    // -1: the media buttons follow the current selection
    private var mContentType = -1


    /**
     * Set to true in getAnimationDuration and back to false by resetState when clearView ends a
     * drag.
     */
    private var isUpward = false
    /**
     * The order matters. initTitle runs routerInject before initTopic and initImgAdapter read
     * mDynamicDetailEntity. initObserve attaches the text watcher last, so the setText in
     * initImgAdapter does not fire checkParameter.
     */
    override fun init() {
        initTitle()
        initTopic()
        addListener()
        initImgAdapter()
        initObserve()

    }

    /**
     * Runs after the form is seeded, so any text change from here on saves the draft.
     */
    private fun initObserve() {
        uiChangeObserve(mViewModel)

        // Fires once the view model reports the id of the published post. It posts a list refresh,
        // and when editing it also posts a removal event for the old id. Format 0 then closes any
        // open DynamicDetailActivity and opens the detail route; any other format closes
        // VideoPagerActivity and opens the video route. Both use the new id.
        mViewModel.dynamicDetailId.observe(this) {
            EventBus.getDefault().post(RefreshListIdEvent())
            mDynamicDetailEntity?.let {
                EventBus.getDefault().post(RemoveRefreshPageEvent(it.id!!))
            }

            if (mPublishDraftEntity.format == 0) {
                ActivityUtils.finishActivity(DynamicDetailActivity::class.java)
                navigationWithId("/zhihu/dynamic/detail", it)
            } else {
                ActivityUtils.finishActivity(VideoPagerActivity::class.java)
                navigationWithId("/zhihu/video", it)
            }
            finish()
        }
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                checkParameter()
            }
        })
    }

    /**
     * Tells the title bar whether the form is empty, copies text and media into the draft and
     * saves it. Example: blank text, no picked media and no video gives close = true. Picking one
     * video sets draft.video to its path. One image gives a one-item images list, several images
     * give every path, and an empty list sets images to null.
     */
    private fun checkParameter() {
        val content = mBinding.edContent.text.toString()
        var close: Boolean
        // let is only used here to read the list. The form counts as empty only when text, picked
        // media and video are all missing.
        selectMediaList.let {
            close = content.isBlank() && it.isNullOrEmpty() && mPublishDraftEntity.video.isNullOrBlank()
        }
        mPublishTitleBarController.showHide(close)
        mPublishDraftEntity.content = content
        selectMediaList.apply {
            if (isNullOrEmpty().not()) {
                if (this!!.size == 1) {
                    if (PictureMimeType.isHasVideo(this[0].mimeType)) {
                        mPublishDraftEntity.video = this[0].realPath
                    } else {
                        mPublishDraftEntity.images = mutableListOf(this[0].realPath)
                    }
                } else {
                    mPublishDraftEntity.images = this.map { it.realPath }.toMutableList()
                }

            } else {
                // Only images are cleared, so a video that was picked earlier stays in the draft.
                mPublishDraftEntity.images = null
            }
        }
        // Runs on every call, so each keystroke and media change is stored.
        mDraftViewModel.updateDraft(mPublishDraftEntity)
    }

    /**
     * Sets the title text and builds the title bar controller. Its second lambda is the discard
     * path: it deletes the draft and closes the screen.
     */
    private fun initTitle() {
        routerInject(this)
        mBinding.rlTitle.tvSave.text = "发布动态"
        mPublishTitleBarController = PublishTitleBarController(
            this,
            mBinding.rlTitle,
            initTitleCallback(this),
            {
                //清除草稿
                with(mDraftViewModel) {
                    delDraft()
                }
                finish()
            }
        )
    }

    /**
     * With nothing to save, back behaves as usual. Otherwise the controller's finishPage takes
     * over.
     */
    override fun onBackPressed() {
        if (!mPublishTitleBarController.isCanSave) {
            super.onBackPressed()
        } else {
            mPublishTitleBarController.finishPage()
        }
    }


    /**
     * isPublish false saves through the DraftSaveProvider found at the router path and closes the
     * screen. isPublish true checks for at least one image (format 0) or one video (format 1),
     * then shows progress. A video without a cover uploads the video alone. A video with a cover
     * goes through uploadOssPic, which uploads the cover first. Otherwise each grid image is
     * uploaded with its position.
     */
    internal fun submitDynamic(isPublish: Boolean) {
        if (!isPublish) {
            val provider = ARouter.getInstance().build("/zhihu/deaft/provider").navigation()
                    as DraftSaveProvider
            provider.publishDraft(mDraftViewModel.mXhjDatabase)
            finish()
            return
        }


        if (mPublishDraftEntity.format == 0 && mGridImageAdapter.data.isNullOrEmpty()) {
            toast("最少上传一张图片")
            return
        }
        if (mPublishDraftEntity.format == 1 && mPublishDraftEntity.video.isNullOrBlank()) {
            toast("最少上传一个视频")
            return
        }

        showProgressDialog("正在上传")
        // updateImageSize detects completion by counting entries, so entries left from an earlier
        // attempt would make the count reach the total too soon.
        mUploadMediaList.clear()
        if (!mPublishDraftEntity.video.isNullOrBlank()) {
            if (mPublishDraftEntity.coverVideo == null) {
                uploadOssVideo()
            } else {
                uploadOssPic()
            }
        } else {
            // The position is passed along so each returned URL can be put back in the grid order.
            mGridImageAdapter.data?.forEachIndexed { index, it ->
                tryUpload(it.realPath, index)
            }
        }
    }

    /**
     * uploadTask runs in lifecycleScope, so it is cancelled when the activity is destroyed. The
     * URL it returns is expected back through updateImageSize.
     */
    private fun tryUpload(path: String, id: Int) {
        lifecycleScope.launch {
            uploadTask(path, this@PublishDynamicActivity, id)
        }
    }

    /**
     * Stores the uploaded URL under its position. Once the entry count equals the picked image
     * count, it joins the values by index 0..n-1. Example: three uploads finish in the order 2, 0,
     * 1; after the last one the map is {0:a, 1:b, 2:c} and "a,b,c" is published. A repeated id
     * overwrites its entry and does not raise the count.
     */
    internal fun updateImageSize(url: String, id: Int) {
        mUploadMediaList[id] = url
        if (mUploadMediaList.size == selectMediaList!!.size) {
            var images = ""
            mUploadMediaList.keys.forEachIndexed { index, _ ->
                images += mUploadMediaList[index]
                if (index != mUploadMediaList.size - 1) {
                    images += ","
                }
            }
            publishDynamic(images)
        }
    }

    /**
     * Keyed by grid position, so uploads that finish out of order still join in grid order.
     */
    private val mUploadMediaList = HashMap<Int, String>()

    /**
     * Builds the request and sends it to the view model. Topic ids are joined with commas, e.g.
     * {12, 7} becomes "12,7". editType is 1 for a new post and 2 when editing a post with a real
     * id. For a video, images carries the video URL.
     */
    private fun publishDynamic(images: String) {
        var topics = ""
        selectArray.forEachIndexed { index, value ->
            topics += value
            if (index != selectArray.size - 1) {
                topics += ","
            }
        }
        var editType = 1
        mDynamicDetailEntity.apply {
            // An empty id or "0" counts as no id, so those posts are sent as new ones.
            if (!this?.id.isNullOrEmpty() && this?.id != "0") {
                editType = 2
            }
        }

        val mediaFormat = mPublishDraftEntity.format
        // With no location chosen, Kotlin turns these nullable values into the string "null".
        val latitude = mTip?.latLonPoint?.latitude.toString()
        val longitude = mTip?.latLonPoint?.longitude.toString()
        val locationName = mTip?.title
        val description = mBinding.edContent.text.toString()
        val editDynamicId = mDynamicDetailEntity?.id
        // Comes from the edited post only; it is null for a new post.
        val draftId = mDynamicDetailEntity?.draftId

        val videoSeconds = mPublishDraftEntity.videoSeconds
        val coverRate = mPublishDraftEntity.coverRate
        val coverVideo = mPublishDraftEntity.coverVideo

        mViewModel.publishQuestion(
            editType,
            mediaFormat,
            images,
            latitude,
            longitude,
            locationName,
            description,
            mProductId,
            topics,
            editDynamicId,
            draftId,
            videoSeconds,
            coverRate,
            coverVideo
        )
    }

    /**
     * One click handler for all these views, picked by a when on the clicked view.
     */
    private fun addListener() {
        setOnClickListener(
            mBinding.llAddAddress,
            mBinding.llAddProduct,
            mBinding.llAddTopic,
            mBinding.flVideo,
            mBinding.tvChangePic,
            mBinding.ivDel,
            mBinding.ibVideo,mBinding.ibPicture,mBinding.ibRemoveVideo
        ) {
            when (it) {
                mBinding.llAddAddress -> {
                    // Asks for location permission; the handling is left to
                    // locationPermissionCallback.
                    PermissionUtils.requestLocationPermission(
                        this@PublishDynamicActivity,
                        locationPermissionCallback(this@PublishDynamicActivity)
                    )
                }
                // Opens the product picker with nothing preselected and at most one pick. Request
                // code 1 is read back in onActivityResult.
                mBinding.llAddProduct -> {
                    ARouter.getInstance().build("/zhihu/select/product")
                        .withParcelableArrayList("PARAMETER_INT_LIST", arrayListOf())
                        .withTransition(
                            com.zaldeto.core.R.anim.swipeback_activity_open_bottom_in,
                            com.zaldeto.core.R.anim.swipeback_activity_open_alpha_out
                        )
                        .withInt("PARAMETER_MAX_LIST", 1)
                        .navigation(activity, 1, LoginNavigationCallbackImpl())
                }
                mBinding.llAddTopic -> {
                    showHotTopicDialog()
                }
                // Shown as the delete icon once a product is set. updateProduce(null) clears the
                // product and puts the arrow icon back.
                mBinding.ivDel -> {
                    updateProduce(null)
                }
                mBinding.flVideo -> {
                    mPublishDraftEntity.video?.let {
                        PictureSelectorUtils.createCircleOpenExternalPreview(this@PublishDynamicActivity, it)
                    }
                }

                // Opens the cover picker for the current video with request code 100; the chosen
                // cover returns through onActivityResult.
                mBinding.tvChangePic -> {
                    //修改视频封面
                    ARouter.getInstance().build("/select/conver")
                        .withString("PARAMETER_ID", mPublishDraftEntity.video)
                        .navigation(this@PublishDynamicActivity, 100, LoginNavigationCallbackImpl())
                }
                mBinding.ibVideo->{
                    addVideo()
                }
                mBinding.ibPicture->{
                    addImage()
                }
                // Drops the video, any images and the cover, hides the video panel, and lets
                // removeVideoCallback reset the buttons (this only runs when mContentType is -1).
                // Then it saves.
                mBinding.ibRemoveVideo->{
                    mPublishDraftEntity.video = null
                    mPublishDraftEntity.images = null
                    mPublishDraftEntity.coverVideo = null
                    mBinding.flVideo.gone()
                    checkEditType (removeVideoCallback(this@PublishDynamicActivity))
                    checkParameter()
                }
            }
        }
    }

    /**
     * After video permission is granted, opens the media picker in video mode with a limit of one.
     */
    private fun addVideo() {
        val callback = object : PermissionUtils.PermissionCallback {
            override fun allGranted() {
                navigationMedia(true, 1, "/zhihu/dynamic/publish")
            }
        }
        PermissionUtils.requestVideoPermission(this, callback)
    }

    /**
     * A new post gets a fresh draft for the current user and, if the intent carries a topic in
     * PARAMETER_MODEL_2, starts with that topic selected. An edited post is converted to a draft
     * and its topics are preloaded into both the adapter and selectArray. Both paths then set
     * contentType, insert the draft and sync topics.
     */
    private fun initTopic() {
        mSelectTopicAdapter = SelectTopicAdapter()
        if (mDynamicDetailEntity == null) {
            mPublishDraftEntity = PublishDraftEntity(userId = XHJUserHelper.userInfo().uid)
            //初始化带进来的话题
            intent?.getParcelableExtra<HotTopicEntity>("PARAMETER_MODEL_2")?.let {
                mSelectTopicAdapter?.addData(it)
                selectArray.add(it.id)
                mPublishDraftEntity.topic = mutableListOf(it)
            }
        } else {
            mPublishDraftEntity = PublishDraftEntity.dynamicDetailEntityToDraft(
                mDynamicDetailEntity!!
            )
            mDynamicDetailEntity!!.topic?.let { t ->
                mSelectTopicAdapter?.addData(t)
                t.forEach { topicEntity ->
                    selectArray.add(topicEntity.id)
                }
            }
        }
        // Set on both paths before insetDraft, so the stored draft always carries contentType 4.
        mPublishDraftEntity.contentType = 4
        mDraftViewModel.insetDraft(mPublishDraftEntity)
        updateTopic()
        mBinding.rvTopic.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mBinding.rvTopic.adapter = mSelectTopicAdapter
    }

    /**
     * 3-column grid with 4dp spacing. In edit mode it also loads existing media into the form and
     * works out mContentType. At the end it wires drag-to-reorder.
     */
    private fun initImgAdapter() {
        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        mBinding.rvImg.addItemDecoration(GridSpacingItemDecoration(3, dp2px(4F), false))
        mBinding.rvImg.layoutManager = manager

        val mOnAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                addImage()
            }

            override fun onDelPicClick() {
                checkParameter()
            }
        }

        mGridImageAdapter = GridImageAdapter(this, mOnAddPicClickListener)
        selectMediaList = ArrayList<LocalMedia>()

        // Example: format 0 with two images gives 2; no images gives 1. Format 1 with images
        // ["v.mp4"] gives 3 and shows the video panel. An empty author then overrides the result
        // to -1, so the button state comes from the callbacks instead.
        if (mDynamicDetailEntity != null) {
            mContentType = mPublishDraftEntity.format
            if (mPublishDraftEntity.format != 1 || mDynamicDetailEntity!!.images.isNullOrEmpty()) {
                if (mDynamicDetailEntity!!.images.isNullOrEmpty()) {
                    mContentType = 1
                } else {
                    mContentType = 2
                }
                mBinding.flVideo.gone()
                mBinding.rvImg.visible()
                mDynamicDetailEntity!!.images?.forEach {
                    val media = LocalMedia()
                    media.realPath = it
                    selectMediaList!!.add(media)
                }
            } else {
                mContentType = 3
                mBinding.flVideo.visible()
                mBinding.rvVideo.load(
                    if (mDynamicDetailEntity!!.coverVideo.isNullOrBlank()) mDynamicDetailEntity!!.images?.get(
                        0
                    ) else mDynamicDetailEntity!!.coverVideo
                )
                // For video posts the first images entry holds the video URL, and the preview uses
                // it when coverVideo is blank.
                mPublishDraftEntity.video = mDynamicDetailEntity!!.images?.get(0)
                mPublishDraftEntity.coverVideo = mDynamicDetailEntity!!.coverVideo
                mPublishDraftEntity.coverRate = mDynamicDetailEntity!!.coverRate
                mBinding.tvVideoTime.text =
                    formatDuration(mPublishDraftEntity.videoSeconds!!)
                Timber.d("mMediaExtraInfo:::videoSeconds:" + mPublishDraftEntity.videoSeconds)
            }
            if (mDynamicDetailEntity!!.author.isNullOrEmpty()) {
                mContentType = -1
            }
            if (mDynamicDetailEntity!!.locationName.isNullOrBlank().not()) {
                mBinding.tvAddress.text = mDynamicDetailEntity!!.locationName
                mDynamicDetailEntity!!.apply {
                    // Rebuilds a PoiItem from the saved coordinates and name, with an empty id and
                    // snippet. This lets publishDynamic send the location again unchanged.
                    mTip = PoiItem(
                        "",
                        LatLonPoint(
                            this.latitude,
                            this.longitude
                        ), this.locationName, ""
                    )
                }
            }
            mBinding.edContent.setText(mDynamicDetailEntity!!.title)
            mDynamicDetailEntity!!.productResponse?.let {
                updateProduce(it)
            }
            // The lambda only runs when mContentType is -1. It locks the picture button for video
            // posts and the video button for image posts.
            checkEditType {
                if (mDynamicDetailEntity!!.format == 1) {
                    mBinding.ibPicture.isEnabled = false
                }  else if (mDynamicDetailEntity!!.images.isNullOrEmpty().not()){
                    mBinding.ibVideo.isEnabled = false
                }
            }
        }

        selectMediaList?.let {
            mGridImageAdapter.setList(it)
        }
        checkParameter()
        mBinding.rvImg.adapter = mGridImageAdapter

        // Opens a full-screen preview at the tapped position. An empty grid is skipped.
        mGridImageAdapter.setOnItemClickListener { _, position ->
            val selectList = mGridImageAdapter.data
            if (selectList.isNotEmpty()) {
                PictureSelectorUtils.createCircleOpenExternalPreview(
                    this,
                    position,
                    selectList
                )
            }
        }

        // After a removal it resets the button state through removeImageCallback, saves the draft
        // and hides the grid.
        mGridImageAdapter.setOnRemoveListener {
            checkEditType(removeImageCallback(this))
            checkParameter()
            mBinding.rvImg.gone()
        }

        // Resets the scale flags so the next drag enlarges the item. With exactly nine items the
        // last position does not start a drag; with any other count every item can be dragged.
        mGridImageAdapter.setItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View) {
                needScaleBig = true
                needScaleSmall = true
                val size: Int = mGridImageAdapter.data.size
                if (size != 9) {
                    //普通Item
                    mItemTouchHelper.startDrag(holder)
                    return
                }
                if (holder.layoutPosition != size - 1) {
                    mItemTouchHelper.startDrag(holder)
                }
            }
        })

        val callback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                Timber.d("isLongPressDragEnabled")
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                Timber.d("onSwiped")
            }

            // Dragging is allowed in all four directions. The swipe flags are 0, so swiping never
            // removes an item.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            // A target of view type 1 is skipped. Other moves shift the item one step at a time
            // with adjacent swaps. Example: moving from 0 to 2 swaps (0,1) then (1,2), so [A,B,C]
            // becomes [B,C,A]. Exceptions are caught and the method always returns true.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                try {
                    Timber.d("onMove")
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    //不是同一个布局中拖放的
                    if (target.itemViewType == 1) {
                        return true
                    }
                    //同一布局中的拖放
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(mGridImageAdapter.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(mGridImageAdapter.data, i, i - 1)
                        }
                    }
                    mGridImageAdapter.notifyItemMoved(fromPosition, toPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // Type 1 items are not animated. The first call after a long click grows the item by
            // 0.1; once getAnimationDuration sets needScaleSmall, it scales back to 1.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                Timber.d("onChildDraw")
                if (viewHolder.itemViewType == 1) {
                    return
                }
                if (needScaleBig) {
                    viewHolder.itemView.animate()
                        .scaleXBy(0.1f)
                        .scaleYBy(0.1f)
                        .duration = 100
                    needScaleBig = false
                    needScaleSmall = false
                }
                if (needScaleSmall) {
                    viewHolder.itemView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .duration = 100
                }
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }

            // Dims the dragged item to 0.7. When a drag ends, viewHolder is null; null != 1 is
            // true, but the safe calls skip the alpha change.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                Timber.d("onSelectedChanged")

                if (viewHolder?.itemViewType != 1) {
                    viewHolder?.itemView?.setAlpha(0.7f)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            // Only sets flags: the item shrinks back on the next draw and isUpward is marked. The
            // duration itself comes from the base class.
            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float,
            ): Long {
                needScaleSmall = true
                isUpward = true
                Timber.d("getAnimationDuration")
                return super.getAnimationDuration(
                    recyclerView,
                    animationType,
                    animateDx,
                    animateDy
                )
            }

            // Restores full opacity and rebinds the whole grid, so positions shown after the swaps
            // match the data. Then it clears isUpward.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                Timber.d("clearView")

                if (viewHolder.itemViewType == 1) {
                    return
                }
                viewHolder.itemView.setAlpha(1f)
                super.clearView(recyclerView, viewHolder)
                mGridImageAdapter.notifyDataSetChanged()
                resetState()
            }
        }

        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(mBinding.rvImg)
    }

    private fun resetState() {
        isUpward = false
    }

    /**
     * A single video switches the form to video mode and records its path and aspect ratio. Its
     * duration is converted to seconds by integer division, e.g. 15500 ms gives 15. Anything else
     * switches to image mode and makes the passed list the current selection.
     */
    private fun checkMediaType(selectMediaList: ArrayList<LocalMedia>) {
        if (selectMediaList.size == 1 && PictureMimeType.isHasVideo(selectMediaList[0].mimeType)) {
            mBinding.flVideo.visible()
            mBinding.rvVideo.load(selectMediaList[0].realPath)
            mPublishDraftEntity.video = selectMediaList[0].realPath
            mPublishDraftEntity.format = 1
            val size = MediaUtils.getVideoSize(this, mPublishDraftEntity.video)
            mPublishDraftEntity.coverRate = (size.width.toDouble() / size.height).toScale()?.toDouble()
            mPublishDraftEntity.videoSeconds = selectMediaList[0].duration / 1000
            mBinding.tvVideoTime.text =
                formatDuration(mPublishDraftEntity.videoSeconds!!)
            Timber.d("mMediaExtraInfo:::videoSeconds:" + mPublishDraftEntity.videoSeconds)

        } else {
            mPublishDraftEntity.format = 0
            mBinding.flVideo.gone()
            mBinding.rvImg.visible()
            this.selectMediaList = selectMediaList
        }
    }

    /**
     * url is an uploaded cover path or null. A video that already starts with http is not uploaded
     * again; the current cover is kept unless url is given. Otherwise the video goes to OSS. On
     * success the cover becomes url, or, when url is empty, the uploaded video URL plus a
     * snapshot-processing query, and then the post is published.
     */
    private fun uploadOssVideo(url: String? = null) {
        if (mPublishDraftEntity.video!!.startsWith("http")) {
            Timber.d("path:::" + mPublishDraftEntity.video)
            dismissProgressDialog()
            mPublishDraftEntity.coverVideo = if (url.isNullOrEmpty()) {
                mPublishDraftEntity.coverVideo
            } else {
                url
            }
            publishDynamic(mPublishDraftEntity.video!!)
        } else {
            OSSManager.get().uploadVideo(
                this,
                mPublishDraftEntity.video!!,
                object : UploadCallback {
                    override fun onSuccess(path: String) {
                        Timber.d("path:::$path")
                        dismissProgressDialog()
                        mPublishDraftEntity.coverVideo = if (url.isNullOrEmpty()) {
                            path + "?spm=qipa250&x-oss-process=video/snapshot,t_7000,m_fast,ar_auto"
                        } else {
                            url
                        }
                        mPublishDraftEntity.video = path
                        publishDynamic(path)
                    }

                    // On failure it hands the message to uploadFailedTask inside lifecycleScope.
                    override fun onFailed(msg: String) {
                        lifecycleScope.launch {
                            uploadFailedTask(this@PublishDynamicActivity, msg)
                        }
                    }

                    override fun onProgress(progress: Int) {
                    }
                })
        }
    }

    /**
     * Called only when coverVideo is non-null. A cover that already starts with http is passed
     * through as is. A local cover is uploaded first, and its URL is handed to uploadOssVideo. If
     * that upload fails, the dialog closes with the message and nothing is published.
     */
    private fun uploadOssPic() {
        if (mPublishDraftEntity.coverVideo!!.startsWith("http")) {
            uploadOssVideo(mPublishDraftEntity.coverVideo)
        } else {
            OSSManager.get().uploadImage(
                this,
                mPublishDraftEntity.coverVideo!!,
                object : UploadCallback {
                    override fun onSuccess(path: String) {
                        uploadOssVideo(path)
                    }

                    override fun onFailed(msg: String) {
                        dismissProgressDialog(msg)
                    }

                    override fun onProgress(progress: Int) {
                    }

                }
            )
        }
    }

    /**
     * Receives picker results as a LocalMedia list, with PARAMETER_BOOL marking a video pick; an
     * empty list changes nothing. A video sets format 1 and stores the first item's path in both
     * images and video, along with its duration and ratio. Images set format 0 and are appended to
     * the current selection. Both paths then save and switch panels.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            it.getBooleanExtra("PARAMETER_BOOL", false).let { isVideo ->
                it.getParcelableArrayListExtra<LocalMedia>("PARAMETER_LIST")
                    .let { selectList ->
                        if (selectList.isNullOrEmpty()) {
                            return
                        }
                        if (isVideo) {
                            mPublishDraftEntity.format = 1
                            selectList[0].let { media ->
                                mPublishDraftEntity.images = mutableListOf(media.realPath)
                                mPublishDraftEntity.videoSeconds = media.duration / 1000
                                val size = MediaUtils.getVideoSize(this, media.realPath)
                                mPublishDraftEntity.coverRate =
                                    (size.width.toDouble() / size.height).toScale()?.toDouble()
                            }

                            mBinding.rvVideo.load(mPublishDraftEntity.images!![0])
                            mPublishDraftEntity.video = mPublishDraftEntity.images!![0]
                            mBinding.tvVideoTime.text = formatDuration(mPublishDraftEntity.videoSeconds!!)
                            checkParameter()
                            checkAddMediaMethod(true)
                        } else {
                            mPublishDraftEntity.format = 0
                            // New picks add to the existing ones. addImage caps the picker at 9
                            // minus the number already chosen.
                            selectMediaList?.addAll(selectList)
                            mGridImageAdapter.setList(selectMediaList)
                            mGridImageAdapter.notifyDataSetChanged()
                            checkParameter()
                            checkAddMediaMethod(false)
                        }
                    }
            }
        }
    }

    /**
     * Switches between the video panel and the image grid. The button states change only when
     * mContentType is -1, because they go through checkEditType.
     */
    private fun checkAddMediaMethod(isVideo: Boolean) {
        if (isVideo) {
            mBinding.flVideo.visible()
            mBinding.rvImg.gone()
            checkEditType {
                mBinding.ibPicture.isEnabled = false
                mBinding.ibVideo.isEnabled = true
            }
        } else {
            mBinding.rvImg.visible()
            mBinding.flVideo.gone()
            checkEditType {
                mBinding.ibPicture.isEnabled = true
                mBinding.ibVideo.isEnabled = false
            }
        }
    }

    /**
     * Copies the grid paths into the draft first, so the remaining slot count is current. Example:
     * with four images the picker allows 5 more.
     */
    private fun addImage() {
        val selects = mGridImageAdapter.data
        mPublishDraftEntity.images = selects.map { it.realPath }.toMutableList()
        PermissionUtils.requestCameraPermission(this,
            object : PermissionUtils.PermissionCallback {
                override fun allGranted() {
                    navigationMedia(false, 9 - (mPublishDraftEntity.images?.size ?: 0), "/zhihu/dynamic/publish")
                }
            })
    }

    /**
     * Built once and reused. The popup gets selectArray and the topic adapter themselves, so its
     * changes apply to them directly, and each change is saved through updateTopic.
     */
    private fun showHotTopicDialog() {
        if (mTopicBottomPopup == null) {
            mTopicBottomPopup = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(
                    TopicBottomPopup(
                        selectArray,
                        mSelectTopicAdapter!!,
                        this,
                        mTopicViewModel
                    )
                ) as TopicBottomPopup
            mTopicBottomPopup!!.onDataChangeListener {
                updateTopic()
            }
        }
        mTopicBottomPopup!!.show()
    }

    /**
     * Built once and reused. Each pick stores the PoiItem, shows its title and saves it to the
     * draft through updateLocation.
     */
    internal fun showAddressDialog() {
        if (mAddressSelectBottomPopup == null) {
            mAddressSelectBottomPopup = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .asCustom(
                    AddressSelectBottomPopup(this)
                ) as AddressSelectBottomPopup
            mAddressSelectBottomPopup!!.onDataChangeListener { _, tip ->
                mTip = tip
                mBinding.tvAddress.text = tip.title
                updateLocation()
            }
        }
        mAddressSelectBottomPopup!!.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Request 1 returns a product list and only its first item is
        // used. Request 100 returns a cover path, which is stored, shown and saved.
        if (resultCode == -1) {
            when (requestCode) {
                1 -> {
                    val productEntity =
                        data?.getParcelableArrayListExtra<ProductEntity>("PARAMETER_INT_LIST")
                    productEntity?.apply {
                        updateProduce(this[0])
                    }
                }
                100 -> {
                    data?.getStringExtra("cover").apply {
                        mPublishDraftEntity.coverVideo = this
                        mBinding.rvVideo.load(mPublishDraftEntity.coverVideo)
                        checkParameter()
                    }
                }
            }
        }
    }

    /**
     * Takes the topic list from the adapter, which the popup also edits, and saves the draft.
     */
    private fun updateTopic() {
        mPublishDraftEntity.topic = mSelectTopicAdapter?.data
        mDraftViewModel.updateDraft(mPublishDraftEntity)
    }

    /**
     * null clears the product id, label, icon and draft field. A product sets its id, name and
     * delete icon. Both paths save the draft.
     */
    private fun updateProduce(mProductEntity: ProductEntity?) {
        if (mProductEntity == null) {
            mProductId = ""
            mBinding.tvProduct.text = "添加商品（可获得销售佣金）"
            mBinding.ivDel.setImageResource(com.zaldeto.zhihu.R.drawable.ic_arrow_right_grey)
            mPublishDraftEntity.productResponse = null
        } else {
            mProductId = mProductEntity.id.toString()
            mBinding.tvProduct.text = mProductEntity.storeName
            mBinding.ivDel.setImageResource(com.zaldeto.zhihu.R.drawable.ic_product_del)
            mPublishDraftEntity.productResponse = mProductEntity
        }
        mDraftViewModel.updateDraft(mPublishDraftEntity)
    }

    /**
     * A missing location, or the special title "不显示位置", clears all three location fields in the
     * draft.
     */
    private fun updateLocation() {
        if (mTip != null && mTip?.title != "不显示位置") {
            mPublishDraftEntity.locationName = mTip?.title
            mPublishDraftEntity.longitude = mTip?.latLonPoint?.longitude
            mPublishDraftEntity.latitude = mTip?.latLonPoint?.latitude
        } else {
            mPublishDraftEntity.locationName = null
            mPublishDraftEntity.longitude = null
            mPublishDraftEntity.latitude = null
        }
        mDraftViewModel.updateDraft(mPublishDraftEntity)
    }

    /**
     * Maps mContentType to button states. 2 allows pictures only, 3 allows video only, and 1
     * disables both. Only -1 hands the choice to the caller's lambda. Any other value changes
     * nothing.
     */
    private fun checkEditType(mediaVisibleEvent: () -> Unit) {
        when (mContentType) {
            2 -> {
                mBinding.ibVideo.isEnabled = false
                mBinding.ibPicture.isEnabled = true
            }
            3 -> {
                mBinding.ibVideo.isEnabled = true
                mBinding.ibPicture.isEnabled = false
            }
            1 -> {
                mBinding.ibVideo.isEnabled = false
                mBinding.ibPicture.isEnabled = false
            }
            -1 -> {
                mediaVisibleEvent()
            }
        }
    }

    /**
     * The only view returned to BaseActivity from this override is edContent.
     */
    override fun showSoftByEditView(): MutableList<View> {
        return mutableListOf(
            mBinding.edContent
        )
    }

    /**
     * Releases the address popup and drops the reference, so it is not reused after the activity
     * ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAddressSelectBottomPopup?.apply {
            onDestroy()
            mAddressSelectBottomPopup = null
        }
    }
}
