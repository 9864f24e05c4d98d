/*
 * Holds one immutable hometown entry: address and coordinates as strings, panorama id and type,
 * single and multiple posters in two variants each, and ordering weight; @Keep prevents code
 * shrinking from removing or renaming it.
 */
package com.bellelin.global.ui.hometown

import androidx.annotation.Keep

@Keep
data class HometownListBean(
    val address: String,
    val avatar: String,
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
    val postersOrigin: List<String>,
    val square: Boolean,
    val title: String,
    val url: String,
    val weight: Int
)
