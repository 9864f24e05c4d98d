/*
 * Holds one theme's integer id, display name and icon URL string.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

@Keep
data class LiveThemeBean(
    val icon_url: String,
    val theme_id: Int,
    val theme_name: String
)
