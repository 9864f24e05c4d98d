/*
 * Holds a reassignable file list, an update flag and an integer version.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep

@Keep
data class BaiduConfigBean(
    var files: ArrayList<FileBean>,
    val needUpdate: Boolean,
    val version: Int
)
