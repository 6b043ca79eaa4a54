package com.zaldeto.core.widget

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/** Enables [mainView] only while every input added with [addViews] holds text. */
class TextInputHelper(private val activity: Activity, private val mainView: View) : TextWatcher {

    private val views = ArrayList<TextView>()

    fun addViews(vararg views: TextView) {
        for (view in views) {
            view.addTextChangedListener(this)
            this.views.add(view)
        }
        afterTextChanged(null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        mainView.isEnabled = views.all { !it.text.isNullOrEmpty() }
    }
}
