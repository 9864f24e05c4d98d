/*
 * Holds a payment URL and its trade number as immutable values.
 */
package com.melrodor.base.bean

data class AlipayBean(
	val payUrl: String,
	val tradeNo: String
)
