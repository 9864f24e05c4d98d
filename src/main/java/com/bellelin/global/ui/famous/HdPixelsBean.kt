/*
 * Holds one listing item's poster, link and display fields; @Keep stops the shrinker from renaming
 * them.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HdPixelsBean(
    val expire: Int,
    val home: Boolean,
    val id: Int,
    val intro: String,
    val is720: Boolean,
    val level: Int,
    val poster: String,
    val posterOrigin: String,
    val title: String,
    val types: Int,
    val url: String
) : Serializable {
    /**
     * Recomputed on every read: removes each occurrence of a fixed phrase, then every em dash.
     */
    val formattedTitle: String
        get() = title.replace("千亿像素看中国", "").replace("—", "")
}
