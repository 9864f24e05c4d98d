/*
 * Gives the MD5 of text in hex. A negative byte prints unsigned, for example -1 as "ff", so each
 * byte takes two digits.
 */
package com.melrodor.base.utils

import java.security.MessageDigest

object EncryptToolUtils {
    /** The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits. */
    @JvmStatic
    fun signByMd5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
