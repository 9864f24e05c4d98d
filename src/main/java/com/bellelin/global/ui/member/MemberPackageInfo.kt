/*
 * Carries the list of goods returned in a package response.
 */
package com.bellelin.global.ui.member

import androidx.annotation.Keep

@Keep
data class MemberPackageInfo(
    val goods: List<GoodsBean>
)
