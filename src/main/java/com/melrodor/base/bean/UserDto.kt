/*
 * Pairs an integer code, content and sign with a nested UserBean; @Keep preserves the names.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep

@Keep
data class UserDto(
    val code: Int,
    val content: String,
    val data: UserBean,
    val sign: String
)
