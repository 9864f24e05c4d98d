/*
 * Wraps an integer code and text around a list of LiveRoomBean items.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class LiveRooms(
    val code: Int,
    val content: String,
    val data: List<LiveRoomBean>
)
