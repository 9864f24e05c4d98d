/*
 * Holds one page of child items together with its counts and paging counters.
 */
package com.bellelin.global.ui.panorama

import androidx.annotation.Keep

@Keep
data class PanoramaChildInfo(
    val data: List<PanoramaChildListBean>,
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int
)
