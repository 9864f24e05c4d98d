/*
 * Holds a search response's code, description, expiry, coordinates and panorama fields; @Keep
 * stops code shrinking from renaming or removing it.
 */
package com.bellelin.global.ui.search

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SearchInfoBean (
        val code: Int,
        val desc: String,
        val expire: Int,
        val hasPano: Boolean,
        val latitude: Double,
        val longitude: Double,
        val panoId: String,
        val panoType: String
) : Serializable
