/*
 * Holds three fixed labels, in order: camera, photo album, cancel.
 */
package com.melrodor.base.utils

object DialogArray {

    val cameraArray = arrayOf<String>("相机", "相册","取消")//操作名称


}
