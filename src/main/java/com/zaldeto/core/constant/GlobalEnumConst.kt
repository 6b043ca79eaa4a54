package com.zaldeto.core.constant

interface GlobalEnumConst {

    /** What a BaseViewModel request tells its page through mUiChange. */
    enum class UiType {
        /** A request with UI started: show the progress dialog. */
        LOADING,

        /** The request ended, whatever its result: dismiss the progress dialog. */
        COMPLETE,

        /** The request succeeded. */
        SUCCESS,

        /** A page request failed on the way (network): show the error page with its retry. */
        PAGE_ERROR,

        /** The server answered a page request with a failure (e.g. the content was deleted). */
        PAGE_INFO_ERROR
    }
}
