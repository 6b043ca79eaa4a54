package com.zaldeto.usercenter.listener

/**
 * Callbacks of the one-tap (SIM number) login: the token result of the auth page, the taps on
 * its own views, and the check whether the carrier network supports number auth.
 */
interface OnKeyLoginListener {

    /**
     * Outcome of the auth page, as OnKeyLoginUtils.getAuthHelper maps the SDK's result codes.
     */
    interface TokenResult {
        /** The user confirmed and the SDK returned the login token. */
        fun authPageSuccess(token: String)

        /** The auth page could not be shown or the user left it for another login way. */
        fun authPageFail()

        /** Any other failure of the SDK. */
        fun fail()

        /** The user backed out of the auth page. */
        fun backPressed()
    }

    /**
     * Taps on the views that OneKeyView adds to the auth page.
     */
    interface UIClickListener {
        fun clickWxBtn()

        fun clickFinishBtn()

        fun clickEnvironment()

        fun clickOtherBtn()
    }

    /**
     * Result of OnKeyLoginUtils.checkEnvAvailable.
     */
    interface CheckEnvAvailable {
        fun success()

        fun failure()
    }
}
