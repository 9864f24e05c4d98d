/*
 * Describes one street-view entry: province and city ids and names, text, poster and avatar
 * images, flags and a URL.
 */
package com.bellelin.global.ui.famous

import androidx.annotation.Keep

/**
 * avatar is typed Any, so callers must check its runtime type before using it.
 */
@Keep
data class RegionStreetviewListBean(
    val address: String,
    val avatar: Any,
    val avatarOrigin: String,
    val cityId: Int,
    val cityName: String,
    val expire: Int,
    val home: Boolean,
    val id: Int,
    val intro: String,
    val is720: Boolean,
    val level: Int,
    val nickname: String,
    val poster: String,
    val posterOrigin: String,
    val provinceId: Int,
    val provinceName: String,
    val tags: String,
    val title: String,
    val url: String
)
