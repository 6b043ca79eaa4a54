/*
 * Shows a bottom popup with entries for publishing, drafts and the user's own profile, and can
 * carry an optional topic entity into the publishing screens. onCreate fills the header from
 * XHJUserHelper when logged in; otherwise it shows a register/login prompt and the default avatar.
 * A shared click handler checks login again at click time. A logged-out tap on a publish or
 * profile entry goes to BaseApp.launchLogin instead of navigating. Every handler dismisses the
 * popup after acting.
 */
package com.zaldeto.core.widget.popup

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.zaldeto.core.R
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationAminModel
import com.zaldeto.core.extension.navigationWithId
import com.zaldeto.core.extension.navigationWithModel2
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.user.XHJUserHelper
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import de.hdodenhof.circleimageview.CircleImageView

//底部更多菜单弹窗
class BottomMoreMenuDialog(
    private val activity: Activity,
    private val mHotTopicEntity: HotTopicEntity? = null
) : BottomPopupView(activity) {
    /**
     * Assigned in onCreate, so it must not be read before the popup has been created.
     */
    private lateinit var close: ImageView

    override fun onCreate() {
        super.onCreate()
        close = findViewById(R.id.ib_close)
        close.setOnClickListener { dismiss() }

        val tv_dynamic = findViewById<TextView>(R.id.tv_dynamic)
        val tv_art = findViewById<TextView>(R.id.tv_art)
        val tv_question = findViewById<TextView>(R.id.tv_question)
        val tv_name = findViewById<TextView>(R.id.tv_name)
        val tv_draft = findViewById<TextView>(R.id.tv_draft)
        val iv_user = findViewById<CircleImageView>(R.id.iv_user)
        // Login state is read once when the popup is created, so the header does not change if
        // login state changes while it is open.
        if (XHJUserHelper.isLogin()) {
            tv_name.text = XHJUserHelper.userInfo().nickname
            // Draft count is appended after a space, e.g. draftNum 3 shows "草稿 3".
            tv_draft.text = "草稿 ${XHJUserHelper.userInfo().draftNum}"
            iv_user.loadAvatar(XHJUserHelper.userInfo().avatar)
        } else {
            tv_name.text = "注册/登录"
            iv_user.setImageResource(R.drawable.ic_default_avatar)
            tv_draft.text = "草稿"
        }
        // Drafts opens without any login check, unlike the entries handled below.
        tv_draft.onClick {
            activity.navigation("/zhihu/deaft/main")
            dismiss()
        }
        // One listener serves five views; `it` is the clicked view and is matched against each by
        // identity in the when.
        setOnClickListener(tv_dynamic, tv_art, tv_question, iv_user, tv_name) {
            if (XHJUserHelper.isLogin()) {
                when (it) {
                    tv_dynamic -> {
                        // The topic is passed as the parcelable even when it is null, whereas the
                        // article and question entries switch call through launchPage.
                        activity.navigationAminModel(
                            "/zhihu/dynamic/publish",
                            parcelable = mHotTopicEntity
                        )
                    }
                    tv_art -> {
                        launchPage("/zhihu/art/publish")
                    }
                    tv_question -> {
                        launchPage("/zhihu/question/publish")
                    }
                    // Avatar and name both open the current user's page by uid, which is only
                    // reached once the login check above has passed.
                    iv_user, tv_name -> {
                        activity.navigationWithId("/home/info", XHJUserHelper.userInfo().uid)
                        dismiss()
                    }
                }
                dismiss()
            } else {
                BaseApp.launchLogin(activity)
                dismiss()
            }
        }
    }

    /**
     * With no topic it uses plain navigation; otherwise it sends the topic along through
     * navigationWithModel2.
     */
    private fun launchPage(routeKey: String) {
        if (mHotTopicEntity == null) {
            activity.navigation(routeKey)
        } else {
            activity.navigationWithModel2(routeKey, mHotTopicEntity)
        }
    }

    override fun getImplLayoutId() = R.layout.bottom_menu_popup
}
