/*
 * Converts pixels to dp, rounding half up (30 px at density 3 gives 10), and gives the screen
 * width in pixels.
 */
package com.melrodor.base.utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
