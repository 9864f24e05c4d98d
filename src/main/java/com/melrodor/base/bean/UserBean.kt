/*
 * Holds one user record that is Serializable, and @Keep keeps its property names through
 * shrinking, so Gson can match them by reflection; toString turns it into JSON, and vipDueDate
 * turns the expiry into display text.
 */
package com.melrodor.base.bean

import com.google.gson.Gson

import androidx.annotation.Keep

import java.io.Serializable
import java.text.SimpleDateFormat

@Keep
data class UserBean(
    val alipayId: String,
    val appId: Int,
    val authorizationCode: String,
    val cashBalance: Int,
    val city: String,
    val country: String,
    val createTime: String,
    val createTimeTimestamp: String,
    val headUrl: String,
    val invitationCode: String,
    val nickName: String,
    val openId: String,
    val phoneNum: Any,
    val pointBalance: Int,
    val province: String,
    val remark: Any,
    val sex: Int,
    val signSerialDay: Int,
    val status: String,
    val token: String,
    val unionId: String,
    val updateTime: String,
    val userId: Int,
    val userType: Int,
    val vipExpireDate: Long,/// 过期时间（秒）
    var vipGrade: Int,/// vip等级，大于等于1即为vip
    var rank: Int/// 8 为永久权益
) : Serializable {

    /**
     * 判断用户是否拥有vip或者svip权益的
     */
    val isVIP: Boolean get() = vipGrade >= 1

    /**
     * A new Gson is built on each call; isVIP has no backing field, so it is left out of the JSON.
     */
    override fun toString(): String = Gson().toJson(this)

    fun vipDueDate(): String {
        // vipExpireDate holds seconds and format takes milliseconds, hence times 1000: 1700000000
        // becomes 1700000000000; the pattern's non-ASCII label is printed literally before the
        // date.
        return if (rank == 8)/// 例外：永久权益
            "永久有效"
        else
            SimpleDateFormat("会员到期时间：yyyy-MM-dd").format(vipExpireDate * 1000)
    }

}
