/*
 * Adds onBindingClick to OnClickListener, and both fragment bases leave it for subclasses to
 * implement.
 */
package com.melrodor.base.base

import android.view.View

interface DataBindClick : View.OnClickListener {
    /**
     * 用来接管databinding的 onClick的回调
     */
    fun onBindingClick(v: View?)
}
