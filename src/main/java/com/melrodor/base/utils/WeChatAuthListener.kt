/*
 * Callbacks for a WeChat login: an authorization code, or failure.
 */
package com.melrodor.base.utils

interface WeChatAuthListener {
    fun authorized(code: String)

    fun failure()
}
