/*
 * Callbacks reporting whether a WeChat payment succeeded or failed.
 */
package com.melrodor.base.utils

interface WeChatPayListener {
    fun onPaySuccess()

    fun onPayFailure()
}
