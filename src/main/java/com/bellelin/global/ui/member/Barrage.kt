/*
 * Holds one barrage entry: an avatar URL and its on-screen content.
 */
package com.bellelin.global.ui.member

class Barrage(url: String, content: String) {
    // 头像
    val url: String = url

    // 弹屏内容
    val content: String = content
}
