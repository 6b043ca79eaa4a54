/*
 * Builds the share payload for an answer. The URL carries the entity's id as aid, its questionId,
 * and the current user's uid and invitation code. The entity's title and cover text become the
 * share title and description.
 */
package com.zaldeto.zhihu.ext

import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.model.response.QuestionEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

fun QuestionEntity.shareAnswerUrl(): UMWeb {
    // 分享链接添加当前用户的uid和邀请码
    val url =  ApiUrlConst.BASE_URL +
            "pages/quesition/answer/index?aid=${this.id}&quesitionId=${this.questionId}&platform=Android&spread=${XHJUserHelper.userInfo().uid}&invitationCode=${XHJUserHelper.userInfo().invitationCode}"
    val umWeb = UMWeb(url)
    umWeb.title = this.title
    umWeb.description = this.coverText
    // coverImage may hold several comma-separated URLs, and only the first is used ("a.jpg,b.jpg"
    // gives a.jpg). A blank value uses the bundled share_logo drawable.
    umWeb.thumb = if (!this.coverImage.isBlank())
        UMImage(BaseApp.context, this.coverImage.split(",")[0])
    else
        UMImage(BaseApp.context, R.drawable.share_logo)
    return umWeb
}
