/*
 * Response shape that pairs the code, content and sign fields with a list of HometownListBean
 * rows.
 */
package com.bellelin.global.ui.hometown

import androidx.annotation.Keep

@Keep
data class HometownBean(
    val code: Int,
    val content: String,
    val `data`: List<HometownListBean>,
    val sign: String
)
