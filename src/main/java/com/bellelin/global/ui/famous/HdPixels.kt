/*
 * Top-level response: status code, content text and an HdPixelsPage payload.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class HdPixels(
    val code: Int,
    val content: String,
    val data: HdPixelsPage
)
