/*
 * Holds one panorama entry as immutable values (location, poster images, pano identifiers and
 * flags), with no logic of its own beyond the equality and copying that a data class generates.
 */
package com.bellelin.global.ui.panorama

import androidx.annotation.Keep

@Keep
data class PanoramaChildListBean(
    val address: String,
    val avatar: Any,
    val avatarOrigin: String,
    val desc: String,
    val expire: Int,
    val hasPano: Boolean,
    val id: Int,
    val intro: String,
    val isHometown: Boolean,
    val latitude: String,
    val longitude: String,
    val panoId: String,
    val panoType: String,
    val poster: String,
    val posterOrigin: String,
    val posters: List<String>,
    val postersOrigin: List<Any>,
    val square: Boolean,
    val title: String,
    val url: String,
    val weight: Int,
)
