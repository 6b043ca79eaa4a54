package com.zaldeto.zhihu.ui.video.expandable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines, ending in an ellipsis, until it is expanded. A tap tells the
 * expand-or-contract listener what the tap asks for (expand when folded, contract when open); the
 * text expands or folds itself only when the listener was set with needRealExpandOrContract.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class StatusType {
        STATUS_EXPAND,
        STATUS_CONTRACT
    }

    fun interface OnExpandOrContractClickListener {
        fun onClick(type: StatusType)
    }

    private val contractLines = 2
    private var expanded = false
    private var listener: OnExpandOrContractClickListener? = null
    private var needRealExpandOrContract = true

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = contractLines
        setOnClickListener {
            val type = if (expanded) StatusType.STATUS_CONTRACT else StatusType.STATUS_EXPAND
            if (needRealExpandOrContract) {
                setExpanded(!expanded)
            }
            listener?.onClick(type)
        }
    }

    /** Shows this text folded. */
    fun setContent(content: String?) {
        text = content ?: ""
        setExpanded(false)
    }

    fun setExpandOrContractClickListener(
        listener: OnExpandOrContractClickListener,
        needRealExpandOrContract: Boolean
    ) {
        this.listener = listener
        this.needRealExpandOrContract = needRealExpandOrContract
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        maxLines = if (expanded) Int.MAX_VALUE else contractLines
    }
}
