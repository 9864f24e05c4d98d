/*
 * Holds a place's country, title and coordinates; @Keep protects it from shrinking.
 */
package com.bellelin.global.ui.search

import androidx.annotation.Keep

@Keep
data class LocationBean(
    val country: String, //国家
    val latitude: Double, //纬度
    val longitude: Double, //经度
    val title: String //标题
)
