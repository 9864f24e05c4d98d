/*
 * Pairs a classification id with its name; @Keep preserves the snake_case field names.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class LiveCategoryBean(
    val classification_id: Int,
    val classification_name: String
)
