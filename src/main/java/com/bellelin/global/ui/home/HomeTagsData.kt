/*
 * Wraps a list of home tags with code, content and sign fields.
 */
package com.bellelin.global.ui.home

import androidx.annotation.Keep

@Keep
data class HomeTagsData(val code: Int, val content: String, val data: List<HomeTagsBean>, val sign: String)
