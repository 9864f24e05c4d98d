/*
 * One panorama entry: title, intro, tags, poster images, url, home and is720 flags, plus numeric
 * expire, level and types.
 */
package com.bellelin.global.ui.famous

data class VRSquarePanoramaBean(
    val expire: Int,
    val home: Boolean,
    val id: Int,
    val intro: String,
    val is720: Boolean,
    val level: Int,
    val poster: String,
    val posterOrigin: String,
    val tags: String,
    val title: String,
    val types: Int,
    val url: String
)
