/*
 * Edits and publishes an article in a rich-text web editor, keeping a local draft in step with
 * each change. init wires up the editor, topic picker, product picker and original switch. Once
 * the editor reports its initial load, initParams fills it from a router-injected entity or starts
 * an empty draft; after that, edits, image, topic and product changes are written into
 * mPublishDraftEntity and saved through DraftViewModel. Images move between id-keyed maps
 * (uploading, inserted, failed, replacement) as they are picked, uploaded, retried or deleted. The
 * title bar calls publishQuestion, and the editor's out-handle listener reads the stored flag to
 * either save the draft and close, or validate and call publishArt, whose artDetailId result opens
 * the new article.
 */
package com.zaldeto.zhihu.ui.article

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.calback.XPopCallback
import com.zaldeto.core.extension.hide
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.show
import com.zaldeto.core.extension.toast
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.model.event.RefreshListIdEvent
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.PublishDraftEntity
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityPublishArticleBinding
import com.zaldeto.zhihu.dialog.TopicBottomPopup
import com.zaldeto.zhihu.ui.draft.DraftSaveProvider
import com.zaldeto.zhihu.ui.draft.DraftViewModel
import com.zaldeto.zhihu.ui.dynamic.PublishTitleBarController
import com.zaldeto.zhihu.ui.question.SelectTopicAdapter
import com.zaldeto.zhihu.view.rechedit.RichEditor
import com.zaldeto.zhihu.viewmodel.ArtPublishViewModel
import com.zaldeto.zhihu.viewmodel.QuestViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Implements the editor focus callback so the formatting menu can slide in and out as the editor
 * gains or loses focus.
 */
