/*
 * Measures and empties the app's internal and external cache folders. Both functions accept a
 * missing external cache, which counts as 0 bytes.
 */
package com.melrodor.base.utils

import android.content.Context
import java.io.File
import java.text.DecimalFormat

/** The size of the app's caches (internal and external) as display text, e.g. "1.25MB". */
fun getTotalCacheSize(context: Context): String {
    val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
    val format = DecimalFormat("0.00")
    return when {
        // Below 1024 bytes the count shows plainly, for example "512B"; 1536 bytes shows as
        // "1.50KB".
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> format.format(size / 1024.0) + "KB"
        else -> format.format(size / 1024.0 / 1024.0) + "MB"
    }
}

/** Deletes everything in the app's caches. */
fun clearAllCache(context: Context) {
    // Only the folders' contents are deleted; the cache folders themselves stay.
    context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
}

private fun folderSize(dir: File?): Long =
    dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
