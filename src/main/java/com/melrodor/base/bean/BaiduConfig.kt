/*
 * Envelope pairing a status code, content text and signature with BaiduConfigBean data.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep

@Keep
data class BaiduConfig(
    val code: Int,
    val content: String,
    val data: com.melrodor.base.bean.BaiduConfigBean,
    val sign: String
)
