/*
 * Lets the user write an answer to a question in a rich HTML editor, upload inline images in the
 * background, attach at most one product, and keep a local draft in step as content changes. init
 * wires the buttons; the editor's initial-load callback then runs initParams, which creates the
 * draft that later callbacks write to. Publishing calls publishQuestion, which records the mode
 * and asks the editor for its HTML; the out-handle listener then either saves the draft and
 * closes, or checks image state and calls publishAnswer. Image state lives in four maps keyed by a
 * generated image id, and updateImage copies them into the draft.
 */
package com.zaldeto.zhihu.ui.answer

import android.content.Intent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.core.base.BaseActivity as BaseBindingActivity
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.event.RefreshListIdEvent
import com.zaldeto.model.response.FileEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityAnswerSubmitBinding
import com.zaldeto.zhihu.ui.draft.DraftSaveProvider
import com.zaldeto.zhihu.ui.draft.DraftViewModel
import com.zaldeto.zhihu.ui.dynamic.PublishTitleBarController
import com.zaldeto.zhihu.ui.question.QuestionDetailActivity
import com.zaldeto.zhihu.view.rechedit.RichEditor
import com.zaldeto.zhihu.viewmodel.AnswerViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT
import timber.log.Timber

@AndroidEntryPoint
class PublishAnswerActivity : Hilt_PublishAnswerActivity(), RichEditor.OnFocusChangeListener {

    /**
     * Filled by the ARouter injector from the "PARAMETER_ID" extra; kept as plain fields so that
     * injector can assign them directly.
     */
    @JvmField
    var mQuestionId: String? = null

    @JvmField
    var mQuestionTitle: String? = null

    /**
     * When non-null, the page edits an existing answer: its title, content and product seed the
     * editor, and its id and draftId go to publishAnswer.
     */
    @JvmField
    var mQuestionEntity: QuestionEntity? = null
    /**
     * Assigned only in initParams, which runs from the editor's initial-load callback; the text,
     * image and product paths all write to it, so they rely on that load having completed.
     */
    private lateinit var mPublishDraftEntity: PublishDraftEntity
    //为true时发布回答，否则保存草稿后关闭页面
    private var isPublish: Boolean = false
    /**
     * Image id to uploaded URL, set when an upload succeeds and used at publish time to swap local
     * image sources for remote ones.
     */
    internal lateinit var mReplaceImages: HashMap<Long, String>
    /**
     * Image ids still uploading; any entry blocks publishing.
     */
    internal lateinit var mUploadIngImages: HashMap<Long, String>
    /**
     * Image ids whose upload failed, with the path to retry; any entry blocks publishing and
     * enables the retry menu item.
     */
    private lateinit var mFailedImages: HashMap<Long, String>
    /**
     * Image ids shown in the editor and not failed, mapped to their display path; uploadFail moves
     * entries from here to mFailedImages.
     */
    private lateinit var mInsertedImages: HashMap<Long, String>

    private val mViewModel: AnswerViewModel by viewModels()
    private val mDraftViewModel: DraftViewModel by viewModels()
    private var mProductId: String? = null
    private var mSelectIds: ArrayList<ProductEntity> = ArrayList()
    /**
     * Last id handed out, so ids stay strictly increasing even when several images are picked
     * within the same millisecond.
     */
    private var mLastImageId = 0L
    /**
     * Picker display path per id, kept so a retry restores the display path rather than the upload
     * path.
     */
    private val mLocalImagePaths = HashMap<Long, String>()

    private lateinit var mPublishTitleBarController: PublishTitleBarController

