/*
 * Tests LiveRoomActivity as reached from LiveListActivity. A VIP user taps a row, and the intent
 * that tap started is replayed into a real LiveRoomActivity. The stream is read back by reflection
 * from BaseVideoView's private mUrl field. The second test gets the intent as a VIP, then signs in
 * as a non-VIP user before building the room, and checks that the VIP dialog appears once looper
 * time has passed.
 */
package com.bellelin.global.ui.famous

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bellelin.global.R
import com.bellelin.global.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveRoomActivityTest : UiTest() {

    /** Robolectric's media player knows no stream until told what it holds. */
    @Before
    fun streams() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }

    /**
     * Reflection on the private mUrl field; if the field is renamed, getDeclaredField throws
     * NoSuchFieldException.
     */
    private fun LiveRoomActivity.streamUrl() =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(mBinding.videoPlayer)

    /** The live list from the server; a tap by a VIP user opens that room. */
    private fun openRoom(position: Int): Intent {
        val list = Robolectric.buildActivity(LiveListActivity::class.java).setup().get()
        until { list.liveRoomAdapter.itemCount > 0 }
        // Nine rows is the full length of StubServer's live list, while the famous tab keeps only
        // eight.
        assertEquals(9, list.liveRoomAdapter.itemCount)
        list.mBinding.listView.tap(position)
        // Returns the intent instead of starting the room, so each test chooses who is signed in
        // before the room is built.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun roomPlaysItsStreamAndATapSwitchesStreamAndTitle() {
        signIn(vip = true)
        // Position 1 is the second room, whose stream URL is asserted below.
        val intent = openRoom(1)
        assertEquals(LiveRoomActivity::class.java.name, intent.component!!.className)
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup().get()
        assertEquals("http://live.panoapp.example/hls/700002.m3u8", room.streamUrl())
        until { room.liveRoomAdapter.itemCount > 0 }
        room.mBinding.listView.tap(4)
        // Read after the tap, so the expected URL and title come from the same item the tap bound.
        val other = room.liveRoomAdapter.getItem(4)!!
        assertEquals(other.play_urls[0].url, room.streamUrl())
        assertEquals(other.room_name, room.mBinding.videoTitle.text)
    }

    @Test
    fun nonVipGetsTheVipDialogAfterTheDelay() {
        signIn(vip = true)
        val intent = openRoom(0)
        // The switch to the non-VIP user comes after the intent is obtained, because only the VIP
        // tap opens the room.
        signIn(vip = false)
        Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup()
        // Advances the main looper's clock past the delay after which the room shows its VIP
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_button))
    }
}
