/*
 * Describes one membership package parsed from the server. Its mutable select flag drives whether
 * the row is highlighted.
 */
package com.bellelin.global.ui.member

import androidx.annotation.Keep
import java.text.DecimalFormat

@Keep
data class GoodsBean(
    val actualPrice: Int,
    val desc: String,
    val duration: Int,
    val id: Int,
    val isRecommendation: Int,
    val payPercentage: Int,
    val amountPerDay: Double,
    val price: Int,
    val product_id: String,
    var select: Boolean
) {
    /**
     * Divides amountPerDay by 100, so 350 gives "3.50/天". Anything below 0.01 is shown as
     * "0.01/天".
     */
    fun getPerDay(): String {
        val actualDouble = amountPerDay / 100
        if (actualDouble < 0.01) {
            return "0.01/天"
        }
        val decimalFormat = DecimalFormat("0.00")
        return "${decimalFormat.format(actualDouble)}/天"
    }
}
