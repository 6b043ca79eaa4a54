/*
 * Runs a rich-text article editor on a web-view based RichEditor, with a bottom menu controller
 * that passes image, video and link requests back to this screen. Each picked image gets a unique
 * id and is shown in the editor from its local path. A coroutine uploads the image and pushes its
 * progress into the editor. Two maps record whether an image id is uploading or uploaded, or has
 * failed, and tapping an image opens a delete menu or a delete/retry menu based on which map holds
 * it. Links come back from a dialog fragment through an EventBus event.
 */
package com.zaldeto.zhihu.pubilsh

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zaldeto.api.XhjApiService
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.showToast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.GlideEngine
import com.zaldeto.model.response.FileEntity
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.IncludeRichBottomBinding
import com.zaldeto.zhihu.databinding.ZhihuActivityPublishV2Binding
import com.zaldeto.zhihu.view.LinkFragment
import com.zaldeto.zhihu.view.rechedit.RichEditor
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.entity.ProgressT
import timber.log.Timber

class PublishV2Activity : BaseActivity<ZhihuActivityPublishV2Binding>() {

    companion object {
        /**
         * One tag is used to show the link dialog, to check whether it is already open and to find
         * and remove it when its event arrives.
         */
        private const val ID_01_LINK_FRAGMENT = "ID_01_LINK_FRAGMENT"
    }

    /**
     * Ids of images that are uploading or uploaded, mapped to the path the editor displays;
     * tapping one of these offers only delete.
     */
    private lateinit var mInsertedImages: HashMap<Long, String>
    /**
     * Ids whose upload failed, mapped to the path that was uploaded, so retry can send the same
     * file again.
     */
    private lateinit var mFailedImages: HashMap<Long, String>
    lateinit var bottomMenuController: RichEditorBottomMenuController
    private var currentUrl: String = ""
    /**
     * Last image id handed out, so the next id can be forced above it.
     */
    private var mLastImageId = 0L
    /**
     * Display path per id, kept after a failure so a retry can put the image back into
     * mInsertedImages with its display path.
     */
    private val mLocalImagePaths = HashMap<Long, String>()
    override fun initBefore() {
        // initEditor assigns onController on this controller, so the controller has to exist
        // before init runs.
        bottomMenuController = RichEditorBottomMenuController(this, mBinding.richEditor, IncludeRichBottomBinding.bind(mBinding.root))
    }

    override fun init() {
        initEditor()

        setOnClickListener(mBinding.txtFinish, mBinding.txtPublish) {
            when (it) {
                mBinding.txtFinish -> {
                    finish()
                }
                mBinding.txtPublish -> {
                    mBinding.richEditor.edThishtml()
                }
            }
        }

        // Hides the span toolbar whenever the soft keyboard appears; showing it again is left to
        // isStartEditor.
        QMUIKeyboardHelper.setVisibilityEventListener(this) { isKeyboardVisible: Boolean, _: Int ->
            if (isKeyboardVisible) {
                mBinding.llSpan.gone()
            }
            false
        }
    }

    private fun scrollToBottom() {
        mBinding.richEditor.postDelayed({
            mBinding.richEditor
        }, 200)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LinkFragment.LinkEvent) {
        val fragmentTag = event.fragmentTag
        removeFragment(fragmentTag)
        if (!event.wasCancelled()) {
            if (ID_01_LINK_FRAGMENT == fragmentTag) {
                val link: LinkFragment.Link = event.link
                if (link.isValid()) {
                    val linkText: String = link.getLinkText()
                    val url = link.getUrl()
                    mBinding.richEditor.insertLink(url, linkText)
                    scrollToBottom()
                }
            }
        }
    }

