/*
 * Plain value holder of key and value strings, a list of intercept request strings, and head and
 * foot strings.
 */
package com.bellelin.global.ui.html

import androidx.annotation.Keep

@Keep
data class PanoConfigBean(
    val pixelsKey: String,
    val pixelsValue: String,
    val yunKey: String,
    val yunValues: String,
    val pixelsInterceptReq: List<String>,
    val reqHead: String,
    val reqFoot: String
)
