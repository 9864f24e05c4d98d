/*
 * Immutable record describing one street-view entry placed on the map; Serializable lets a whole
 * instance be written out and passed between components.
 */
package com.bellelin.global.ui.home

import java.io.Serializable

data class TagStreetviewInMap(
    val categoryId: Int,
    val categoryTitle: String,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val panoId: String,
    val poster: String,
    val posterOrigin: String,
    val title: String,
    val types: Int,
    val url: String,
    val valid: Boolean,
    val weight: Int
) : Serializable
