/*
 * Loads images for layouts through Glide.
 */
package com.melrodor.base.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapters of the app's layouts.
 */
object DataBindUtils {
    /** Loads the url into the view, showing the drawable while loading and on failure. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // The request follows the lifecycle of the view's context, and the same drawable serves
        // while loading and after an error.
        Glide.with(view.context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
