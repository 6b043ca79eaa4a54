/*
 * Centered popup that is given an already asked question, shows its title and offers to open it.
 * onCreate binds the layout named by getImplLayoutId to popupImplView and sets every text from
 * string resources and the given entity. The cancel button only closes the popup.
 */
package com.zaldeto.core.widget.popup

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.zaldeto.core.R
import com.zaldeto.core.databinding.DialogComMultLayoutBinding
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.model.response.QuestionRepetitionEntity

/**
 * Told before publishing that the same question was already asked: it names that question and
 * offers to open it instead.
 */
@SuppressLint("ViewConstructor")
class QuestionTipsDialog(
    private val activity: Activity,
    private val repetition: QuestionRepetitionEntity
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_com_mult_layout

    override fun onCreate() {
        super.onCreate()
        val binding = DialogComMultLayoutBinding.bind(popupImplView)
        binding.tvTitle.text = activity.getString(R.string.question_repeated_core)
        binding.tvContent.text = repetition.title
        binding.tvCancel.text = activity.getString(R.string.cancel_core)
        binding.tvConfirm.text = activity.getString(R.string.question_open_core)
        binding.tvCancel.onClick { dismiss() }
        // The popup closes first, then the question detail route opens with the repeated
        // question's id as its argument.
        binding.tvConfirm.onClick {
            dismiss()
            activity.navigationWithId(RouterConstant.ZHIHU_QUESTION_DETAIL_PAGE, repetition.id)
        }
    }
}
