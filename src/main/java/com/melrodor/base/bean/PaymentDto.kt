/*
 * Carries a numeric code, text content, a Data payload and a signature.
 */
package com.melrodor.base.bean

data class PaymentDto(
    val code: Int,
    val content: String,
    val data: Data,
    val sign: String
)
