// Stand-in for the unserved Android-PickerView library, written for this project from its callers:
// the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure

import android.graphics.Color
import com.bigkoo.pickerview.listener.CustomListener
import java.util.Calendar

class PickerOptions {
    var layoutRes = 0
    var customListener: CustomListener? = null
    var itemVisibleCount = 7
    var lineSpacingMultiplier = 1.6f
    var outSideCancelable = true
    var isDialog = false
    var cyclic = false
    var titleColor = Color.BLACK
    var submitColor = Color.parseColor("#057DFF")
    var cancelColor = Color.parseColor("#057DFF")
    var titleBgColor = Color.parseColor("#F5F5F5")
    var bgColor = Color.WHITE

    // Time picker
    var type = booleanArrayOf(true, true, true, false, false, false)
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var labels = arrayOf("", "", "", "", "", "")
}
