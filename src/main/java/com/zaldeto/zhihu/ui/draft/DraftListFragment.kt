/*
 * Shows a paged list of drafts of one kind, chosen by the type argument, and lets the user edit,
 * publish or batch-delete them. Pages load from XhjApiService.myDraftList into the page layout.
 * Editing opens a publish screen with a model built from the draft. Publishing goes through
 * activity-scoped view models, and type 4 drafts first upload each local media file and publish
 * once every file has a url. After a publish view model reports a detail id, refreshItem removes
 * the row whose id checkSubmitType stored in selectModelId. Management mode shows check boxes, and
 * deletion reloads the tab whose type matches mDeleteState.
 */
package com.zaldeto.zhihu.ui.draft

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.extension.toast
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.model.event.RefreshListIdEvent
import com.zaldeto.model.response.DraftDynamicEntity
import com.zaldeto.model.response.DynamicDetailEntity
import com.zaldeto.model.response.FileEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.FragmentDraftBinding
import com.zaldeto.zhihu.viewmodel.AnswerViewModel
import com.zaldeto.zhihu.viewmodel.ArtPublishViewModel
import com.zaldeto.zhihu.viewmodel.DynamicViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT
import timber.log.Timber

class DraftListFragment :BaseLazyFragment<FragmentDraftBinding>() {
    /**
     * These view models are scoped to the activity, so every draft fragment in that activity sees
     * the same publish and delete results; this is why mDeleteState is compared with type before
     * reloading.
     */
    val mViewModel: DraftViewModel by activityViewModels()
    private val mDynamicViewModel: DynamicViewModel by activityViewModels()
    private val mArtPublishViewModel:ArtPublishViewModel by activityViewModels()
    private val mAnswerPublishViewModel:AnswerViewModel by activityViewModels()
    /**
     * Maps a media index in pics to its uploaded url. submitDynamic clears it before each submit,
     * and updateImageSize fills it.
     */
    private val mUploadMediaList = hashMapOf<Int,String>()
    /**
     * Media paths of the draft being submitted; its size is the count updateImageSize waits for
     * before publishing.
     */
    private var pics:List<String>? = null
    var type = 0