    override fun init() {
        // Must run first so the question id, title and entity are set before any editor callback
        // reads them.
        routerInject(this)
        initTitle()
        initTopic()

        initEditor()

        // The hide-keyboard button is shown only while the soft keyboard is visible.
        QMUIKeyboardHelper.setVisibilityEventListener(this) { isVisible, _ ->
            mBinding.buttonHide.setVisible(isVisible)
            false
        }

        setOnClickListener(
            mBinding.buttonHide,
            mBinding.buttonImg,
            mBinding.buttonRichDo,
            mBinding.buttonRichUndo,
            mBinding.tvAddTopic,
            mBinding.tvProduct,
            mBinding.ivDel
        ) {
            when (it) {
                mBinding.buttonHide -> {
                    QMUIKeyboardHelper.hideKeyboard(mBinding.richEditor)
                }
                mBinding.buttonImg -> {
                    selectImage()
                }
                mBinding.buttonRichDo -> {
                    mBinding.richEditor.redo()
                }
                mBinding.buttonRichUndo -> {
                    mBinding.richEditor.undo()
                }
                mBinding.tvProduct -> {
                    // Request code 1 with a limit of one item; the current selection is passed in,
                    // and the result comes back through onActivityResult.
                    ARouter.getInstance().build("/zhihu/select/product")
                        .withParcelableArrayList("PARAMETER_INT_LIST", mSelectIds)
                        .withTransition(
                            com.zaldeto.core.R.anim.swipeback_activity_open_bottom_in,
                            com.zaldeto.core.R.anim.swipeback_activity_open_alpha_out
                        )
                        .withInt("PARAMETER_MAX_LIST", 1)
                        .navigation(activity, 1, LoginNavigationCallbackImpl())
                }
                mBinding.ivDel -> {
                    updateProduce(null)
                }
            }
        }

        // Fires after a successful publish with the new answer id: refreshes lists, closes any
        // open AnswerDetailActivity when an existing answer was edited, opens the detail page for
        // the id, refreshes the question page and finishes.
        mViewModel.answerDetailId.observe(this) {
            EventBus.getDefault().post(RefreshListIdEvent())

            if (mQuestionEntity != null) {
                ActivityUtils.finishActivity(AnswerDetailActivity::class.java)
            }
            navigationWithId("/zhihu/answer/detail", it)
            EventBus.getDefault().post(RefreshEvent(QuestionDetailActivity::class.java))
            finish()
        }

    }

    private fun initTitle() {
        //状态栏
        val bar = ImmersionBar.with(this)
        bar.autoStatusBarDarkModeEnable(true, 0.2f)
        bar.keyboardEnable(true)
        // Resize mode keeps the editor toolbar above the soft keyboard.
        bar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bar.init()

        mBinding.rlTitle.tvSave.text = "发布回答"
        // The controller is given publishQuestion for its publish and save actions, and a discard
        // action that deletes the draft and closes the page.
        mPublishTitleBarController =
            PublishTitleBarController(this, mBinding.rlTitle, ::publishQuestion) {
                mDraftViewModel.delDraft()
                finish()
            }
    }

    private fun publishQuestion(isPublish: Boolean) {
        this.isPublish = isPublish
        // The HTML result arrives asynchronously in the out-handle listener set in initEditor,
        // which reads isPublish.
        mBinding.richEditor.edThishtml()
    }


    private fun initTopic() {
        mBinding.llAddTopic.gone()
    }

    /**
     * Editing case: the draft is built from the entity, and the title, content and product are
     * pushed into the editor. New case: a blank draft for the current user carries the question
     * title and id. Both set contentType 6 and insert the draft.
     */
    private fun initParams() {
        if (mQuestionEntity != null) {
            mPublishDraftEntity = PublishDraftEntity.answerDetailEntityToDraft(mQuestionEntity!!)
            val title = mQuestionEntity!!.title
            if (title.isNotBlank()) mBinding.richEditor.setQuestionTitle(title, true)
            val content = mQuestionEntity!!.content
            if (content.isNotBlank())
                mBinding.richEditor.setContent(content)

            val mProductEntity = mQuestionEntity!!.productResponse
            if (mProductEntity != null) {
                updateProduce(mProductEntity)
            }
        } else {
            mPublishDraftEntity = PublishDraftEntity(userId = XHJUserHelper.userInfo().uid)
            mPublishDraftEntity.title = mQuestionTitle
            mPublishDraftEntity.questionId = mQuestionId
        }

        mPublishDraftEntity.contentType = 6
        mDraftViewModel.insetDraft(mPublishDraftEntity)

    }

