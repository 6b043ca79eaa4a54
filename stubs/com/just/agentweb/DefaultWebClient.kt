// Stand-in for the unserved AgentWeb library, written for this project from the app's callers,
// with only the members the app calls.
package com.just.agentweb

object DefaultWebClient {

    /** How AgentWeb opens links to other apps: DERECT opens them at once. */
    enum class OpenOtherPageWays {
        DERECT
    }
}
