/*
 * Hosts a rich-text editor (`richEditor`) and a title field (`editName`), with a toolbar whose
 * views all feed one click listener. That listener either applies a format, opens an image or
 * video picker, or shows the link dialog. Two listeners keep `txtPublish` enabled only while the
 * title is non-blank and the editor's HTML still has text once tags are stripped. A third listener
 * recolors the toolbar buttons from the formats active at the caret. The link dialog's result
 * arrives as a `LinkFragment.LinkEvent` on the main thread, and the editor does the insertion
 * there.
 */
package com.zaldeto.zhihu.pubilsh

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.GlideEngine
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ZhihuActivityPublishBinding
import com.zaldeto.zhihu.utils.KeyBoardUtils
import com.zaldeto.zhihu.view.LinkFragment
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class PublishActivity: BaseActivity<ZhihuActivityPublishBinding>() {

    /**
     * Tag for the link dialog: it is used to find an existing instance and to match incoming link
     * events to this dialog.
     */
    companion object {
        private const val ID_01_LINK_FRAGMENT = "ID_01_LINK_FRAGMENT"
    }

    override fun init() {
        initEditor()
        // A single handler serves every toolbar view and picks the action by comparing the clicked
        // view against each binding field.
        setOnClickListener(mBinding.buttonSpan,mBinding.buttonImage,
                mBinding.txtFinish,mBinding.btnH1,mBinding.btnH2,
                mBinding.btnBold,mBinding.btnUnderline,mBinding.buttonRichDo,
                mBinding.buttonRichUndo,mBinding.btnOl,mBinding.btnUl,
                mBinding.txtPublish,mBinding.buttonLink,mBinding.buttonVideo,
                mBinding.btnDotted){
                    if(it == mBinding.txtFinish){
                        finish()
                    }else if(it == mBinding.buttonSpan){
                        // Closes the keyboard and shows `llSpan`; the keyboard listener below
                        // hides `llSpan` again once the keyboard reappears.
                        isStartEditor(false)
                    }else if(it == mBinding.btnH1){
                        // The "H1" button applies heading level 3 and "H2" applies level 4, which
                        // is why the decoration listener checks for "H3" and "H4".
                        mBinding.richEditor.setHeading(3)
                    }else if(it == mBinding.btnH2){
                        mBinding.richEditor.setHeading(4)
                    }else if(it == mBinding.btnBold){
                        // Style buttons first focus the editor and open the keyboard, so the
                        // format is applied at the caret inside the editor.
                        isStartEditor(true)
                        mBinding.richEditor.setBold()
                    }else if(it == mBinding.btnUnderline){
                        isStartEditor(true)
                        mBinding.richEditor.setUnderline()
                    }else if(it == mBinding.buttonRichDo){
                        mBinding.richEditor.redo()
                    }else if(it == mBinding.buttonRichUndo){
                        mBinding.richEditor.undo()
                    }else if(it == mBinding.btnOl){
                        isStartEditor(true)
                        mBinding.richEditor.setNumbers()
                    }else if(it == mBinding.btnUl){
                        isStartEditor(true)
                        mBinding.richEditor.setBullets()
                    }else if(it == mBinding.txtPublish){
                        // Publishing currently only logs the editor's HTML.
                        Timber.d("publish::::${mBinding.richEditor.html}")
                    }else if (it == mBinding.buttonImage){
                        selectImg()
                    }else if (it == mBinding.buttonLink){
                        createLink()
                    }else if (it == mBinding.buttonVideo){
                        selectVideo()
                    }else if(it == mBinding.btnDotted){
                        isStartEditor(true)
                        mBinding.richEditor.setBlockquote()
                    }

        }

        QMUIKeyboardHelper.setVisibilityEventListener(this@PublishActivity) { keyboardVisible, keyboardHeight ->
            if(keyboardVisible) {
                mBinding.llSpan.gone()
            }
            false
        }
    }

    /**
     * Closes the keyboard before the gallery opens. On a result it refocuses the editor, inserts
     * the images, reopens the keyboard and scrolls to the bottom.
     */
    private fun selectImg(){
        KeyBoardUtils.closeKeybord(mBinding.editName,this)
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object :OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        isStartEditor(true)
                        // A null result inserts nothing but still refocuses the editor; otherwise
                        // there is one `insertImage` call per selected item, in selection order.
                        result?.forEach {
                            mBinding.richEditor.insertImage(it.path,"dachshund")
                        }
                        KeyBoardUtils.openKeybord(mBinding.editName,this@PublishActivity)
                        scrollToBottom()
                    }
                    // Cancelling leaves the editor unchanged and the keyboard closed.
                    override fun onCancel() {

                    }

                })
    }

    /**
     * The scroll is posted 200 ms later via `postDelayed`, so it runs after the insertion and
     * keyboard calls made just before it.
     */
    private fun scrollToBottom(){
        mBinding.richEditor.postDelayed({
            if (mBinding.richEditor != null) {
                mBinding.richEditor.scrollToBottom()
            }
        }, 200)
    }

    /**
     * Same flow as `selectImg`, but it inserts videos and posts the delayed scroll inline.
     */
    private fun selectVideo(){
        KeyBoardUtils.closeKeybord(mBinding.editName,this)
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object :OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        isStartEditor(true)
                        result?.forEach {
                            mBinding.richEditor.insertVideo(it.path)
                        }
                        KeyBoardUtils.openKeybord(mBinding.editName,this@PublishActivity)
                        mBinding.richEditor.postDelayed({
                            if (mBinding.richEditor != null) {
                                mBinding.richEditor.scrollToBottom()
                            }
                        }, 200)
                    }

                    override fun onCancel() {

                    }

                })
    }

    /**
     * The dialog is shown only when no fragment with this tag exists, so repeated taps do not
     * stack several dialogs.
     */
    private fun createLink() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        var linkFragment = fm.findFragmentByTag(ID_01_LINK_FRAGMENT)
        if (linkFragment == null) {
            linkFragment = LinkFragment.newInstance(null, null)
            linkFragment.show(ft,ID_01_LINK_FRAGMENT)
        }
    }

    /**
     * Every event first removes its dialog by tag, cancelled or not. After that, only
     * non-cancelled events for the link tag change the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LinkFragment.LinkEvent) {
        removeFragment(event.fragmentTag)
        if (!event.wasCancelled()) {
            if (ID_01_LINK_FRAGMENT == event.fragmentTag) {
                val link = event.link
                // A valid link is inserted at the caret. An invalid one calls `removeFormat`
                // instead, and nothing is inserted.
                if (link.isValid()) {
                    val linkText = link.linkText
                    val url = link.url
                    mBinding.richEditor.insertLink(url, linkText)
                    scrollToBottom()
                } else {
                    mBinding.richEditor.removeFormat()
                }
            }
        }
    }

    /**
     * Does nothing when no fragment carries the tag. `commit` schedules the removal rather than
     * running it immediately.
     */
    private fun removeFragment(fragmentTag: String) {
        if (activity != null) {
            val fm = supportFragmentManager
            val fragment = fm.findFragmentByTag(fragmentTag)
            if (fragment != null) {
                fm.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * `true` hides the span panel, focuses the editor and opens the keyboard; `false` closes the
     * keyboard and shows the panel. Both paths pass `editName` to the keyboard helpers.
     */
    fun isStartEditor(b: Boolean){
        if (b) {
            mBinding.llSpan.gone()
            mBinding.richEditor.focusEditor()
            KeyBoardUtils.openKeybord(mBinding.editName, this)
        }else{
            KeyBoardUtils.closeKeybord(mBinding.editName, this)
            mBinding.llSpan.visible()
        }
    }

    /**
     * `SOFT_INPUT_ADJUST_RESIZE` with `keyboardEnable` makes the window resize above the soft
     * keyboard instead of being covered by it.
     */
    override fun setStatusBarBackground(statusBarColor: Int) {
        //修改状态栏的图标和字体的颜色深浅
        ImmersionBar.with(this).autoStatusBarDarkModeEnable(true,0.2f)
                .statusBarColor(statusBarColor)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init()

    }

    private fun initEditor(){
        // Image and video paths from the picker are local files, which the editor's web settings
        // can load only with file access allowed.
        mBinding.richEditor.settings.allowFileAccess = true
        mBinding.richEditor.setEditorFontSize(18)
        mBinding.richEditor.setEditorFontColor(resources.getColor(R.color.black1b))
        mBinding.richEditor.setEditorBackgroundColor(Color.WHITE)
        // Left, top and right padding are raw 10; the bottom is 20 dp converted to pixels.
        mBinding.richEditor.setPadding(10, 10, 10, dp2px(this@PublishActivity,20))
        mBinding.richEditor.setPlaceholder(getString(R.string.publish_article_content))
        // A blank title disables publishing regardless of the editor content, so the HTML checks
        // below run only when a title exists.
        mBinding.richEditor.setOnTextChangeListener {
            Log.e("富文本文字变动", it!!)
            if (TextUtils.isEmpty(mBinding.editName.text.toString().trim())) {
                mBinding.txtPublish.isSelected = false
                mBinding.txtPublish.isEnabled = false
                return@setOnTextChangeListener
            }
            if (TextUtils.isEmpty(it)) {
                mBinding.txtPublish.isSelected = false
                mBinding.txtPublish.isEnabled = false
            } else if (TextUtils.isEmpty(Html.fromHtml(it))) {
                mBinding.txtPublish.isSelected = false
                mBinding.txtPublish.isEnabled = false
                //除html文本以外，是否存在有效文本
            } else {
                mBinding.txtPublish.isSelected = true
                mBinding.txtPublish.isEnabled = true
            }
        }
        // Applies the same rule from the title side, because typing a title does not fire the
        // editor's text-change listener.
        mBinding.editName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Checks the HTML first and returns early when it holds no visible text. Otherwise the
            // title check below decides the final state: with HTML `<b>hi</b>` and a title of "
            // ", publishing is first enabled, then disabled.
            override fun afterTextChanged(s: Editable) {
                val html = mBinding.richEditor.html
                if (TextUtils.isEmpty(html)) {
                    mBinding.txtPublish.isSelected = false
                    mBinding.txtPublish.isEnabled = false
                    return
                } else if (TextUtils.isEmpty(Html.fromHtml(html))) {
                    mBinding.txtPublish.isSelected = false
                    mBinding.txtPublish.isEnabled = false
                    //除html文本以外，是否存在有效文本
                    return
                } else {
                    mBinding.txtPublish.isSelected = true
                    mBinding.txtPublish.isEnabled = true
                }

                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.txtPublish.isSelected = false
                    mBinding.txtPublish.isEnabled = false
                    return
                } else {
                    mBinding.txtPublish.isSelected = true
                    mBinding.txtPublish.isEnabled = true
                }
            }

        })

        // Converts the active decoration types to their enum names so the checks below can match
        // them as strings.
        mBinding.richEditor.setOnDecorationChangeListener{ text, types ->
            val flagArr = ArrayList<String>()
            for (flags in types) {
                flagArr.add(flags.name)
            }
            Timber.d("flagArr:::$flagArr")
            if (flagArr.contains("H3")) {
                mBinding.btnH1.setTextColor(getCompatColor(R.color.blue))
            } else {
                mBinding.btnH1.setTextColor(getCompatColor(R.color.black))
            }
            if (flagArr.contains("H4")) {
                mBinding.btnH2.setTextColor(getCompatColor(R.color.blue))
            } else {
                mBinding.btnH2.setTextColor(getCompatColor(R.color.black))
            }

            if (flagArr.contains("BOLD")) {
                mBinding.btnBold.setImageResource(R.drawable.bold_)
            } else {
                mBinding.btnBold.setImageResource(R.drawable.bold)
            }
            if (flagArr.contains("UNDERLINE")) {
                mBinding.btnUnderline.setImageResource(R.drawable.italic)
            } else {
                mBinding.btnUnderline.setImageResource(R.drawable.italic)
            }

            // An active ordered list highlights `btnOl` and resets `btnUl`. The unordered-list
            // check that follows runs afterwards and can override both icons.
            if (flagArr.contains("ORDEREDLIST")) {
                mBinding.btnUl.setImageResource(R.drawable.list_ul)
                mBinding.btnOl.setImageResource(R.drawable.list_ol_)
            } else {
                mBinding.btnOl.setImageResource(R.drawable.list_ol)
            }
            if (flagArr.contains("UNORDEREDLIST")) {
                mBinding.btnOl.setImageResource(R.drawable.list_ol)
                mBinding.btnUl.setImageResource(R.drawable.list_ul_)
            } else {
                mBinding.btnUl.setImageResource(R.drawable.list_ul)
            }
        }

    }

}
