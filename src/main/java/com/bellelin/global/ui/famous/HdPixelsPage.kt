/*
 * Holds one page of HdPixelsBean items together with its paging counters.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class HdPixelsPage(
    val data: List<HdPixelsBean>,
    val dataCount: Int,
    val dataSum: Int,
    val pageCount: Int,
    val pageIdx: Int,
    val pageSize: Int
)
