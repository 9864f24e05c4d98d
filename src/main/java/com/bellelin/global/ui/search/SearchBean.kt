/*
 * Pairs a result code with a LocationBean list. @Keep preserves the class under shrinking.
 */
package com.bellelin.global.ui.search

import androidx.annotation.Keep

@Keep
data class SearchBean(
    val code: Int,
    val locations: List<LocationBean>
)
