package com.bellelin.global.ui.html

import androidx.annotation.Keep

/** The time-machine answer for one pano id: its dates, the shown one marked current. */
@Keep
data class StreetviewPanoId(val code: Int, val data: List<TimeMachineBean>, val errMsg: String)
