/*
 * Wraps a raw string-to-string result map in a kept data class.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep

@Keep
data class AliPayResult(val rawResult: Map<String, String>)
