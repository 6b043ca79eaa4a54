// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.controls

import android.content.Context
import com.android.iplayer.base.BaseControlWidget

/**
 * The controls of a player that plays in a floating window. This stand-in has no floating
 * window (the app never opens one), so the widget never shows.
 */
class ControWindowView(context: Context) : BaseControlWidget(context) {

    init {
        visibility = GONE
    }
}
