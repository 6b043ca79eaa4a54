/*
 * Drives the bottom toolbar of a rich-text editor. Each button either runs a formatting command on
 * the RichEditor, flips the button's own selected flag or tag to track state, or forwards to
 * callbacks set through addListener. The text-style panel llSpan appears when the style button
 * closes the keyboard, and it is hidden again when bold or italic reopen the keyboard or whenever
 * the keyboard opens. Construction registers every listener and seeds the bold and italic tags, so
 * the isSelect getters can be called straight away.
 */
package com.zaldeto.zhihu.pubilsh

import android.app.Activity
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.hide
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.show
import com.zaldeto.core.extension.visible
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.IncludeRichBottomBinding
import com.zaldeto.zhihu.utils.KeyBoardUtils
import com.zaldeto.zhihu.view.rechedit.RichEditor
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import timber.log.Timber

class RichEditorBottomMenuController(
    activity: Activity, private val richEditor: RichEditor,
    private val binding: IncludeRichBottomBinding
) : RichEditor.OnFocusChangeListener {
    companion object {
        const val IS_SELECT = 1001
    }

    /**
     * Stays null until addListener is called, so until then the image button does nothing.
     */
    var onController: OnControllerListener? = null

    private fun onClickListener() {
        richEditor.setOnFocusChangeListener(this)
        setOnClickListener(
            binding.buttonSpan,
            binding.buttonImg,
            binding.btnH1,
            binding.btnH2,
            binding.btnBold,
            binding.btnUnderline,
            binding.buttonRichDo,
            binding.buttonRichUndo,
            binding.btnOl,
            binding.btnUl,
            binding.btnQuotation,
            binding.btnLine
        ) {
            when (it) {
                binding.buttonSpan -> {
                    // The keyboard is closed first, and then the style panel is shown.
                    KeyBoardUtils.closeKeybord(richEditor, richEditor.context)
                    binding.llSpan.visible()
                }

                binding.btnH1 -> {
                    // Toggle state lives only in the button: an unselected H1 calls setHeading(3,
                    // true) and becomes selected. H2 works the same way with level 4.
                    val bool = !binding.btnH1.isSelected
                    richEditor.setHeading(3, bool)
                    binding.btnH1.isSelected = bool
                }

                binding.btnH2 -> {
                    val bool = !binding.btnH2.isSelected
                    richEditor.setHeading(4, bool);
                    binding.btnH2.isSelected = bool
                }

                binding.btnBold -> {
                    richEditor.setBold()
                    // The tag is flipped after the command runs. For example, it goes from false
                    // to true on the first click.
                    binding.btnBold.setTag(R.id.tag_bold, !isSelectBold())
                    showKeyboardAndHideTextMenu()
                }

                binding.btnUnderline -> {
                    // This button applies italic rather than underline, and it records its state
                    // under tag_italic.
                    richEditor.setItalic()
                    binding.btnUnderline.setTag(R.id.tag_italic, !isSelectItalic())
                    showKeyboardAndHideTextMenu()
                }

                binding.buttonRichDo -> {
                    richEditor.redo()
                }

                binding.buttonRichUndo -> {
                    richEditor.undo()
                }

                binding.btnOl -> {
                    richEditor.setNumbers()
                }

                binding.btnUl -> {
                    richEditor.setBullets()
                }

                binding.buttonImg -> {
                    onController?.addImageListener()
                }

                binding.btnQuotation -> {
                    // Works like the heading toggles: the current selected flag is inverted and
                    // passed to setBlockquote.
                    val bool = binding.btnQuotation.isSelected
                    richEditor.setBlockquote(!bool);
                    binding.btnQuotation.isSelected = !bool
                }

                binding.btnLine -> {
                    richEditor.insertHr()
                }
            }
        }
    }

    private fun showKeyboardAndHideTextMenu() {
        binding.llSpan.gone()
        KeyBoardUtils.openKeybord(richEditor, binding.btnBold.context)
    }

    init {
        onClickListener()
        // These seeds must run before either getter is used, because getTag returns null for an
        // unset key and the Boolean casts below would then throw.
        binding.btnBold.setTag(R.id.tag_bold, false)
        binding.btnUnderline.setTag(R.id.tag_italic, false)
        // When the keyboard opens, the style panel is hidden, so the panel and the keyboard are
        // not shown together.
        QMUIKeyboardHelper.setVisibilityEventListener(activity) { open, _ ->
            if (open) {
                binding.llSpan.gone()
            }
            Timber.d("isOpen:::$open");
            false
        };
    }

    fun isSelectBold(): Boolean {
        return binding.btnBold.getTag(R.id.tag_bold) as Boolean
    }

    fun isSelectItalic(): Boolean {
        return binding.btnUnderline.getTag(R.id.tag_italic) as Boolean
    }

    fun addListener(
        addImage: () -> Unit = {},
        addVideo: () -> Unit = {},
        addLink: () -> Unit = {},
    ) {
        // Each call replaces any earlier listener, and any lambda left out defaults to a no-op.
        onController = object : OnControllerListener {
            override fun addImageListener() {
                addImage()
            }

            override fun addVideoListener() {
                addVideo()
            }

            override fun addLink() {
                addLink.invoke()
            }
        }
    }

    interface OnControllerListener {
        fun addImageListener();
        fun addVideoListener()
        fun addLink()
    }

    /**
     * Focus in the editor hides the llMenu row and losing focus shows it again; both calls pass
     * 200.
     */
    override fun onFocusChange(isFocus: Boolean) {
        if (!isFocus) {
            binding.llMenu.show(200)
        } else {
            binding.llMenu.hide(200)
        }
    }
}
