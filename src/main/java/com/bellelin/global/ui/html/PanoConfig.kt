/*
 * Wraps a PanoConfigBean with a status code, content text and signature.
 */
package com.bellelin.global.ui.html

import androidx.annotation.Keep

@Keep
data class PanoConfig(
    val code: Int,
    val content: String,
    val `data`: PanoConfigBean,
    val sign: String
)
