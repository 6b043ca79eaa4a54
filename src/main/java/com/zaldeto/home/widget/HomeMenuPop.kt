/*
 * Shows an attached popup of radio buttons. Each choice passes a content type, a sort order and a
 * label to the caller's callback, and then the popup closes itself.
 */
package com.zaldeto.home.widget

import android.annotation.SuppressLint
import android.app.Activity

import com.zaldeto.home.R
import com.zaldeto.home.databinding.DialogDiscoverMenuBinding
import com.lxj.xpopup.core.AttachPopupView

/**
 * 主页选择菜单
 */
@SuppressLint("ViewConstructor")
class HomeMenuPop(activity: Activity, private val onCallback: (Type: String, Order: Int, title: String) -> Unit) :
    AttachPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_discover_menu
    override fun onCreate() {
        super.onCreate()
        // Binds to the view the base class inflated from getImplLayoutId, so this has to run after
        // super.onCreate.
        val binding = DialogDiscoverMenuBinding.bind(popupImplView)
        binding.rlMenu.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Only the two sort choices differ in order: default gives 0 and newest gives 1.
                // The type filters always pass 0.
                R.id.rb_default -> {
                    onCallback("all", 0, "默认排序")
                }
                R.id.rb_new -> {
                    onCallback("all", 1, "最新排序")
                }
                R.id.rb_art -> {
                    onCallback("article", 0, "文章")
                }

                R.id.rb_qa -> {
                    onCallback("question", 0, "问答")
                }
                R.id.rb_dynamic -> {
                    onCallback("dynamic", 0, "动态")
                }
            }
            // Dismisses on every checked change, including an id that no branch matches, which
            // sends no callback.
            dismiss()
        }
    }
}
