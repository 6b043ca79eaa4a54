// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.manager

/** Keeps the player that plays in a floating window over the whole app. */
class IWindowManager private constructor() {

    /**
     * Closes the floating window player. The app never opens one (and this stand-in has no way
     * to), so there is never one to close.
     */
    fun quitGlobaWindow() {
    }

    companion object {
        private val instance = IWindowManager()

        @JvmStatic
        fun getInstance(): IWindowManager = instance
    }
}
