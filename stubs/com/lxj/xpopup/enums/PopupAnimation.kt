// Stand-in for the unserved XPopup library, written for this project from the app's callers,
// with only the members the app calls: the animation a popup enters with.
package com.lxj.xpopup.enums

enum class PopupAnimation {
    /** The popup content slides down from above its place. */
    TranslateFromTop
}
