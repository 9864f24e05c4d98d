/*
 * Envelope placing a VRSquarePanoramaPage under data, beside code, content and sign.
 */
package com.bellelin.global.ui.famous

data class VRSquarePanoramaData(
    val code: Int,
    val content: String,
    val data: VRSquarePanoramaPage,
    val sign: String
)
