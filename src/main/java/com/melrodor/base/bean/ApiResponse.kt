/*
 * Generic envelope holding a code, message and typed data, with getter-style accessors.
 */
package com.melrodor.base.bean

data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T
) {
    /**
     * Only exactly 200 succeeds, so 201 returns false.
     */
    val isSuccess get() = code == 200
    fun getResponseCode() = code
    fun getResponseMsg() = message
    fun getResponseData() = data
}
