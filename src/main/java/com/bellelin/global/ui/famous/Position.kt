/*
 * Holds a single show_address string and implements Serializable, as PlayUrl does.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Position(
    val show_address: String
): Serializable
