/*
 * Holds an audit flag, a product identifier and a URL string.
 */
package com.melrodor.base.bean

data class ExamineInfo(
	val audit: Boolean,
	val product_id: String,
	val url: String
)
