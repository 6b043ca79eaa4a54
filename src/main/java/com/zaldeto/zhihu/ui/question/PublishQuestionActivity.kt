/*
 * Lets the user write a question in a rich-text web editor, attach topics, at most one product and
 * images, and submit it through QuestViewModel. Tapping the title-bar button asks the editor for
 * its content, and the out-handle callback checks the title, topics and upload state, swaps local
 * image URLs for uploaded ones and calls checkQuestion. Images move between maps keyed by a
 * per-image id: inserted, uploading, failed and server URL. When questionDetailId emits an id, the
 * screen opens that question's detail page and finishes.
 */
package com.zaldeto.zhihu.ui.question

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.hide
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.show
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.core.widget.popup.QuestionTipsDialog
import com.zaldeto.model.response.FileEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.response.QuestionRepetitionEntity
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityQuestionSubmitBinding
import com.zaldeto.zhihu.dialog.TopicBottomPopup
import com.zaldeto.zhihu.view.rechedit.RichEditor
import com.zaldeto.zhihu.viewmodel.QuestViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import java.util.HashMap

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.entity.ProgressT

import timber.log.Timber

/**
 * 发布问题
 */
class PublishQuestionActivity : BaseToolBarActivity<ActivityQuestionSubmitBinding>(),
    RichEditor.OnFocusChangeListener {

    private val mViewModel by viewModels<QuestViewModel>()

    private lateinit var mSelectTopicAdapter: SelectTopicAdapter

    /**
     * Ids of the chosen topics. Being a set, a topic added twice counts once. The same instance
     * goes to TopicBottomPopup, so the popup's changes show up here at publish time.
     */
    private val selectArray = mutableSetOf<Int>() //用户所选择的话题id

    /**
     * Sent as PARAMETER_INT_LIST to the product picker so it can show the current choice;
     * updateProduce keeps it to a single entry.
     */
    private val mSelectIds = arrayListOf<ProductEntity>()

    /**
     * Id to local path for images that may be published, whether pending or uploaded; their local
     * src is replaced in the HTML before sending.
     */
    private lateinit var mInsertedImages: HashMap<Long, String>
    /**
     * Id to upload path for images whose upload failed; any entry blocks publishing until the
     * image is deleted or retried.
     */
    private lateinit var mFailedImages: HashMap<Long, String>
    /**
     * Id to the URL returned by the server, used as the replacement src for that image.
     */
    private lateinit var mReplaceImages: HashMap<Long, String?>
    /**
     * Id to path for uploads still in flight; while it is non-empty, publishing is refused.
     */
    private lateinit var mUploadIngImages: HashMap<Long, String>
    /**
     * Editor display path per id, kept after a failure so a retried image is put back under the
     * path the editor shows.
     */
    private val mLocalImagePaths = HashMap<Long, String>()
    private var mLastImageId = 0L


    /**
     * 话题选择弹窗
     */
    private var mTopicBottomPopup: TopicBottomPopup? = null

    /**
     * 推荐话题实体类
     */
    @JvmField
    var mHotTopicEntity: HotTopicEntity? = null

    /**
     * 问题实体类
     */
    @JvmField
    var mQuestionEntity: QuestionEntity? = null

    /**
     * 问题标题
     */
    private var mTitle: String? = null


    /**
     * routerInject must come first: it fills mQuestionEntity and mHotTopicEntity, which initTopic
     * and initEditor read below.
     */
    override fun init() {
        routerInject(this)
        mTitleBar.leftIcon = null
        mTitleBar.leftView.text = "取消"
        mTitleBar.rightView.text = "发布问题"
        mTitleBar.rightView.typeface = Typeface.DEFAULT_BOLD
        mTitleBar.rightView.setTextColor(getCompatColor(R.color.colorAccent))
        mTitleBar.rightView.onClick { publishQuestion() }

        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()

        initTopic()
        initEditor()
        setOnClickListener(
            mBinding.buttonHide,
            mBinding.buttonImg,
            mBinding.buttonRichDo,
            mBinding.buttonRichUndo,
            mBinding.tvProduct,
            mBinding.llAddTopic,
            mBinding.ivDel
        ) {
            if (it == mBinding.llAddTopic) {
                showHotTopicDialog()
            } else if (it == mBinding.buttonHide) {

                QMUIKeyboardHelper.hideKeyboard(mBinding.richEditor)
            } else if (it == mBinding.buttonImg) {

                selectImage()
            } else if (it == mBinding.buttonRichDo) {

                mBinding.richEditor.redo()
            } else if (it == mBinding.buttonRichUndo) {

                mBinding.richEditor.undo()
            } else if (it == mBinding.tvProduct) {
                // Opens the product picker with request code 1, handled in onActivityResult, and a
                // limit of one product.
                ARouter.getInstance()
                    .build("/zhihu/select/product")
                    .withParcelableArrayList(
                        "PARAMETER_INT_LIST",
                        mSelectIds
                    )
                    .withTransition(
                        com.zaldeto.core.R.anim.swipeback_activity_open_bottom_in,
                        com.zaldeto.core.R.anim.swipeback_activity_open_alpha_out
                    )
                    .withInt(
                        "PARAMETER_MAX_LIST",
                        1
                    )
                    .navigation(activity, 1, LoginNavigationCallbackImpl())
            } else if (it == mBinding.ivDel) {
                // Resets the product row to its empty prompt and arrow icon, undoing
                // updateProduce.
                mSelectIds.clear()
                mBinding.tvProduct.text = "添加商品（可获得销售佣金）"
                mBinding.ivDel.setImageResource(R.drawable.ic_arrow_right_grey)
            }
        }

        // The hide-keyboard button is visible only while the soft keyboard is open.
        QMUIKeyboardHelper.setVisibilityEventListener(this) { isOpen, keyboardHeight ->
            mBinding.buttonHide.setVisible(
                isOpen
            )
            false
        }

        mViewModel.questionDetailId.observe(this) {
            // When an existing question was being edited, any open QuestionDetailActivity is
            // closed before the detail page for the returned id is opened.
            mQuestionEntity?.also { ActivityUtils.finishActivity(QuestionDetailActivity::class.java) }


            navigationWithId("/zhihu/question/detail", it)
            finish()
        }

        // A repetition result from the check is shown in a tips popup.
        mViewModel.mQuestionCheck.observe(this) {
            showQuestionHint(it)
        }

    }

    /**
     * 发布
     */
    private fun publishQuestion() {
        // Nothing is sent here; the title and content come back through the setOnOutHandleListener
        // callback registered in initEditor, which does the checks and the submission.
        mBinding.richEditor.edThishtml()
    }

    private fun initTopic() {
        mSelectTopicAdapter = SelectTopicAdapter()
        // Editing preloads the question's topics and product. A new question preselects the
        // recommended topic passed by the router, if there is one.
        mQuestionEntity?.also { data->
            data.topic?.also {
                mSelectTopicAdapter.addData(it)
                it.forEach {
                    selectArray.add(it.id)
                }
            }
            data.productResponse?.also {
                updateProduce(it)
            }

        } ?: run {
            // 添加传过来的推荐话题
            mHotTopicEntity?.also {
                mSelectTopicAdapter.addData(it)
                selectArray.add(it.id)
            }


        }
        // Starts with count 1, so the label reads "添加话题" even when no topic was preset. The
        // popup's callbacks later refresh it with the adapter's real size.
        changeTopicNum(mBinding.tvAddTopic, 1)


        mBinding.rvSelectRv.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL, false
        )

        mBinding.rvSelectRv.adapter = mSelectTopicAdapter

        // Tapping a chip removes that topic from both the adapter and selectArray, keeping the two
        // in step. The label is not recounted here.
        mSelectTopicAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mSelectTopicAdapter.data.get(position)
            mSelectTopicAdapter.data.remove(entity)
            selectArray.remove(entity.id)
            mSelectTopicAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示更多话题更多topic
     */
    private fun showHotTopicDialog() {
        // Built once and reused, so the popup keeps its state between openings. Both its dismiss
        // and its data-change callbacks recount the label from the adapter.
        if (mTopicBottomPopup == null) {
            mTopicBottomPopup = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .setPopupCallback(XPopCallback(object :
                    XPopCallback.Dismiss {
                    override fun onDismiss() {
                        changeTopicNum(mBinding.tvAddTopic,mSelectTopicAdapter.data.size)
                    }
                }))
                .asCustom(
                    TopicBottomPopup(
                        selectArray,
                        mSelectTopicAdapter,
                        this@PublishQuestionActivity,
                        mViewModel
                    )
                ) as TopicBottomPopup
            mTopicBottomPopup!!.onDataChangeListener {
                changeTopicNum(mBinding.tvAddTopic,mSelectTopicAdapter.data.size)
            }
        }
        mTopicBottomPopup!!.show()
    }


    private fun showQuestionHint(repetitionEntity: QuestionRepetitionEntity) {

        // Destroyed on dismiss, so each check result gets a fresh dialog.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(QuestionTipsDialog(this, repetitionEntity))
            .show()
    }

    private fun initEditor() {
        // The maps are created before the editor loads, so image callbacks never meet an
        // uninitialised lateinit.
        mInsertedImages = HashMap<Long, String>()
        mFailedImages = HashMap<Long, String>()
        mReplaceImages = HashMap<Long, String?>()
        mUploadIngImages = HashMap<Long, String>()

        mBinding.richEditor.load()
        mBinding.richEditor.setOnFocusChangeListener(this)
        // After the first load the editor is focused if the flag is true. When editing, the title
        // and content are filled in and the menu is shown.
        mBinding.richEditor.setOnInitialLoadListener {
            if (it)
                mBinding.richEditor.focusEditor()
            mQuestionEntity?.also { data ->
                mBinding.richEditor.setQuestionTitle(data.title, true)
                Timber.d("content::::${data.content}")
                mBinding.richEditor.setContent(data.content)

                mBinding.llMenu.visible()
            }


            mBinding.richEditor.setPlaceholder(getString(R.string.publish_article_content))
        }
        // Lets the WebView settings show picked images from their local file paths before their
        // upload ends.
        mBinding.richEditor.settings.allowFileAccess = true
        // An image in the inserted map offers delete only. A failed image offers delete and retry.
        // Any other id is ignored.
        mBinding.richEditor.setOnImageClickListener {
            if (mInsertedImages.containsKey(it)) {
                showPictureClickDialog(
                    arrayOf<CharSequence>("删除"),
                    it
                )
            } else if (mFailedImages.containsKey(it)) {
                showPictureClickDialog(arrayOf<CharSequence>("删除", "重试"), it)
            }
        }

        mBinding.richEditor.setOnOutHandleListener { title, content ->
            mTitle = title
            // The first failing check shows a toast and stops: uploads in flight, failed images,
            // empty title, title under 5 characters, then no topic. For example, the title "abcd"
            // has length 4 and is rejected.
            when {
                mUploadIngImages.isNotEmpty() -> {
                    toast("上传失败，可编辑重新上传")
                }
                mFailedImages.isNotEmpty() -> {
                    toast("图片上传失败")
                }
                title.isNullOrEmpty() -> {
                    toast("发布失败，标题不能为空！")
                }
                title.length < 5 -> {
                    toast("发布失败，标题字数最少5！")
                }
                selectArray.isEmpty() -> {
                    toast("请选择话题")
                }

                else -> {

                    Timber.d("content html: ${content}")
                    Timber.d("mInsertedImages.size: ${mInsertedImages.keys.size}")
                    var finalContent = content
                    // For each inserted id, the local src in the HTML is replaced using
                    // mReplaceImages[id], the URL the server returned.
                    if (mInsertedImages.isNotEmpty()) {
                        // 将本地图片地址替换为上传后的地址
                        for (i in mInsertedImages.keys) {
                            val url = mInsertedImages[i]
                            finalContent = RichEditor.replaceLocalImgUrl(
                                finalContent,
                                i,
                                url,
                                mReplaceImages[i]
                            )
                        }
                    }
                    Timber.d("content html: $finalContent")
                    // Joins the ids in the set's insertion order. For example, {3, 7, 12} becomes
                    // "3,7,12" with no trailing comma.
                    var topicStr = ""
                    selectArray.forEachIndexed { index: Int, element: Int ->
                        topicStr += element
                        if (index != selectArray.size - 1) {
                            topicStr += ","
                        }
                    }
                    // Passes the question id, which is null for a new question, and the first
                    // product id, or null when none is chosen.
                    mViewModel.checkQuestion(
                        mQuestionEntity?.id,
                        finalContent,
                        if (mSelectIds.isEmpty()) {
                            null
                        } else
                            mSelectIds[0].id.toString(),
                        mTitle!!, topicStr
                    )


                }
            }
        }
    }

    /**
     * 点击图片后弹出删除/重试菜单
     */
    private fun showPictureClickDialog(
        items: Array<CharSequence>,
        id: Long
    ) {

        QMUIDialog.MenuDialogBuilder(this)
            .addItems(items) { dialog, which ->
                dialog.dismiss()
                // which is the index in items: 0 is delete for both menus, and 1 exists only in
                // the failed-image menu.
                when (which) {
                    0 -> {
                        mBinding.richEditor.deleteImageById(id)
                        removeFromLocalCache(id)
                    }
                    1 -> {
                        // Retry restarts the upload with the failed path, then moves the id from
                        // failed back to inserted, preferring the editor's display path.
                        mBinding.richEditor.setImageReload(id)
                        val path = mFailedImages[id]
                        tryUpload(path!!, id)
                        mInsertedImages[id] = mLocalImagePaths[id] ?: path
                        mFailedImages.remove(id)
                    }
                }
            }
            .show()

    }

    /**
     * Only the inserted or failed entry for the id is removed.
     */
    private fun removeFromLocalCache(id: Long) {
        if (mInsertedImages.containsKey(id)) {
            mInsertedImages.remove(id)
        } else if (mFailedImages.containsKey(id)) {
            mFailedImages.remove(id)
        }
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        PictureSelectorUtils.createImage(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: List<LocalMedia?>) {
                    // 图片选择结果回调
                    for (image in result) {
                        if (image == null) continue
                        // This id keys the image in the editor and in the maps.
                        val id = maxOf(System.currentTimeMillis(), mLastImageId + 1)
                        mLastImageId = id
                        mBinding.richEditor.insertImage(
                            image.path,
                            id,
                            0,
                            0
                        )
                        // The upload uses realPath while the maps store path. A failed upload
                        // records realPath in mFailedImages, and retry reuses it.
                        tryUpload(image.realPath, id)
                        mInsertedImages[id] = image.path
                        mLocalImagePaths[id] = image.path
                    }
                }

                override fun onCancel() {}

            })
    }

    private fun tryUpload(
        path: String,
        id: Long
    ) {
        // Marked in flight before the coroutine starts, so publishing is blocked right away.
        mUploadIngImages[id] = path
        lifecycleScope.launch {
            val factory = XhjApiService.uploadImageToFlow(path)
            val mutApi = factory.toParser<FileEntity>(object : ResponseParser<FileEntity>() {})
            // Progress callbacks and the final result share one channel. A buffer of 1 that drops
            // the oldest item keeps only the latest progress when the editor updates lag behind.
            channelFlow<ProgressT<FileEntity>> {
                factory.param.setProgressCallback { progress, currentSize, totalSize ->
                    trySend(ProgressT(progress, currentSize, totalSize))
                }
                // await suspends until the upload ends; a failure is thrown into catch below.
                trySend(ProgressT(mutApi.await()))
            }.buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                .onEachProgress {
                    Timber.d("onProgress::::${it}")
                    mBinding.richEditor.setImageUploadProcess(
                        id,
                        it.progress
                    )
                }
                .catch {
                    // uploadFail moves the id to the failed map only if it is still in the
                    // inserted map, so an image deleted during its upload stays deleted.
                    uploadFail(id, path)
                    mUploadIngImages.remove(id)
                }
                .collect { result ->
                    mUploadIngImages.remove(id)
                    // The server URL that replaceLocalImgUrl later writes into the HTML at publish
                    // time.
                    mReplaceImages[id] = result.url
                    Timber.d("onSucceed::::id:${id}:::::url:${result}")
                    Timber.d("onProgress::::100")
                    mBinding.richEditor.setImageUploadProcess(id, 100)
                }
        }
    }

    /**
     * The menu bar is shown when the editor loses focus and hidden when it gains it.
     */
    override fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            mBinding.llMenu.show(200)
        } else {
            mBinding.llMenu.hide(200)
        }
    }

    fun changeTopicNum(tv:TextView,num:Int){
        // With 0 topics the label asks for at least one; with any other count it reads "添加话题".
        tv.text = if (num == 0) "话题 (至少添加一个)" else "添加话题"
    }

    fun uploadFail(id: Long, path: String){
        Timber.d("uploadFail::::${id} ,path:${path}")
        if (!mInsertedImages.containsKey(id)) return
        mBinding.richEditor.setImageFailed(id)
        mInsertedImages.remove(id)
        mFailedImages[id] = path
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the product picker; only the first returned product is taken.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 选择商品返回
                1 -> {
                    val datas = data?.getParcelableArrayListExtra<ProductEntity>("PARAMETER_INT_LIST")
                    datas?.let {
                        updateProduce(it[0])
                    }

                }

            }
        }
    }

    /**
     * Replaces the selected product; publishing reads only index 0. The delete button clears the list.
     */
    private fun updateProduce(mProductEntity:ProductEntity){
        mSelectIds.clear()
        mSelectIds.add(mProductEntity)
        mBinding.tvProduct.text = mProductEntity.storeName
        mBinding.ivDel.setImageResource(R.drawable.ic_product_del)
    }

}
