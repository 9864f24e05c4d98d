/*
 * Clears all stored preferences, then runs SpUtils.logout; apply writes the cleared preferences to
 * disk in the background.
 */
package com.melrodor.base.utils

import android.content.Context

/**
 * Ends a session the server no longer accepts: the stored user and preferences are cleared.
 */
class IsUsable(private val context: Context?) {
    fun clearSp() {
        SpUtils.sp.edit().clear().apply()
        SpUtils.logout()
    }
}
