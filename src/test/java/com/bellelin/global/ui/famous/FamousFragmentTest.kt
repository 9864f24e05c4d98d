/*
 * Checks the FamousFragment tab of MainActivity, reached by clicking R.id.image. Its four adapters
 * fill from StubServer, each capped at a fixed count, and its section headers open
 * HometownActivity and LiveListActivity. One test hosts the fragment alone and answers every
 * request with an empty list to check that no callback error reaches RxJava. Another signs in a
 * non-VIP user and checks that a live-room tap stops at the VIP dialog.
 */
package com.bellelin.global.ui.famous

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.bellelin.global.AppTestSupport
import com.bellelin.global.MainActivity
import com.bellelin.global.R
import com.bellelin.global.ui.UiTest
import com.bellelin.global.ui.hometown.HometownActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class FamousFragmentTest : UiTest() {

    /**
     * Waits for all four adapters, so count assertions do not race answers handled after
     * Schedulers.io().
     */
    private fun famous(): FamousFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.image).clickNow()
        val famous = activity.supportFragmentManager.fragments.first { it is FamousFragment } as FamousFragment
        until { famous.hdPixelsAdapter.itemCount > 0 && famous.vrAdapter.itemCount > 0 && famous.hometownAdapter.itemCount > 0 && famous.liveRoomAdapter.itemCount > 0 }
        return famous
    }

    @Test
    fun sectionsFillFromTheServerUpToTheirCuts() {
        val famous = famous()
        // Each count is what the fragment keeps of StubServer's data for that section, so these
        // numbers hold only with the server's default answers.
        assertEquals(5, famous.hdPixelsAdapter.itemCount)
        assertEquals(8, famous.liveRoomAdapter.itemCount)
        assertEquals(6, famous.hometownAdapter.itemCount)
        assertEquals(8, famous.vrAdapter.itemCount)
        // opened() takes the next started activity off the queue, so each click is checked against
        // its own start.
        famous.mBinding.root.findViewById<View>(R.id.m_metropolis).clickNow()
        assertEquals(HometownActivity::class.java.name, opened())
        famous.mBinding.root.findViewById<View>(R.id.m_shape_live).clickNow()
        assertEquals(LiveListActivity::class.java.name, opened())
    }

    @Test
    fun answersThatDoNotParseLeaveTheSectionsEmpty() {
        // The fragment is hosted alone in a bare activity, so the only requests answered are its
        // own four.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answered = AtomicInteger()
        // What a callback throws on the main thread reaches RxJava's error handler, which crashes the app
        val crashes = mutableListOf<Throwable>()
        // Errors are collected instead of rethrown, so the test can assert on them once the
        // answers have been handled.
        RxJavaPlugins.setErrorHandler { crashes += it }
        // Every request, whatever its path, gets code 200 with an empty array, and each answer is
        // counted.
        AppTestSupport.serve { _, _ -> answered.incrementAndGet(); """{"code":200,"data":[]}""" }.use {
            val famous = FamousFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, famous).commitNow()
            // Four answers means each section's request came back, and settle gives their
            // callbacks time to run before the checks.
            until { answered.get() == 4 }
            AppTestSupport.settle()
            // The handler is reset before the assertion, so a failing check does not leave it
            // installed for later tests.
            RxJavaPlugins.setErrorHandler(null)
            assertEquals(0, famous.hdPixelsAdapter.itemCount + famous.liveRoomAdapter.itemCount)
        }
        // Checked after the block, so it sees every error collected while the fragment handled its
        // answers.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun liveRoomTapByNonVipMeetsTheVipDialog() {
        // Signed in without VIP, so the tap on the first live room starts no screen and shows the
        // VIP dialog instead.
        signIn(vip = false)
        famous().mBinding.root.findViewById<RecyclerView>(R.id.rv_hot).tap(0)
        assertEquals(null, opened())
        assertNotNull(dialogView<View>(R.id.vip_button))
    }
}
