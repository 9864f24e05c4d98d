/*
 * Envelope pairing a status code, content text and signature with ExamineInfo data.
 */
package com.melrodor.base.bean

data class ExamineBean(
	val code: Int,
	val content: String,
	val data: ExamineInfo,
	val sign: String
)
