/*
 * Wraps one shared Gson for writing and reading JSON.
 */
package com.melrodor.base.utils

import com.google.gson.Gson

/**
 * JSON to beans and back; a body that does not parse gives null.
 */
object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun GsonString(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> GsonToBean(json: String?, cls: Class<T>): T? {
        // Null or empty text returns null before Gson is called.
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            LogUtil.e("GsonUtil", e.toString())
            null
        }
    }
}
