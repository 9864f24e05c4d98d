/*
 * Pairs a URL with integer source and valid fields; implements Java Serializable.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlayUrl(
    val source: Int,
    val url: String,
    val valid: Int
) : Serializable
