/*
 * Answers every getDeviceIds call at once, on the calling thread, through onError; OnIdsAvalid is
 * never called from here.
 */
package com.melrodor.base.utils

import android.content.Context

/**
 * Reads the device's OAID. The OAID SDK behind it is not served, so it answers as a device
 * without OAID support does: with an error and no id.
 */
class MyHelper(private val callback: AppIdsUpdater) {

    interface AppIdsUpdater {
        fun OnIdsAvalid(oaid: String?)
        fun onError(error: String)
    }

    fun getDeviceIds(context: Context) {
        callback.onError("OAID is not supported on this device")
    }
}
