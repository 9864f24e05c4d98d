/*
 * One home tag; its mutable check flag picks the row's border colour.
 */
package com.bellelin.global.ui.home

import androidx.annotation.Keep

@Keep
data class HomeTagsBean(val id: Int, val title: String, var check:Boolean, val poster:String)
