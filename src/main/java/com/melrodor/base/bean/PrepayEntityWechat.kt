/*
 * Holds a prepay id, trade number, partner id and Signature, and is Serializable so it can be
 * passed as one object.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class PrepayEntityWechat(
    val prepayId: String,
    val tradeNo: String,
    val partnerId: String,
    val signature: Signature
):Serializable{
    /**
     * Gives the Gson JSON form instead of the data-class default.
     */
    override fun toString(): String {
       return Gson().toJson(this)
    }
}
