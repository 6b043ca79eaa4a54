// Stand-in for the share targets of the unserved Umeng Share SDK (an outside service), written for
// this project from the app's callers, with only the targets the app names.
package com.umeng.socialize.bean

enum class SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
