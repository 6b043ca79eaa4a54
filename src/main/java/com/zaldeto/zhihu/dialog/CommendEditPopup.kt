package com.zaldeto.zhihu.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.core.BottomPopupView
import com.zaldeto.zhihu.R

/**
 * The bottom comment box of an answer's comment list. Sending posts the trimmed text to
 * mSendClick, clears the box and closes it; setReplayName names the user replied to in the hint.
 */
class CommendEditPopup(context: Context) : BottomPopupView(context) {

    private val _mSendClick = MutableLiveData<String>()
    val mSendClick: LiveData<String>
        get() = _mSendClick

    private var replayName = ""
    private var input: EditText? = null

    override fun getImplLayoutId() = R.layout.bottom_commend_edit

    override fun onCreate() {
        super.onCreate()
        val editText = findViewById<EditText>(R.id.tv_user_commend)
        input = editText
        showHint()
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val text = editText.text.toString().trim()
            if (text.isNotEmpty()) {
                _mSendClick.value = text
                editText.setText("")
                dismiss()
            }
        }
    }

    fun setReplayName(name: String) {
        replayName = name
        showHint()
    }

    private fun showHint() {
        input?.hint = if (replayName.isBlank()) "写评论..." else "回复@$replayName"
    }
}
