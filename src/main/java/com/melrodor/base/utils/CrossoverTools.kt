/*
 * Converts dp and sp to pixels, rounding half up for positive values: 10 dp at density 2.75 gives
 * 27.5 + 0.5, which becomes 28.
 */
package com.melrodor.base.utils

import android.content.Context

object CrossoverTools {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
