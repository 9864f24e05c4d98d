/*
 * Holds one page of PanoramaDataListBean rows plus counts, page index and page size.
 */
package com.bellelin.global.ui.panorama

import androidx.annotation.Keep

@Keep
data class PanoramaDataInfo(
    val data: List<PanoramaDataListBean>,
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int
)
