/*
 * Envelope pairing a status code, content text and signature with AlipayBean data.
 */
package com.melrodor.base.bean

data class AlipayDto(
	val code: Int,
	val content: String,
	val data: AlipayBean,
	val sign: String
)
