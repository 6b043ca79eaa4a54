package com.zaldeto.core.constant

interface EnumConst {

    /**
     * Markers of the SMS-code countdown LiveData: [START] when the code was sent, [COMPLETE] when
     * the countdown ran out; every other value is the seconds left.
     */
    enum class TimerConst(val value: Long) {
        START(-1L),
        COMPLETE(0L)
    }
}
