/*
 * Shows toasts through the application context and keeps the latest one in mToast so cancel() can
 * dismiss it; each show replaces that reference without cancelling the previous toast.
 */
package com.melrodor.base.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private var mToast: Toast?=null

    fun cancel() {
        if (mToast != null) {
            mToast!!.cancel()
            mToast = null
        }
    }

    fun showLongToast(context: Context?, message: String?) {
        mToast = Toast.makeText(context?.applicationContext, message, Toast.LENGTH_LONG)
        if (mToast != null) {
            mToast!!.show()
        }
    }


    fun showShortToast(context: Context?, message: String?) {
        mToast = Toast.makeText(context?.applicationContext, message, Toast.LENGTH_SHORT)
        if (mToast != null) {
            mToast!!.show()
        }
    }
}
