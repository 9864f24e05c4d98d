/*
 * Holds one settings row: an id from the companion constants, a title, a description, an optional
 * icon and the isShowNext flag, which SettingActivity sets only on rows that open another screen
 * or dialog.
 */
package com.bellelin.global.ui.mine

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
class MineMenuDto(
    var id: Int,
    var title: String,
    var desc: String,
    var img: Drawable?,
    var isShowNext: Boolean
) {

    companion object {

        /**
         * Ids 100 to 105 must stay distinct, because SettingActivity picks a click action by
         * matching the id.
         */
        val MENU_VERSION = 100
        val MENU_CACHE = 101
        val MENU_AGREEMENT = 102
        val MENU_PRIVACY = 103
        val MENU_ABOUT = 104
        val MENU_CANCELLATION = 105
    }

}
