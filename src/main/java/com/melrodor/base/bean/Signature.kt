/*
 * Immutable holder of signed fields; backticks allow the Kotlin keyword package as a property
 * name.
 */
package com.melrodor.base.bean

data class Signature(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int
)
