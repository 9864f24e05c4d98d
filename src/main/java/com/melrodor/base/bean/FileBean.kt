/*
 * Holds a relative file path and its URL, and derives the file name and directory from the path.
 */
package com.melrodor.base.bean

import androidx.annotation.Keep

@Keep
data class FileBean(val file: String, val url: String) {

    /**
     * Returns the text after the last slash, so "a/b.txt" gives "b.txt". A path without a slash is
     * returned whole.
     */
    val fileName
        get() = if (file.contains("/")) file.substring(file.lastIndexOf("/") + 1) else file

    /**
     * 获取文件所在目录 /web/baidu/文件夹/
     * 默认目录 /web/baidu/
     */
    val fileDir
        get() = "/web/baidu/" + (if (file.contains("/")) file.substring(0, file.lastIndexOf("/") + 1) else "")

}
