package com.zaldeto.core.utils

import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

object Interpolators {
    /** Eases out past the end value and settles back on it. */
    val EASE_OUT_BACK: Interpolator = OvershootInterpolator(1.5f)
}