    companion object{
        /**
         * initView reads the type back through requireArguments, so an instance created without
         * this factory throws there.
         */
        fun newInstance(type:Int):DraftListFragment{
            val fragment = DraftListFragment()
            val bundle = Bundle()
            bundle.putInt("PARAMETER_TYPE", type);
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Returning true registers the fragment so that onRefresh receives RefreshListIdEvent.
     */
    override fun registerEventBus(): Boolean =true
    override fun initView() {
        type = requireArguments().getInt("PARAMETER_TYPE")
        // Types 6, 3 and 4 each get their own empty layout; any other type keeps the page's
        // default.
        when (type) {
            6 -> {
                mBinding.page.setEmptyLayout(R.layout.layout_answer_empty)
            }
            3 -> {
                mBinding.page.setEmptyLayout(R.layout.layout_art_empty)
            }
            4 -> {
                mBinding.page.setEmptyLayout(R.layout.layout_dynamic_empty)
            }
        }

        // Each of the three publish LiveData ids calls refreshItem. LiveData also delivers a value
        // it already holds to a new observer, so a value set before initView triggers it too.
        mDynamicViewModel.dynamicDetailId.observe(this) {
            refreshItem()
        }

        mArtPublishViewModel.artDetailId.observe(this){
            refreshItem()
        }

        mAnswerPublishViewModel.answerDetailId.observe(this){
            refreshItem()
        }

        // The emitted value is the draft type that was deleted, so only the tab showing that type
        // reloads.
        mViewModel.mDeleteState.observe(this){
            if (it == type){
                mBinding.page.refresh()
            }
        }

    }
    /**
     * Id of the draft last sent to publish; it stays "0" until checkSubmitType runs.
     */
    private var selectModelId = "0"

    /**
     * Dismisses the progress dialog, then finds the row whose id equals selectModelId and removes
     * it with a targeted notify. For rows with ids [a, b, c] and selectModelId b, index 1 is
     * removed. If no row matches, nothing changes.
     */
    private fun refreshItem() {
        (activity as BaseActivity<*>).dismissProgressDialog()
        var findIndexOf = -1
        // The loop does not stop at a match, so the last matching index wins. The cast assumes
        // every row is a DraftDynamicEntity.
        mBinding.rvDraft.mutable.forEachIndexed { index, any ->
            if ((any as DraftDynamicEntity).id == selectModelId) {
                findIndexOf = index
            }
        }
        if (findIndexOf != -1) {
            mBinding.rvDraft.mutable.removeAt(findIndexOf)
            mBinding.rvDraft.bindingAdapter.notifyItemRemoved(findIndexOf)
        }
        Timber.d("delData::::")
    }

    /**
     * The adapter is built only when the fragment first becomes visible, so the list, click
     * handlers and paging are set up once per fragment.
     */
    override fun onFirstVisibleToUser() {
        mBinding.rvDraft.linear().divider(R.drawable.divider_8_dp).setup {
            addType<DraftDynamicEntity> {
                // This type is the row's own type, not the fragment's. Type 4 rows use the picture
                // layout when format is 0 and the video layout otherwise, and unknown types fall
                // back to the picture layout.
                when(this.type){
                    4 -> {
                        if (this.format == 0){
                            R.layout.adapter_dynamic_draft
                        }else{
                            R.layout.adapter_dynamic_video_draft
                        }
                    }
                    3 -> {
                        R.layout.adapter_art_draft
                    }
                    6 -> {
                        R.layout.adapter_answer_draft
                    }
                    else -> {
                        R.layout.adapter_dynamic_draft
                    }
                }

            }

            onClick(R.id.ib_check, R.id.rl_content, R.id.tv_draft_submit, R.id.tv_draft_edit) { _id ->
                if (_id == R.id.rl_content || _id == R.id.ib_check) {
                    // Outside management mode, a tap on the content opens the editor instead of
                    // changing the check state.
                    if (!toggleMode && _id == R.id.rl_content) {
                        checkEditType(getModel<DraftDynamicEntity>())
                        return@onClick
                    }
                    // A content tap flips the stored check state. An ib_check tap passes the
                    // model's current isChecked to setChecked unchanged.
                    var value = getModel<DraftDynamicEntity>().isChecked
                    if (_id == R.id.rl_content) {
                        value = !value
                    }
                    setChecked(absoluteAdapterPosition, value)
                }else if (_id == R.id.tv_draft_submit){
                    checkSubmitType(getModel<DraftDynamicEntity>())
                }else if (_id == R.id.tv_draft_edit){
                    checkEditType(getModel<DraftDynamicEntity>())
                }

            }

            // Writes the check state into the model and calls notifyChange so the bound row
            // redraws.
            onChecked { position, isChecked, _ ->
                val get = getModel<DraftDynamicEntity>(position)
                get.isChecked = isChecked
                get.notifyChange()
            }

            // Called per row when management mode changes. The header text and bottom menu change
            // only when allEnable is true, and leaving management mode clears every check.
            onToggle { position, _, allEnable ->
                val get = getModel<DraftDynamicEntity>(position)
                get.visibility = toggleMode
                get.notifyChange()
                if (allEnable) {
                    mBinding.tvManger.text = if (toggleMode) "取消" else "管理"
                    mBinding.llMenu.visibility = if (toggleMode) View.VISIBLE else View.GONE
                    if (!toggleMode) {
                        checkedAll(false)
                    }
                }

            }
        }
        // Refresh and load-more both request the page layout's current index; refreshList treats
        // index 1 as the first page.
        mBinding.page.onRefresh {
            refreshList(index)
        }.onLoadMore {
            refreshList(index)
        }
        mBinding.page.showLoading()
        initEditMode()
        // Any error posted by the draft view model swaps the page to its error layout.
        mViewModel.mError.observe(this) {
            mBinding.page.showError()
        }
    }

    private fun refreshList(index: Int) {
        lifecycleScope.launch {
            try {
                val totalData = XhjApiService.myDraftList(index, type)
                // The lambda tells the page whether more pages exist: page 2 of totalPage 3 gives
                // true, and page 3 of 3 gives false.
                mBinding.page.addData(totalData.list) { totalData.page < totalData.totalPage }
                mBinding.tvDraftNum.text = "草稿(${totalData.total})"
                // After reloading the first page in management mode, the new rows would start
                // hidden, so each one is marked visible to show its check box.
                if (index == 1) {
                    if (mBinding.llMenu.visibility == View.VISIBLE) {
                        for (i in 0.until(mBinding.rvDraft.bindingAdapter.itemCount)) {
                            val get = mBinding.rvDraft.bindingAdapter.getModel<DraftDynamicEntity>(i)
                            get.visibility = true
                            get.notifyChange()
                        }
                    }
                }

            } catch (e: Exception) {
                // On failure, only the refresh or load-more indicator matching the requested page
                // is stopped; rows already shown stay.
                if (index == 1) {
                    mBinding.page.finishRefresh()
                } else {
                    mBinding.page.finishLoadMore()
                }
            }
        }
    }

    /**
     * Opens the editor for the row's type; rows of any type other than 4, 3 or 6 do nothing.
     */
    internal fun checkEditType(model: DraftDynamicEntity) {
        when(model.type){
            4 -> {
                editDynamic(model)
            }
            3 -> {
                editArt(model)
            }
            6 -> {
                editAnswer(model)
            }
        }
    }

    internal fun checkSubmitType(model: DraftDynamicEntity) {
        // Stored before dispatching so that refreshItem can remove this row once a publish view
        // model reports success.
        selectModelId = model.id
        when(model.type){
            4 -> {
                submitDynamic(model)
            }
            3 -> {
                submitArt(model)
            }
            6 -> {
                submitAnswer(model)
            }
        }
    }

    private fun editDynamic(model: DraftDynamicEntity) {
        // The draft's own id goes into draftId, while businessId becomes the detail id that the
        // publish screen receives.
        val dynamicDetailId = model.id.toString()
        val businessId = model.businessId.toString()
        val topicInfo = model.topicInfo
        val content = model.content
        val format = model.format
        val coverVideo = model.coverVideo
        val videoSeconds = model.videoSeconds
        val coverRate = model.coverRate
        val pictures = model.imageInput.toStringList()
        val lat = model.latitude
        // A missing latitude or longitude becomes 0.0.
        val toDouble = lat?.toDouble() ?: 0.0
        val lng = model.longitude
        val toDouble1 = lng?.toDouble() ?: 0.0
        val locationName = model.locationName
        // A productId of 0 means no product is attached, so no ProductEntity is passed.
        val isSelect = if (model.productId != 0) {
            ProductEntity(id = model.productId, storeName = model.productName)
        } else null

        val dynamicDetailEntity = DynamicDetailEntity(
            id = businessId, format = format,
            draftId = dynamicDetailId, images = pictures,
            latitude = toDouble,
            locationName = locationName, longitude = toDouble1,productResponse = isSelect, title = content, topic = topicInfo,
            coverVideo = coverVideo, videoSeconds = videoSeconds,
            coverRate = coverRate
        )
        activity.navigationWithModel("/zhihu/dynamic/publish",dynamicDetailEntity)
    }


    private fun editArt(model: DraftDynamicEntity) {
        val artDetailId = model.id
        val businessId = model.businessId.toString()
        val topicInfo = model.topicInfo
        val title = model.title
        val original = model.original
        val content = model.content
        val questionId = model.questionId
        val isSelect = if (model.productId != 0) {
            ProductEntity(id = model.productId, storeName = model.productName)
        } else null

        // Unlike the dynamic editor, the draft id itself goes in as id and businessId is passed
        // separately.
        val questionEntity = QuestionEntity(
            id = artDetailId, questionId = questionId,
            content = content, businessId = businessId, productResponse = isSelect,
            original = original, title = title,topic = topicInfo
        )
        activity.navigationWithModel("/zhihu/art/publish",questionEntity)
    }

    private fun editAnswer(model: DraftDynamicEntity) {
        val id = model.id
        val topicInfo = model.topicInfo
        val businessId = model.businessId.toString()
        val title = model.title
        val original = model.original
        val content = model.content
        val questionId = model.questionId
        val isSelect = if (model.productId != 0) {
            ProductEntity(id = model.productId, storeName = model.productName)
        } else null

        val questionEntity = QuestionEntity(
            questionId = questionId,
            title = title,productResponse = isSelect,original = original,content = content,
            topic = topicInfo,
            businessId = businessId,id = id
        )
        activity.navigationWithModel("/zhihu/answer/publish",questionEntity)
    }

    private fun initEditMode() {
        val bindingAdapter = mBinding.rvDraft.bindingAdapter
        // With an empty list no row receives onToggle, so the header text and menu are set here
        // instead.
        mBinding.tvManger.onClick {
            bindingAdapter.toggle()
            mBinding.tvAllCheck.setDrawable(activity
                .getCompatDrawable(R.drawable.ic_product_select), 16F, 16F)
            if (bindingAdapter.itemCount == 0) {
                mBinding.tvManger.text = if (bindingAdapter.toggleMode) "取消" else "管理"
                mBinding.llMenu.visibility =
                    if (bindingAdapter.toggleMode) View.VISIBLE else View.GONE
            }
        }

        mBinding.tvAllCheck.onClick {
            // The icon is picked from the state before checkedAll flips it: when all rows are
            // checked, the unselected icon is shown because the next line unchecks them.
            mBinding.tvAllCheck.setDrawable(activity.getCompatDrawable(
                if (bindingAdapter.isCheckedAll()) R.drawable.ic_product_select else R.drawable.ic_product_selected
            ), 16F, 16F)
            bindingAdapter.checkedAll(!bindingAdapter.isCheckedAll())
        }

        mBinding.rtDel.onClick {
            if (bindingAdapter.getCheckedModels<DraftDynamicEntity>().isEmpty()) {
                "请选择要删除的草稿内容".toast()
            } else {
                // The checked models are read again after confirmation, and only their ids plus
                // this tab's type go to delete.
                ComDialogUtils.showMultDialog(activity, "是否选中删除草稿?") {
                    val list = bindingAdapter.getCheckedModels<DraftDynamicEntity>()
                    mViewModel.delete(list.map { it.id }.toList(),type)
                }

            }

        }
    }

    private fun submitDynamic(mDraftDynamicEntity: DraftDynamicEntity) {
        // Needs at least one media entry. Each entry is then uploaded in its own coroutine, and
        // publishing happens later in updateImageSize.
        if (mDraftDynamicEntity.imageInput.isNullOrEmpty()) {
            "发布失败，图片至少一张照片或者一个视频".toast()
            return
        }

        (activity as BaseActivity<*>).showProgressDialog("正在上传")
        mUploadMediaList.clear()
        pics = mDraftDynamicEntity.imageInput.toStringList()
        pics?.let {
            for ((i, element) in it.withIndex()) {
                // Uploads can finish in any order; keying results by index i keeps the final list
                // in draft order.
                tryUpload(element, i, mDraftDynamicEntity)
            }
        }
    }

    private fun submitArt(mDraftDynamicEntity: DraftDynamicEntity) {
        // The title must be 2 to 30 characters inclusive; a null title throws here.
        if (mDraftDynamicEntity.title!!.length < 2) {
            "发布失败，标题字数最少2！".toast()
            return
        }

        if (mDraftDynamicEntity.title!!.length > 30) {
            "发布失败，标题字数最多30！".toast()
            return
        }

        if (mDraftDynamicEntity.content.isNullOrEmpty()) {
            "发布失败,正文不能为空！".toast()
            return
        }

        // Body text is limited to 20000 characters.
        if (mDraftDynamicEntity.content.length > 20000) {
            "发布失败，标题字数最多20000！".toast()
            return
        }

        if (mDraftDynamicEntity.topicInfo == null) {
            "发布失败,话题不能为空！".toast()
            return
        }

        // Joins topic ids with commas and no trailing comma, so ids 5 and 9 give "5,9".
        var tid: String? = ""
        mDraftDynamicEntity.topicInfo?.forEachIndexed { index, t ->
            tid += "${t.id}"
            if (index != mDraftDynamicEntity.topicInfo!!.size - 1) {
                tid += ","
            }
        }

        // A businessId of 0 selects publish type 1, and any other value selects type 2.
        val type = if (mDraftDynamicEntity.businessId == 0) 1 else 2

        mArtPublishViewModel.publishArt(type,mDraftDynamicEntity.content,mDraftDynamicEntity.productId.toString(),mDraftDynamicEntity.title,
            tid?:"", mDraftDynamicEntity.original,mDraftDynamicEntity.businessId.toString(),mDraftDynamicEntity.id)
    }

    /**
     * Only empty content is rejected, and the draft id is passed on so the publish can refer back
     * to this draft.
     */
    private fun submitAnswer(mDraftDynamicEntity: DraftDynamicEntity) {
        if (mDraftDynamicEntity.content.isNullOrEmpty()) {
            "内容不能为空".toast()
            return
        }

        var tid: String? = ""
        mDraftDynamicEntity.topicInfo?.forEachIndexed { index, t ->
            tid += "${t.id}"
            if (index != mDraftDynamicEntity.topicInfo!!.size - 1) {
                tid += ","
            }
        }

        val type = if (mDraftDynamicEntity.businessId == 0) 1 else 2
        mAnswerPublishViewModel.publishAnswer(type,mDraftDynamicEntity.businessId.toString(),mDraftDynamicEntity.content,
            mDraftDynamicEntity.productId.toString(),mDraftDynamicEntity.questionId,mDraftDynamicEntity.title,mDraftDynamicEntity.id)
    }

    private fun tryUpload(
        it: String,
        i: Int,
        mDraftDynamicEntity: DraftDynamicEntity
    ) {
        lifecycleScope.launch {
            // Remote urls are already uploaded
            if (it.startsWith("http")) {
                updateImageSize(it,i,mDraftDynamicEntity)
            } else {
                val param = XhjApiService.uploadImageToFlow(it)
                val await = param.toParser(object : ResponseParser<FileEntity>() {})
                // The flow emits a progress event from each upload callback and then one event
                // with the parsed result. buffer(1, DROP_OLDEST) keeps only the newest event, so
                // callbacks never wait on the collector. Progress events are ignored, and only the
                // result reaches collect.
                channelFlow<ProgressT<FileEntity>> {
                    param.param.setProgressCallback(object : ProgressCallback {
                        override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
                            trySend(ProgressT<FileEntity>(progress, currentSize, totalSize))
                        }
                    })
                    trySend(ProgressT(await.await()))
                }.buffer(1, BufferOverflow.DROP_OLDEST)
                    .onEachProgress { }
                    .catch {
                        // On failure the dialog is dismissed and this index is never recorded, so
                        // the map never reaches the size of pics and nothing is published.
                        it.message.toast()
                        (activity as BaseActivity<*>).dismissProgressDialog()
                    }.collect {
                        // Receives the uploaded file's url for index i.
                        updateImageSize(it.url,i ,mDraftDynamicEntity)
                    }

            }
        }

    }

    internal fun updateImageSize(
        url: String,
        i: Int,
        mDraftDynamicEntity: DraftDynamicEntity
    ) {
        // A repeated index overwrites its earlier url, so the size still counts distinct media
        // entries.
        mUploadMediaList[i] = url

        // Publish once every picture has an uploaded url
        if (mUploadMediaList.size == pics!!.size) {
            // Keys run from 0 to size-1, so i doubles as a key and the urls join in draft order;
            // {0: a, 1: b} gives "a,b".
            var imgList: String = ""
            mUploadMediaList.keys.forEachIndexed { i, _ ->
                imgList += "${mUploadMediaList[i]}"
                if (i != mUploadMediaList.size - 1) {
                    imgList += ","
                }
            }

            // The same businessId rule as the article and answer paths chooses type 1 or 2.
            val type = if (mDraftDynamicEntity.businessId == 0) 1 else 2
            mDynamicViewModel.publishQuestion(type,mDraftDynamicEntity.format,imgList,mDraftDynamicEntity.latitude,mDraftDynamicEntity.longitude,
                mDraftDynamicEntity.locationName,mDraftDynamicEntity.content,mDraftDynamicEntity.productId.toString(),
                mDraftDynamicEntity.topicIds,mDraftDynamicEntity.businessId.toString(),mDraftDynamicEntity.id,
                mDraftDynamicEntity.videoSeconds,mDraftDynamicEntity.coverRate,mDraftDynamicEntity.coverVideo)

        }
    }

    /**
     * Delivered on the main thread, so the page can reload directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(onRefresh: RefreshListIdEvent) {
        mBinding.page.refresh()
    }
}
