/*
 * Response envelope carrying code, content and sign around a RegionStreetviewInfoDto; @Keep guards
 * against shrinker renaming.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class RegionStreetviewListDto(
    val code: Int,
    val content: String,
    val data: RegionStreetviewInfoDto,
    val sign: String
)
