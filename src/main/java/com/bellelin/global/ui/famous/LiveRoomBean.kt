/*
 * Holds one live-room record; it is Serializable so LiveRoomActivity can receive it through the
 * "liveBean" intent extra.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LiveRoomBean(
    val cover_url: CoverUrl,
    val look_num: Int,
    val play_urls: List<PlayUrl>,
    val position: Position,
    val room_desc: String,
    val room_id: Long,
    val room_name: String,
    val room_position: String,
    val room_type: Int
):Serializable
