/*
 * One dated panorama entry; isCurrent marks the entry whose date becomes the title.
 */
package com.bellelin.global.ui.html

import androidx.annotation.Keep

@Keep
data class TimeMachineBean(
    val date: String,
    val isCurrent: Boolean,
    val panoId: String
)
