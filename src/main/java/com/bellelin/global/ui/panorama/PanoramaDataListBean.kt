/*
 * Holds one panorama entry's id, images, description and title; Serializable, so Java
 * serialization can write it.
 */
package com.bellelin.global.ui.panorama

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PanoramaDataListBean(
    val id: Int,
    val imageOrigin: String,
    val images: List<String>,
    val zhDesc: String,
    val zhTitle: String
): Serializable