    /**
     * 初始化编辑器
     */
    private fun initEditor() {
        // Created before the editor loads, so image and upload callbacks never see uninitialized
        // maps.
        mInsertedImages = hashMapOf()
        mFailedImages = hashMapOf()
        mReplaceImages = hashMapOf()
        mUploadIngImages = hashMapOf()

        mBinding.richEditor.load()
        mBinding.richEditor.setOnFocusChangeListener(this)
        mBinding.richEditor.setOnInitialLoadListener { isReady ->
            if (isReady) {
                // The plain title goes in first; initParams may then overwrite it with the
                // entity's title when editing.
                mBinding.richEditor.setQuestionTitle(mQuestionTitle, true)
                initParams()
                mBinding.richEditor.focusEditor()
            }
        }
        mBinding.richEditor.settings.allowFileAccess = true
        mBinding.richEditor.setPlaceholder(getString(R.string.publish_article_content))
        // Uploading or uploaded images offer only delete; failed ones offer delete and retry; ids
        // in neither map are ignored.
        mBinding.richEditor.setOnImageClickListener { id ->
            if (mInsertedImages.containsKey(id)) {
                val uploadedDialogItems = arrayOf<CharSequence>("删除")
                showPictureClickDialog(uploadedDialogItems, id)
            } else if (mFailedImages.containsKey(id)) {
                val reUploadItem = arrayOf<CharSequence>("删除", "重试")
                showPictureClickDialog(reUploadItem, id)
            }
        }


        // Each edit stores the HTML, re-evaluates whether publish is available and persists the
        // draft.
        mBinding.richEditor.setOnTextChangeListener {
            mPublishDraftEntity.content = it
            checkParameter()
            mDraftViewModel.updateDraft(mPublishDraftEntity)
        }

        mBinding.richEditor.setOnOutHandleListener { success, html ->
            if (!isPublish) {
                val service =
                    ARouter.getInstance().build("/zhihu/deaft/provider").navigation()
                (service as DraftSaveProvider).publishDraft(mDraftViewModel.mXhjDatabase)
                finish()
                return@setOnOutHandleListener
            }
            if (html.isNullOrEmpty()) {
                toast("内容不能为空")
                return@setOnOutHandleListener
            }


            // Checks run in order: empty content, then pending uploads, then failed uploads; only
            // then are images rewritten.
            if (mUploadIngImages.isNotEmpty()) {
                toast("片上传失败，可编辑重新上传")
                return@setOnOutHandleListener
            }

            if (mFailedImages.isNotEmpty()) {
                toast("图片上传失败")
                return@setOnOutHandleListener
            }
            Timber.d("content html: $html")

            var mHtml = html
            // At this point no id is uploading or failed, so every inserted id has finished
            // uploading and has a URL in mReplaceImages. Each id's local path and URL are passed
            // to replaceLocalImgUrl, so two inserted images cause two successive rewrites of the
            // HTML.
            if (mInsertedImages.isNotEmpty()) {
                mInsertedImages.keys.forEach { id ->
                    val localUrl = mInsertedImages[id]
                    mHtml = RichEditor.replaceLocalImgUrl(mHtml, id, localUrl, mReplaceImages[id])
                }
            }

            Timber.d("content html: $mHtml")
            // Editing takes both values from the entity; otherwise the extras must supply them, or
            // the non-null assertions throw.
            val title = mQuestionEntity?.title ?: mQuestionTitle!!
            val questionId = mQuestionEntity?.questionId ?: mQuestionId!!
            val author = mQuestionEntity?.author

            // authorType is 1 when there is no entity or its author is empty, and 2 otherwise.
            val authorType = if (author.isNullOrEmpty()) 1 else 2
            mViewModel.publishAnswer(
                authorType,
                mQuestionEntity?.id,
                mHtml!!,
                mProductId,
                questionId,
                title,
                mQuestionEntity?.draftId
            )
        }
    }

    private fun showPictureClickDialog(items: Array<CharSequence>, id: Long) {
        val mDialog = QMUIDialog.MenuDialogBuilder(this)
            .addItems(items) { dialog, which ->
                dialog.dismiss()
                // Index 0 deletes the image; index 1 (only offered for failed images) marks it
                // reloading, restarts the upload with the stored path and moves the id back to
                // mInsertedImages, using the picker path when known.
                if (which == 0) {
                    mBinding.richEditor.deleteImageById(id)
                    removeFromLocalCache(id)
                } else if (which == 1) {
                    mBinding.richEditor.setImageReload(id)
                    val file = mFailedImages[id]!!
                    tryUpload(file, id)
                    mInsertedImages[id] = mLocalImagePaths[id] ?: file
                    mFailedImages.remove(id)
                }
            }
        mDialog.show()
    }

    /**
     * Removes the id from whichever map holds it, then persists the maps to the draft.
     */
    private fun removeFromLocalCache(id: Long) {
        if (mInsertedImages.containsKey(id)) {
            mInsertedImages.remove(id)
        } else if (mFailedImages.containsKey(id)) {
            mFailedImages.remove(id)
        }
        updateImage()
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        PictureSelectorUtils.createImage(this)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    result.forEach {
                        if (it == null) return@forEach
                        // Example: two images returned at time 1000 get ids 1000 and 1001, because
                        // the second id must exceed mLastImageId.
                        val currentId = maxOf(System.currentTimeMillis(), mLastImageId + 1)
                        mLastImageId = currentId
                        //加入编辑器
                        mBinding.richEditor.insertImage(it.path, currentId, 0, 0)
                        //开启上传
                        val realPath = it.realPath
                        // The editor shows it.path while the upload uses realPath; both are
                        // remembered per id.
                        tryUpload(realPath, currentId)
                        mInsertedImages[currentId] = it.path
                        mLocalImagePaths[currentId] = it.path
                        updateImage()
                    }

                }

