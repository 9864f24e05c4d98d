/*
 * Describes one panorama search hit with location, author, media and flag fields.
 * getFormattedTitle removes every occurrence of a fixed literal and of the em dash from title, and
 * a title without either comes back unchanged.
 */
package com.bellelin.global.ui.search

data class SearchGlobalBean(
    val title: String,
    val address: String,
    val author: String,
    val altitude: String,
    val avatar: Any,
    val avatarOrigin: String,
    val comment: String,
    val desc: String,
    val expire: Int,
    val grade: Int,
    val hasPano: Boolean,
    val id: Int,
    val intro: String,
    val isHometown: Boolean,
    val latitude: String,
    val longitude: String,
    val panoId: String,
    val panoType: String,
    val poster: String,
    val square: Boolean,
) {
    // title with the series name and the dash removed
    fun getFormattedTitle(): String {
        return title.replace("千亿像素看中国","").replace("—","")
    }
}
