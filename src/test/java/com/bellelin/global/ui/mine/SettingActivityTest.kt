/*
 * Exercises the settings screen in Robolectric, starting it fresh for each test and reaching its
 * list rows through `row`. The cache test writes a file into the app cache before the screen
 * opens, then compares the size shown before and after a tap. The logout test stores a user, taps
 * the logout row, confirms in the dialog, and checks that the user is cleared and the screen
 * closes.
 */
package com.bellelin.global.ui.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bellelin.global.R
import com.melrodor.base.bean.UserBean
import com.melrodor.base.utils.GsonUtil
import com.melrodor.base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Scrolls to the row and then idles the main looper so the RecyclerView lays out and binds
     * that position, because `findViewHolderForAdapterPosition` returns null for rows that have
     * not been laid out yet.
     */
    private fun row(activity: SettingActivity, position: Int): View {
        activity.mBinding.recyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.mBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun clearingTheCacheShowsTheNewSize() {
        // Written before the activity opens, so the size the screen computes includes exactly
        // these 2048 bytes, which it shows as "2.00KB".
        File(RuntimeEnvironment.getApplication().cacheDir, "tiles.bin").writeBytes(ByteArray(2048))
        val activity = open()
        // A lambda, so that each call looks up the row again and reads the text bound after the
        // click instead of a stale view.
        val size = { row(activity, 1).findViewById<TextView>(R.id.desc_view).text.toString() }
        assertEquals("2.00KB", size())
        row(activity, 1).performClick()
        assertEquals("0B", size())
    }

    @Test
    fun logoutClearsTheUserAndCloses() {
        // The user has to be stored before `open()`, so the screen starts in a logged-in state
        // that logout can clear.
        SpUtils.setUser(GsonUtil.GsonToBean("""{"nickName":"小丽","token":"t"}""", UserBean::class.java))
        val activity = open()
        row(activity, 5).performClick()
        // The logout row only opens a confirmation dialog, and the user is cleared only after its
        // own logout button is tapped.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_logout).performClick()
        assertNull(SpUtils.getUser())
        assertTrue(activity.isFinishing)
    }
}
