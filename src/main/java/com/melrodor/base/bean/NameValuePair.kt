/*
 * A name with an optional value, compared by both fields.
 */
package com.melrodor.base.bean

data class NameValuePair(val name: String, val value: String?)
