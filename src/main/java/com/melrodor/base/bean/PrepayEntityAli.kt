/*
 * Holds a pay URL and a trade number. @Keep stops code shrinking from renaming them.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep

@Keep
data class PrepayEntityAli(
    val payUrl: String,
    val tradeNo: String
)
