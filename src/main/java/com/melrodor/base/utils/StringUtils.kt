/*
 * Converts raw values into display strings: null-safe text, distances, durations, a countdown
 * split into fields, masked phone numbers, prices and title labels. Each method is stateless and
 * marked @JvmStatic, so it can be called as a static method from Java.
 */
package com.melrodor.base.utils

import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 描述: 字符串工具类
 */

object StringUtils {

    @JvmStatic
    fun isNull(obj: Any?): String {
        // null becomes "" and anything else uses its toString.
        return if (obj == null) {
            ""
        } else {
            obj.toString()
        }
    }

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean { // null或者""   true   反之则反
        return str == null || str.isEmpty()
    }


    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        // The * allows zero digits, so "" counts as numeric. A sign, decimal point or space makes
        // it false, and a null str makes matcher throw.
        val pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    @JvmStatic
    fun setDistanceFormat(distance: Int): String {
        // Exactly 1000 stays in metres ("1000米"). 1540 gives 1.54, formatted to one decimal as
        // "1.5公里".
        return if (distance > 1000) {
            val f = distance / 1000.0
            DecimalFormat("0.0").format(f) + "公里"
        } else {
            distance.toString() + "米"
        }
    }

    @JvmStatic
    fun setDurationFormat(duration: Int): String {
        // 3725 gives 1 hour and 3725 % 3600 / 60 = 2 minutes, "1小时2分钟". At or below 3600, only
        // minutes show, so 3600 gives "60分钟" and 59 gives "0分钟".
        return if (duration > 3600) {
            var fenDuration: Int
            var xiaoShiDuration: Int
            fenDuration = duration % 3600 / 60
            xiaoShiDuration = duration / 3600
            "${xiaoShiDuration}小时${fenDuration}分钟"
        } else {
            (duration / 60).toString() + "分钟"
        }
    }

    @JvmStatic
    fun setPayTimeShow(useTime: Long): List<String>? {
        val timeList: MutableList<String> = ArrayList()
        var hour = (useTime / 3600).toInt()
        var minute = (useTime % 3600 / 60).toInt()
        var second = (useTime % 60).toInt()
        // Returns the time one second after useTime ticks down, as three padded fields. 3600
        // splits to 1:00:00, the second goes to -1 and borrows through minute and hour to give
        // ["00","59","59"]. 61 gives ["00","01","00"], and 1 gives all zeros.
        if (useTime > 0) {
            second--
            if (second < 0) {
                minute--
                if (minute < 0) {
                    hour--
                    second = 59
                    minute = 59
                } else {
                    second = 59
                }
            }
            // Only values under 10 get padded, so 100 hours or more shows three digits.
            val hourStr = if (hour < 10) "0$hour" else "" + hour
            val minuteStr = if (minute < 10) "0$minute" else "" + minute
            val secondStr = if (second < 10) "0$second" else "" + second
            timeList.add(hourStr)
            timeList.add(minuteStr)
            timeList.add(secondStr)
        } else {
            timeList.add("00")
            timeList.add("00")
            timeList.add("00")
        }
        return timeList
    }

    @JvmStatic
    fun setPhoneFormat(phone:String?): String {
        if (phone.isNullOrEmpty()){
            return ""
        }
        // Keeps the first 3 and last 4 characters. "12345678901" becomes "123****8901", and input
        // shorter than 7 comes back unchanged.
        return if (phone.length>=7) phone.substring(0, 3) + "****" + phone.substring(phone.length - 4) else phone
    }


    @JvmStatic
    fun setPriceFormat(str: Any): String? {
        // DecimalFormat.format only takes numbers, so any other type throws
        // IllegalArgumentException. 12.5 becomes "12.50" and then "¥12.50".
        val priceStr = DecimalFormat("0.00").format(str)
        return if (priceStr != null && priceStr.isNotEmpty()) {
            if (priceStr.contains("¥")) {
                priceStr
            } else {
                "¥$priceStr"
            }
        } else {
            ""
        }
    }


    @JvmStatic
    fun getTitleStr(type: Int): String {
        // Codes 0 to 4 map to fixed titles, and any other code gives "".
        return when (type) {
            0 -> {
                "企业法人名修改"
            }
            1 -> {
                "企业地址修改"
            }
            2 -> {
                "修改密码"
            }
            3 -> {
                "手机号修改"
            }
            4 -> {
                "企业名称修改"
            }
            else -> ""
        }
    }


}
