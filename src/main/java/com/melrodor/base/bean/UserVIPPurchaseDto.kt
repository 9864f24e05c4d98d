/*
 * Data holder for a VIP purchase reply: status code, content text, purchase list and sign.
 */
package com.melrodor.base.bean

data class UserVIPPurchaseDto(
    val code: Int,
    val content: String,
    val data: List<PurchaseInfo>,
    val sign: String
)
