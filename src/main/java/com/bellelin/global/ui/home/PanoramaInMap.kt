/*
 * A panorama at a map coordinate; being Serializable lets it pass between components.
 */
package com.bellelin.global.ui.home

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PanoramaInMap(
    val latitude: Double,
    val longitude: Double,
    val hasPano: Boolean,
    val panoType: String,
    val panoId: String,
    val desc: String
) : Serializable
