/*
 * A purchase record with amount, trade identifiers and pay details. Three fields are typed Any,
 * and payCode is the only mutable one.
 */
package com.melrodor.base.bean

data class PurchaseInfo(
    val amount: Int,
    val createTime: String,
    val good: String,
    val id: Int,
    val ip: String,
    val merchantNo: String,
    val originTransactionId: Any,
    var payCode: Any,
    val payType: String,
    val prepayId: String,
    val tradeNo: String,
    val tradeType: String,
    val transactionId: Any
)
