/*
 * Carries one page of RegionStreetviewListBean items with its paging counts and indices.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class RegionStreetviewInfoDto(
    val data: List<RegionStreetviewListBean>,
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int
)
