/*
 * Pairs a PanoramaChildInfo payload with code, content and sign fields.
 */
package com.bellelin.global.ui.panorama

import androidx.annotation.Keep

@Keep
data class PanoramaChildListDto(
    val code : Int,
    val content : String,
    val data : PanoramaChildInfo,
    val sign : String
)
