/*
 * Groups partner, prepay and trade identifiers with a Signature value.
 */
package com.melrodor.base.bean

data class Data(
	val partnerId: String,
	val prepayId: String,
	val signature: Signature,
	val tradeNo: String
)
