/*
 * One page of PanoramaChildListBean videos, with pageIdx, pageSize, pageCount, dataCount and
 * dataSum counters.
 */
package com.bellelin.global.ui.famous

import com.bellelin.global.ui.panorama.PanoramaChildListBean

data class VRSquarePanoramaPage(
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int,
    val videos: List<PanoramaChildListBean>
)