@AndroidEntryPoint
class PublishArticleActivity : Hilt_PublishArticleActivity(),
    RichEditor.OnFocusChangeListener {

    /**
     * Sends the publish request and exposes the resulting article id through artDetailId.
     */
    private val mViewModel by viewModels<ArtPublishViewModel>()
    private val mTopicViewModel by viewModels<QuestViewModel>()
    /**
     * Holds the local draft; insetDraft, updateDraft and delDraft are the only ways this screen
     * persists or discards it.
     */
    private val mDraftViewModel by viewModels<DraftViewModel>()
    /**
     * Backs the horizontal row of chosen topics; its data list is also stored as the draft's topic
     * list.
     */
    private lateinit var mSelectTopicAdapter: SelectTopicAdapter

    /**
     * Created on the first topic tap and reused afterwards, so its state survives between
     * showings.
     */
    private var mTopicBottomPopup: TopicBottomPopup? = null
    /**
     * Assigned only in initParams, which runs after the editor's initial load; every handler that
     * writes to it relies on that having happened.
     */
    private lateinit var mPublishDraftEntity: PublishDraftEntity

    /**
     * 插入的图片
     */
    private lateinit var mInsertedImages: HashMap<Long, String>

    /**
     * 替换的图片
     */
    internal lateinit var mReplaceImages: HashMap<Long, String>

    /**
     * 失败的图片
     */
    private lateinit var mFailedImages: HashMap<Long, String>

    /**
     * Set by publishQuestion and read by the out-handle listener to choose between publishing and
     * saving a draft.
     */
    private var isPublish = false
    /**
     * Title last received from the editor's out-handle callback; validated there before
     * publishing.
     */
    private var mTitle: String? = null
    /**
     * Stays null until a product is chosen or cleared; clearing sets it to an empty string rather
     * than null.
     */
    private var mProductId: String? = null

    private lateinit var mPublishTitleBarController: PublishTitleBarController

    /**
     * Injected by the router when an existing article or draft is opened; non-null switches
     * initParams and the publish call into edit mode.
     */
    @JvmField
    @Autowired
    var mQuestionEntity: QuestionEntity? = null

    /**
     * Optional topic passed in by the router; it is preselected only when no mQuestionEntity is
     * given.
     */
    @JvmField
    @Autowired
    var mHotTopicEntity: HotTopicEntity? = null


    override fun init() {
        // Router fields must be injected before initParams later reads mQuestionEntity and
        // mHotTopicEntity.
        routerInject(this)
        initTitle()
        initTopic()
        initEditor()
        // The keyboard-hide button is visible only while the soft keyboard is up.
        QMUIKeyboardHelper.setVisibilityEventListener(
            this
        ) { isVisible, _ ->
            mBinding.buttonHide.setVisible(isVisible)
            false
        }
        setOnClickListener(
            mBinding.buttonHide,
            mBinding.buttonImg,
            mBinding.buttonRichDo,
            mBinding.buttonRichUndo,
            mBinding.llTopic,
            mBinding.tvProduct,
            mBinding.ibArrow
        ) {
            when (it) {
                mBinding.buttonHide -> {
                    QMUIKeyboardHelper.hideKeyboard(mBinding.richEditor)
                }
                mBinding.llTopic -> {
                    showHotTopicDialog()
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
                    // Opens the product picker with an empty preselection and a limit of 1;
                    // request code 1 is matched in onActivityResult.
                    ARouter.getInstance().build("/zhihu/select/product")
                        .withParcelableArrayList(
                            "PARAMETER_INT_LIST",
                            arrayListOf<ProductEntity>()
                        )
                        .withTransition(
                            com.zaldeto.core.R.anim.swipeback_activity_open_bottom_in,
                            com.zaldeto.core.R.anim.swipeback_activity_open_alpha_out
                        )
                        .withInt("PARAMETER_MAX_LIST", 1)
                        .navigation(
                            activity,
                            1,
                            LoginNavigationCallbackImpl()
                        )
                }
                mBinding.ibArrow -> {
                    // The arrow acts as a remove button once a product is set; passing null resets
                    // the product row and the draft.
                    updateProduce(null)
                }
            }
        }

        // Stores the switch as 1 or 0 in the draft and saves it immediately.
        mBinding.scOriginal.setOnCheckedChangeListener { compoundButton, b ->
            mPublishDraftEntity.original = if (b) 1 else 0
            mDraftViewModel.updateDraft(mPublishDraftEntity)
        }
        // Fires once the server returns an article id: other lists are told to refresh, any open
        // ArticleDetailActivity is closed when editing an existing entity, and the detail page for
        // the new id replaces this screen.
        mViewModel.artDetailId.observe(this) { complete ->
            EventBus.getDefault().post(RefreshListIdEvent())
            if (mQuestionEntity != null) {
                ActivityUtils.finishActivity(ArticleDetailActivity::class.java)
            }
            navigationWithId("/zhihu/art/detail", id = complete)
            finish()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(this).run {
            autoStatusBarDarkModeEnable(true, 0.2f)
            keyboardEnable(true)
            keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            init()
        }
        // The second lambda deletes the local draft and closes the page; publishQuestion is the
        // publish or save handler.
        mBinding.rlTitle.tvSave.text = "发布文章"
        mPublishTitleBarController =
            PublishTitleBarController(
                this,
                mBinding.rlTitle,
                ::publishQuestion,
                {
                    mDraftViewModel.delDraft()
                    finish()
                })
    }

    override fun onBackPressed() {
        // When the title bar reports nothing worth saving, back behaves normally; otherwise the
        // controller's finishPage decides how to leave.
        if (!mPublishTitleBarController.isCanSave) {
            super.onBackPressed()
        } else {
            mPublishTitleBarController.finishPage()
        }
    }

    internal fun publishQuestion(isPublish: Boolean) {
        // The flag must be stored before edThishtml is called, because the out-handle listener
        // branches on it.
        this.isPublish = isPublish
        mBinding.richEditor.edThishtml()
    }

    private fun initTopic() {
        mSelectTopicAdapter = SelectTopicAdapter()
        mBinding.rvSelectRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvSelectRv.adapter = mSelectTopicAdapter
    }

    /**
     * Topic ids chosen so far, shared with TopicBottomPopup; an empty set blocks publishing, and
     * its insertion order decides the order of the joined topic string.
     */
    private val selectArray = mutableSetOf<Int>()
    private fun initParams() {
        // Clears the adapter first so the data loaded below is the only set of topics.
        mSelectTopicAdapter.data.clear()
        // Edit mode: the draft is built from the passed entity, and the title, original flag,
        // content, product and topics are restored into the UI and selectArray.
        mQuestionEntity?.apply {
            mPublishDraftEntity = PublishDraftEntity.answerDetailEntityToDraft(this)
            if (title.isNotBlank()) {
                // The second argument is true only when the entity's draftId is the string "0".
                mBinding.richEditor.setQuestionTitle(title, this.draftId == "0")
            }
            mBinding.scOriginal.isChecked = this.original == 1
            content?.let { text ->
                if (text.isNotBlank()) {
                    mBinding.richEditor.setContent(text)
                }
            }
            productResponse?.apply {
                updateProduce(this)
            }

            topic?.let { list ->
                mSelectTopicAdapter.addData(list)
                list.forEach {
                    selectArray.add(it.id)
                }
            }
        } ?: let {
            mPublishDraftEntity = PublishDraftEntity(userId = XHJUserHelper.userInfo().uid)
            mHotTopicEntity?.let {
                mSelectTopicAdapter.addData(it)
                selectArray.add(it.id)
                changeTopicNum(mBinding.tvAddTopic, 1)
            }
            mPublishDraftEntity.topic = mSelectTopicAdapter.data
        }

        // Set on both paths just before the draft is first inserted.
        mPublishDraftEntity.contentType = 3
        mDraftViewModel.insetDraft(mPublishDraftEntity)
    }

    private fun showHotTopicDialog() {
        // The popup gets selectArray and the adapter by reference, so choices made in it show up
        // directly in this screen.
        if (mTopicBottomPopup == null) {
            mTopicBottomPopup =
                XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .setPopupCallback(XPopCallback(object : XPopCallback.Dismiss {
                        override fun onDismiss() {
                            // Dismissing the popup refreshes the topic label, which also saves the
                            // topic list through updateTopic.
                            changeTopicNum(mBinding.tvAddTopic, mSelectTopicAdapter.data.size)
                        }
                    }))
                    .asCustom(
                        TopicBottomPopup(
                            selectArray,
                            mSelectTopicAdapter,
                            this,
                            mTopicViewModel
                        )
                    ) as TopicBottomPopup
            mTopicBottomPopup!!.onDataChangeListener {
                changeTopicNum(mBinding.tvAddTopic, mSelectTopicAdapter.data.size)
            }
        }
        mTopicBottomPopup!!.show()
    }

    private fun initEditor() {
        // The maps are created before load so the image and out-handle listeners below never touch
        // an uninitialized field.
        mInsertedImages = HashMap()
        mFailedImages = HashMap()
        mReplaceImages = HashMap()
        mUploadIngImages = HashMap()
        mBinding.richEditor.load()
        mBinding.richEditor.setOnFocusChangeListener(this)
        // Runs once the editor page has loaded: focus only when loading succeeded, then
        // placeholders, then initParams to fill content and create the draft.
        mBinding.richEditor.setOnInitialLoadListener { loaded: Boolean ->
            if (loaded)
                mBinding.richEditor.focusEditor()
            mBinding.richEditor.setTitlePlaceholder("请输入标题")
            mBinding.richEditor.setPlaceholder(getString(R.string.publish_article_content))
            initParams()
        }

        //允许编辑器访问本地文件
        mBinding.richEditor.settings.allowFileAccess = true

        // Images found in neither inserted nor failed (for example, still uploading) get no menu.
        mBinding.richEditor.setOnImageClickListener { imageId: Long ->
            if (mInsertedImages.containsKey(imageId)) {
                // Inserted image: can only be deleted
                val items: Array<CharSequence> =
                    arrayOf("删除")
                showPictureClickDialog(items, imageId)
            } else if (mFailedImages.containsKey(imageId)) {
                // Failed image: can be deleted or uploaded again
                val items: Array<CharSequence> =
                    arrayOf("删除", "重试")
                showPictureClickDialog(items, imageId)
            }
        }
        // Each content or title change is stored in the draft, updates the title-bar state and is
        // saved.
        mBinding.richEditor.setOnTextChangeListener {
            mPublishDraftEntity.content = it
            checkParameter()
            mDraftViewModel.updateDraft(mPublishDraftEntity)
        }
        mBinding.richEditor.setOnTitleTextChangeListener {
            mPublishDraftEntity.title = it
            checkParameter()
            mDraftViewModel.updateDraft(mPublishDraftEntity)
        }
        // Receives the editor's title and content; the branch depends on isPublish from
        // publishQuestion.
        mBinding.richEditor.setOnOutHandleListener { title: String?, content: String? ->
            mTitle = title
            var mContent = content
            // Not publishing: the draft is handed to the DraftSaveProvider found at the router
            // path and the page closes.
            if (!isPublish) {
                (ARouter.getInstance().build(
                    "/zhihu/deaft/provider"
                ).navigation() as DraftSaveProvider).publishDraft(mDraftViewModel.mXhjDatabase)
                finish()
                return@setOnOutHandleListener
            }
            // Checks run in this order and stop at the first failure: uploads in progress, failed
            // uploads, empty title, title length 2 to 30, empty content, content over 20000
            // characters, no topics. For example, a one-character title is rejected at the
            // minimum-length check.
            if (mUploadIngImages.isNotEmpty()) {
                toast("图片上传失败，可编辑重新上传")
                return@setOnOutHandleListener
            }
            if (mFailedImages.isNotEmpty()) {
                toast("图片上传失败")
                return@setOnOutHandleListener
            }
            if (mTitle.isNullOrEmpty()) {
                toast("发布失败,标题不能为空！")
                return@setOnOutHandleListener
            }
            if (mTitle!!.length < 2) {
                toast("发布失败，标题字数最少2！")
                return@setOnOutHandleListener
            }
            if (mTitle!!.length > 30) {
                toast("发布失败，标题字数最多30！")
                return@setOnOutHandleListener
            }
            if (content.isNullOrEmpty()) {
                toast("发布失败,正文不能为空！")
                return@setOnOutHandleListener
            }
            // The limit is measured on the content as received, before local image URLs are
            // replaced.
            if (content.length > 20000) {
                toast("发布失败，正文字数最多20000！")
                return@setOnOutHandleListener
            }
            if (selectArray.isEmpty()) {
                toast("发布失败,话题不能为空！")
                return@setOnOutHandleListener
            }
            Timber.d("content html: $mContent")
            Timber.d("mInsertedImages.size: ${mInsertedImages.keys.size}")
            // For each inserted image, its local URL in the HTML is replaced using the path from
            // mInsertedImages and the value for the same id in mReplaceImages.
            if (mInsertedImages.isNotEmpty()) {
                val keys: Set<Long> = mInsertedImages.keys
                for (key in keys) {
                    mContent = mContent?.let {
                        RichEditor.replaceLocalImgUrl(
                            it,
                            key,
                            mInsertedImages[key],
                            mReplaceImages[key]
                        )
                    }
                }
            }
            // Joins topic ids with commas in set order; ids 12 then 7 give "12,7".
            var type = ""
            selectArray.forEachIndexed { index, element ->
                type += element
                if (index != selectArray.size - 1) {
                    type += ","
                }
            }
            // 1 when the entity is absent or has an empty author, 2 otherwise.
            val isAnswer = if (mQuestionEntity?.author.isNullOrEmpty()) 1 else 2
            // id and draftId come from the edited entity and are null for a new article.
            mViewModel.publishArt(
                publishState = isAnswer,
                content = mContent,
                productId = mProductId,
                title = mTitle!!,
                topic = type,
                oisOriginal = if (mBinding.scOriginal.isChecked()) 1 else 0,
                id = mQuestionEntity?.id,
                draftId = mQuestionEntity?.draftId,
            )
        }
    }

    /**
     * isShow is true only when both the draft title and content are blank; entering either one
     * makes it false.
     */
    private fun checkParameter() {
        var isShow = false
        if (mPublishDraftEntity.title.isNullOrBlank()
            && mPublishDraftEntity.content.isNullOrBlank()
        ) {
            isShow = true
        }
        mPublishTitleBarController.showHide(isShow)
    }

    private fun showPictureClickDialog(items: Array<CharSequence>, id: Long) {
        QMUIDialog
            .MenuDialogBuilder(this)
            .addItems(items) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // Index 0 is always Delete; index 1 (Retry) exists only in the failed-image menu.
                when (which) {
                    0 -> {
                        mBinding.richEditor.deleteImageById(id)
                        removeFromLocalCache(id)
                    }
                    1 -> {
                        // Retry re-uploads the failed path, then moves the image back to inserted,
                        // preferring the local path recorded at selection. mFailedImages must
                        // still hold the entry when it is read, so the remove comes last.
                        mBinding.richEditor.setImageReload(id)
                        tryUpload(mFailedImages[id]!!, id)
                        mInsertedImages[id] = mLocalImagePaths[id] ?: mFailedImages[id]!!
                        mFailedImages.remove(id)
                    }
                }
            }.show()
    }

    /**
     * An id is removed from whichever of the two maps holds it, then the draft's image maps are
     * saved.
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
     * Last id handed out; used so ids stay strictly increasing.
     */
    private var mLastImageId = 0L
    /**
     * Local path for each picked image, kept even after the image fails, so a retry can restore
     * the displayed path.
     */
    private val mLocalImagePaths = HashMap<Long, String>()

    private fun selectImage() {
        PictureSelectorUtils.createImage(this).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                result.forEach {
                    if (it == null) return@forEach
                    // Uses the clock but never reuses an id: two images picked in the same
                    // millisecond 1000 with last id 999 get 1000 and then max(1000, 1001) = 1001.
                    val imageId = maxOf(System.currentTimeMillis(), mLastImageId + 1)
                    mLastImageId = imageId
                    //本地url
                    mBinding.richEditor.insertImage(it.path, imageId, 0, 0)
                    //上传网络
                    tryUpload(it.realPath, imageId)
                    //记录插入的图片
                    mInsertedImages[imageId] = it.path
                    // The editor shows path, while realPath is what gets uploaded.
                    mLocalImagePaths[imageId] = it.path
                    updateImage()
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * 上传中的图
     */
    internal lateinit var mUploadIngImages: HashMap<Long, String>

    /**
     * The id goes into the uploading map before the upload starts; the coroutine is tied to
     * lifecycleScope and is cancelled when the activity is destroyed.
     */
    private fun tryUpload(path: String, id: Long) {
        mUploadIngImages[id] = path
        lifecycleScope.launch {
            doTryUpload(path, uploadListener = this@PublishArticleActivity, id)
        }
    }

    /**
     * The menu and editor focus are inverse: the menu appears (200) when focus leaves the editor
     * and hides when it returns.
     */
    override fun onFocusChange(isFocus: Boolean) {
        if (!isFocus) {
            mBinding.llMenu.show(200)
        } else {
            mBinding.llMenu.hide(200)
        }
    }

    /**
     * 0 shows the "add at least one" label; 3 shows "话题(3/5)". In both cases the topic list is
     * saved to the draft.
     */
    fun changeTopicNum(tv: TextView, num: Int) {
        tv.text = if (num == 0) ("话题 (至少添加一个)") else ("话题(" + num + "/" + "5" + ")")
        updateTopic()
    }

    /**
     * A failure for an id that is no longer inserted, such as an image already deleted, is
     * ignored. Otherwise the image is marked failed in the editor and moved to mFailedImages with
     * the given path.
     */
    internal fun uploadFail(id: Long, path: String) {
        Timber.d("uploadFail::::$id ,path:$path")
        if (!mInsertedImages.containsKey(id)) return
        mBinding.richEditor.setImageFailed(id)
        mInsertedImages.remove(id)
        mFailedImages[id] = path
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1, the product picker, is handled; the first returned product becomes
        // the selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                data?.getParcelableArrayListExtra<ProductEntity>("PARAMETER_INT_LIST")?.run {
                    updateProduce(this[0])
                }
            }
        }
    }

    /**
     * Copies the activity's map references into the draft so they are saved with it.
     */
    internal fun updateImage() {
        mPublishDraftEntity.run {
            this.mInsertedImages = this@PublishArticleActivity.mInsertedImages
            this.mReplaceImages = this@PublishArticleActivity.mReplaceImages
            this.mFailedImages = this@PublishArticleActivity.mFailedImages
        }
        mDraftViewModel.updateDraft(mPublishDraftEntity)
    }

    /**
     * The adapter's current list becomes the draft's topics before saving and refreshing the
     * title-bar state.
     */
    private fun updateTopic() {
        mPublishDraftEntity.topic = mSelectTopicAdapter.data
        mDraftViewModel.updateDraft(mPublishDraftEntity)
        checkParameter()
    }

    /**
     * Null resets the row to the add-product prompt and right arrow; a product shows its store
     * name with a delete icon. In both cases the draft is saved and the title-bar state is
     * rechecked.
     */
    private fun updateProduce(productEntity: ProductEntity?) {
        if (productEntity == null) {
            mProductId = ""
            mBinding.tvProduct.setText("添加商品（可获得销售佣金）")
            mBinding.ibArrow.setImageResource(R.drawable.ic_arrow_right_grey)
            mPublishDraftEntity.productResponse = null
        } else {
            mProductId = productEntity.id.toString()
            mBinding.tvProduct.setText(productEntity.storeName)
            mBinding.ibArrow.setImageResource(R.drawable.ic_product_del)
            mPublishDraftEntity.productResponse = productEntity
        }
        mDraftViewModel.updateDraft(mPublishDraftEntity)
        checkParameter()
    }
}
