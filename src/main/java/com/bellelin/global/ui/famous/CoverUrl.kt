/*
 * Holds a thumbnail string and a full URL string; Serializable for putSerializable.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CoverUrl(
    val thumb: String,
    val url: String
) : Serializable