    private fun removeFragment(fragmentTag: String) {
        if (activity != null) {
            val fragmentManager = supportFragmentManager
            val fragment: Fragment? = fragmentManager.findFragmentByTag(fragmentTag)
            if (fragment != null) {
                val ft = fragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        }
    }

    /**
     * Passing true means editing has started and hides the span toolbar; false shows it again.
     */
    fun isStartEditor(b: Boolean) {
        if (b) {
            mBinding.llSpan.gone()
        } else {
            mBinding.llSpan.visible()
        }
    }

    override fun setStatusBarBackground(statusBarColor: Int) {
        ImmersionBar.with(this).autoStatusBarDarkModeEnable(true, 0.2f).statusBarColor(statusBarColor)
            .fitsSystemWindows(true).keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }

    /**
     * 富文本相关操作
     */
    private fun initEditor() {
        mInsertedImages = HashMap<Long, String>()
        mFailedImages = HashMap<Long, String>()
        mBinding.richEditor.load()
        // The editor is focused only when its initial load reports success.
        mBinding.richEditor.setOnInitialLoadListener {
            if (it) {
                mBinding.richEditor.focusEditor()
            }
        }
        // Lets the editor's web view load images that are inserted by a local file path.
        mBinding.richEditor.settings.allowFileAccess = true
        // Left, top and right padding are raw pixels, while the bottom padding is converted from
        // 20 dp.
        mBinding.richEditor.setPadding(10, 10, 10, dp2px(this, 20))
        mBinding.richEditor.setPlaceholder(getString(R.string.publish_article_content))

        mBinding.richEditor.setOnTextChangeListener {
            Log.e("富文本文字变动", it!!)
        }

        // Ids found in neither map get no menu. Ids in the inserted map offer only delete, and ids
        // in the failed map offer delete and retry.
        mBinding.richEditor.setOnImageClickListener {
            if (mInsertedImages.contains(it)) {
                val itemName = arrayOf<CharSequence>("删除")
                showPictureClickDialog(itemName, it)
            } else if (mFailedImages.contains(it)) {
                val itemName = arrayOf<CharSequence>("删除", "重试")
                showPictureClickDialog(itemName, it)
            }
        }

        // The editor's active decoration types are turned into their enum names, and each toolbar
        // button is marked selected when its name is in that list.
        mBinding.richEditor.setOnDecorationChangeListener { _, types: List<RichEditor.Type> ->
            val flagArr = ArrayList<String>()
            for (i in types.indices) {
                flagArr.add(types[i].name)
            }
            Timber.d("flagArr:::" + flagArr.toString())
            mBinding.btnH1.setSelected(flagArr.contains("H3"))
            mBinding.btnH2.setSelected(flagArr.contains("H4"))
            mBinding.btnBold.setSelected(flagArr.contains("BOLD"))
            mBinding.btnUnderline.setSelected(flagArr.contains("ITALIC"))
            mBinding.btnOl.setSelected(flagArr.contains("ORDEREDLIST"))
            mBinding.btnUl.setSelected(flagArr.contains("UNORDEREDLIST"))
            mBinding.btnQuotation.setSelected(flagArr.contains("BLOCKQUOTE"))
        }

        bottomMenuController.onController = (object : RichEditorBottomMenuController.OnControllerListener {
            override fun addImageListener() {
                PictureSelector.create(this@PublishV2Activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            isStartEditor(true)
                            result?.forEach { media ->
                                val id = maxOf(System.currentTimeMillis(), mLastImageId + 1)
                                // The id set on the line above is max(clock, last id + 1), so
                                // images picked within the same millisecond still get distinct
                                // ids: with a last id of 1000 and a clock of 1000, the next id is
                                // 1001.
                                mLastImageId = id
                                mBinding.richEditor.insertImage(media.path, id, 0, 0)
                                val realPath = media.realPath
                                // The upload uses realPath, while the editor and both maps keep
                                // media.path for display.
                                tryUpload(realPath, id)
                                mInsertedImages[id] = media.path
                                mLocalImagePaths[id] = media.path
                            }
                            scrollToBottom()
                        }

                        override fun onCancel() {

                        }
                    })
            }

            override fun addVideoListener() {
                PictureSelector.create(this@PublishV2Activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onCancel() {

                        }

                        override fun onResult(result: MutableList<LocalMedia>?) {

                        }
                    })
            }

            override fun addLink() {
                val fm: FragmentManager = supportFragmentManager
                val ft = fm.beginTransaction()
                // The tag check stops a second link dialog from opening while one is already
                // showing.
                if (fm.findFragmentByTag(ID_01_LINK_FRAGMENT) == null) {
                    LinkFragment.newInstance(null, null).show(ft, ID_01_LINK_FRAGMENT)
                }
            }
        })

        // Shows the title and content that the editor passes out as a toast.
        mBinding.richEditor.setOnOutHandleListener { title, content -> showToast("title:" + title + " \n content:" + content) }
    }

    /**
     * 展示图片操作
     */
    private fun showPictureClickDialog(items: Array<CharSequence>, id: Long) {
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(items) { dialog, which ->
                dialog.dismiss()
                // The menu index matches the item order in the caller's array, so 0 is delete in
                // both menus and 1 is retry, which only failed images offer.
                when (which) {
                    0 -> {
                        // 删除图片
                        mBinding.richEditor.deleteImageById(id)
                        removeFromLocalCache(id)
                    }
                    1 -> {
                        // 重载
                        mBinding.richEditor.setImageReload(id)
                        tryUpload(mFailedImages[id]!!, id)
                        // Prefers the display path, so the inserted map again holds what the
                        // editor shows rather than the upload path.
                        mInsertedImages[id] = mLocalImagePaths[id] ?: mFailedImages[id]!!
                        mFailedImages.remove(id)
                    }
                }
            }.show()
    }

    // 删除缓存的数据
    private fun removeFromLocalCache(id: Long) {
        // Removes the id from whichever map holds it. mLocalImagePaths keeps its entry.
        if (mInsertedImages.contains(id)) {
            mInsertedImages.remove(id)
        } else if (mFailedImages.contains(id)) {
            mFailedImages.remove(id)
        }
    }

    private fun uploadFail(id: Long, path: String) {
        // If the image was deleted while it was uploading, its id is no longer in the inserted
        // map, so a late failure changes nothing.
        if (!mInsertedImages.containsKey(id)) return
        mBinding.richEditor.setImageFailed(id)
        mInsertedImages.remove(id)
        mFailedImages[id] = path // 放入失败的缓存当中
    }

    private fun tryUpload(path: String, id: Long) {
        lifecycleScope.launch {
            // The request is built before the flow starts so that its param can register the
            // progress callback before await sends the request.
            val factory = XhjApiService.uploadImageToFlow(path)
            val await = factory.toParser(object : ResponseParser<FileEntity>() {})
            // Progress ticks and then the final parsed result are sent into the channel. The
            // buffer keeps only the newest item, so a slow editor sees the latest progress, and
            // the final result, sent last, is never dropped. Any error goes to uploadFail, and the
            // final value sets progress to 100.
            channelFlow<ProgressT<FileEntity>> {
                factory.param.setProgressCallback { progress, currentSize, totalSize ->
                    trySend(ProgressT(progress, currentSize, totalSize))
                }
                trySend(ProgressT(await.await()))
            }.buffer(1, BufferOverflow.DROP_OLDEST)
                .onEachProgress { mBinding.richEditor.setImageUploadProcess(id, it.progress) }
                .catch { uploadFail(id, path) }
                .collect { mBinding.richEditor.setImageUploadProcess(id, 100) }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for request code 11 that has a non-empty output URI extra, and
        // then clears currentUrl.
        if (resultCode == RESULT_OK && requestCode == 11) {

            val resultUri = data!!.getStringExtra("com.yalantis.ucrop.OutputUri")
            if (!TextUtils.isEmpty(resultUri)) {
                mBinding.richEditor.html.replace(currentUrl, resultUri!!)
                currentUrl = ""
            }

        }
    }


}
