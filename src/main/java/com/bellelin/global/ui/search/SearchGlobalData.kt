/*
 * Wraps a response code, content and sign strings, and a list of SearchGlobalBean hits.
 */
package com.bellelin.global.ui.search

data class SearchGlobalData(
    val code: Int,
    val content: String,
    val data: List<SearchGlobalBean>,
    val sign: String,
)
