/*
 * Wraps the package list response with its code, content and sign.
 */
package com.bellelin.global.ui.member

import androidx.annotation.Keep

@Keep
data class MemberPackageDto(
    val code: Int,
    val content: String,
    val data: MemberPackageInfo,
    val sign: String
)