                override fun onCancel() {}
            })

    }

    private fun tryUpload(path: String, id: Long) {
        // Marked as uploading before the request starts, so publishing is blocked right away.
        mUploadIngImages[id] = path
        lifecycleScope.launch {
            val desc = XhjApiService.uploadImageToFlow(path)
            val await = desc.toParser(object : ResponseParser<FileEntity>() {})
            //创建Flow时进行request参数设置,通过flow产生进度
            val flow = channelFlow<ProgressT<FileEntity>> {
                //对请求参数进行设置
                desc.param.setProgressCallback(object : ProgressCallback {
                    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
                        trySend(ProgressT(progress, currentSize, totalSize))
                    }
                })
                // Suspends until the upload response is parsed, then emits it as the terminal item
                // carrying the FileEntity.
                trySend(ProgressT(await.await()))
            }.buffer(1, BufferOverflow.DROP_OLDEST)
            //collect执行前添加onEachProgress操作符
            flow.onEachProgress { progress ->
                //协程安全操作UI，处理进度
                mBinding.richEditor.setImageUploadProcess(id, progress.progress)
            }.catch {
                // On error the image becomes failed and leaves the uploading set, which lets the
                // retry dialog appear.
                uploadFail(id, path)
                mUploadIngImages.remove(id)
                updateImage()
            }.collect {
                // On success the URL is recorded for the publish-time rewrite and the progress is
                // forced to 100.
                mUploadIngImages.remove(id)
                mReplaceImages[id] = it.url
                mBinding.richEditor.setImageUploadProcess(id, 100)
                updateImage()

            }
        }

    }

    internal fun uploadFail(id: Long, path: String) {
        // The guard means an image deleted before its upload fails is not put back into
        // mFailedImages.
        if (!mInsertedImages.containsKey(id)) return
        mBinding.richEditor.setImageFailed(id)
        mInsertedImages.remove(id)
        mFailedImages[id] = path
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the product picker; only the first returned item is used.
        if (resultCode == RESULT_OK && requestCode == 1) {
            data?.let {
                val ids =
                    data.getParcelableArrayListExtra<ProductEntity>("PARAMETER_INT_LIST")
                ids?.let { ids1 ->
                    updateProduce(ids1[0])
                }

            }
        }
    }

    /**
     * Focus changes from the editor need no handling here.
     */
    override fun onFocusChange(isFocus: Boolean) {

    }

    internal fun updateImage() {
        // Assigns the live maps themselves to the draft before persisting it.
        mPublishDraftEntity.mInsertedImages = mInsertedImages
        mPublishDraftEntity.mReplaceImages = mReplaceImages
        mPublishDraftEntity.mFailedImages = mFailedImages
        mDraftViewModel.updateDraft(mPublishDraftEntity)
    }

    override fun onBackPressed() {
        // When the controller reports isCanSave, back goes through its finishPage instead of
        // closing immediately.
        if (mPublishTitleBarController.isCanSave) {
            mPublishTitleBarController.finishPage()
        } else {
            super.onBackPressed()
        }
    }

    private fun updateProduce(mProductEntity: ProductEntity?) {
        // Null clears the product: an empty id, placeholder text and the arrow icon. Otherwise the
        // id is stored as a string and the name and delete icon are shown. Both paths persist the
        // draft and re-check publish state.
        if (mProductEntity == null) {
            mProductId = ""
            mBinding.tvProduct.text = "添加商品（可获得销售佣金）"
            mBinding.ivDel.setImageResource(R.drawable.ic_arrow_right_grey)
            mPublishDraftEntity.productResponse = null
        } else {
            mProductId = mProductEntity.id.toString()
            mBinding.tvProduct.text = mProductEntity.storeName
            mBinding.ivDel.setImageResource(R.drawable.ic_product_del)
            mPublishDraftEntity.productResponse = mProductEntity
        }

        mDraftViewModel.updateDraft(mPublishDraftEntity)
        checkParameter()
    }

    /**
     * 检查发布参数,是否可以开启
     */
    private fun checkParameter() {
        val content = mPublishDraftEntity.content
        // The publish state depends only on whether the draft content is blank.
        mPublishTitleBarController.showHide(content.isNullOrBlank())
    }

}
