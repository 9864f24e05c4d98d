/*
 * Stores the running Application in a static nullable field once onCreate runs, so code without a
 * Context can reach it.
 */
package com.melrodor.base

import android.app.Application
import android.content.Context

abstract class BaseApp : Application(){

    companion object {
        var mContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
    }
}
